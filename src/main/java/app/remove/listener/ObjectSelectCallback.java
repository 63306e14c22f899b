/*
 * Two-argument callback that passes an object's mask id and a selection flag to the
 * detected-objects view's current onObjectSelect handler, and does nothing when none is set.
 */
package app.remove.listener;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import ixvelio.app.remove.customview.DetectedObjectsView;

public final class ObjectSelectCallback
extends Lambda
implements Function2 {
    public final DetectedObjectsView objectsView;

    public ObjectSelectCallback(DetectedObjectsView detectedObjectsView) {
        super(2);
        this.objectsView = detectedObjectsView;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        // Arguments arrive untyped, so anything but a String and a Boolean fails the casts with
        // ClassCastException, and a null flag fails on unboxing.
        String maskId = (String) object;
        boolean bl = (Boolean) object2;
        Intrinsics.checkNotNullParameter(maskId, "maskId");
        Function2<String, Boolean, Unit> onObjectSelect = this.objectsView.getOnObjectSelect();
        if (onObjectSelect != null) {
            onObjectSelect.invoke(maskId, bl);
        }
        return Unit.INSTANCE;
    }
}
