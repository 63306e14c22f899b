/*
 * No-argument callback that clears the shared app-open-loading flag on AdsService and then calls
 * onReady on the activity.
 */
package app.base;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import ixvelio.app.remove.repository.AdsService;

import kotlin.Unit;

public final class ResetAdsFlagAction extends Lambda implements Function0 {
    public final BaseActivity fragment;

    public ResetAdsFlagAction(BaseActivity fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        Objects.requireNonNull(AdsService.INSTANCE);
        // The flag is cleared before onReady, so anything onReady checks already sees it as false.
        AdsService.appOpenLoading = false;
        fragment.onReady();
        return Unit.INSTANCE;
    }

}
