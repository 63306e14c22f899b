package app.base;

import kotlin.jvm.internal.Intrinsics;

import fh.a_2;

import gh.j_2;

import ixvelio.app.remove.IxveLioApplication;

import kotlin.Unit;

public final class MarkSubmittedSharingAction extends j_2 implements a_2 {
    public static final MarkSubmittedSharingAction INSTANCE = new MarkSubmittedSharingAction();

    public MarkSubmittedSharingAction() {
        super(0);
    }

    @Override
    public Object a() {
        // Marks submitted_sharing as true. Throws if the application instance is not yet set, and
        // nothing is written then.
        IxveLioApplication application = IxveLioApplication.instance;
        if (application != null) {
            BooleanPrefs.putBoolean2(application, "snap_edit", 0, "submitted_sharing", true);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("instance");
        throw null;
    }

}
