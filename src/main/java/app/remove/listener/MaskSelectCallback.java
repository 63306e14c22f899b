/*
 * Two-argument callback that passes a mask id and a selection flag to whatever toggleMaskSelect
 * handler the pad view holds at call time, and does nothing when none is set.
 */
package app.remove.listener;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import ixvelio.app.remove.customview.IxveLioPadView;

public final class MaskSelectCallback
extends Lambda
implements Function2 {
    public final IxveLioPadView padView;

    public MaskSelectCallback(IxveLioPadView ixveLioPadView) {
        super(2);
        this.padView = ixveLioPadView;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        String maskId = (String) object;
        // Unboxing throws NullPointerException on a null flag, and a non-Boolean argument fails
        // the cast.
        boolean bl = (Boolean) object2;
        // The check label reads masId; a null id throws here, before the handler is looked up.
        Intrinsics.checkNotNullParameter(maskId, "masId");
        Function2<String, Boolean, Unit> toggleMaskSelect = this.padView.getToggleMaskSelect();
        if (toggleMaskSelect != null) {
            toggleMaskSelect.invoke(maskId, bl);
        }
        return Unit.INSTANCE;
    }
}
