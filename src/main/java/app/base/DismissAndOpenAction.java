/*
 * One-argument callback that dismisses the dialog passed to it, if there is one, then asks the
 * activity to open the target carried by the stored popup request, returning Unit as Kotlin
 * function types expect.
 */
package app.base;

import android.app.Dialog;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import request.PopupRequest;

public final class DismissAndOpenAction extends Lambda implements Function1 {
    public final BaseActivity fragment;
    public final PopupRequest request;

    public DismissAndOpenAction(BaseActivity fragment, PopupRequest request) {
        super(1);
        this.fragment = fragment;
        this.request = request;
    }

    @Override
    public Object invoke(Object view) {
        Dialog dialog = (Dialog) view;
        if (dialog != null) {
            dialog.dismiss();
        }
        // Precondition: the request must be a PopupRequest.Open, otherwise this cast throws after
        // the dialog is already dismissed.
        fragment.open(((PopupRequest.Open) this.request).target);
        return Unit.INSTANCE;
    }

}
