/*
 * Ends a view's coroutine scope when the view leaves its window. It unregisters itself, clears the
 * view_scope tag and closes the ContextScope, cancelling that scope's Job.
 */
package app.ui.util;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import ixvelio.app.remove.R;

public final class ViewScopeDetachListener implements View.OnAttachStateChangeListener {
    public final ContextScope scope;
    public final View view;

    public ViewScopeDetachListener(View view, ContextScope scope) {
        this.view = view;
        this.scope = scope;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Removed first, so the cleanup runs only on the first detach.
        this.view.removeOnAttachStateChangeListener(this);
        this.view.setTag(R.id.view_scope, null);
        this.scope.close();
    }
}
