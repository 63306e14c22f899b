/*
 * Shared no-argument callback that records, under submitted_sharing in the snap_edit preferences,
 * that sharing was submitted by writing true; it holds no state, so the single INSTANCE can be
 * reused anywhere.
 */
package app.base;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import ixvelio.app.remove.IxveLioApplication;
import prefs.PrefsExtKt;

import kotlin.Unit;

public final class MarkSubmittedSharingAction extends Lambda implements Function0 {
    public static final MarkSubmittedSharingAction INSTANCE = new MarkSubmittedSharingAction();

    public MarkSubmittedSharingAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        IxveLioApplication application = IxveLioApplication.instance;
        if (application != null) {
            PrefsExtKt.putBooleanPrefs(application, "snap_edit", 0, "submitted_sharing", true);
            return Unit.INSTANCE;
        }
        // Reached only when the application singleton is not yet set, in which case it throws
        // instead of writing.
        Intrinsics.throwUninitializedPropertyAccessException("instance");
        throw null;
    }

}
