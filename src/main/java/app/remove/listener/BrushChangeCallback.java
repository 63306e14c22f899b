/*
 * Zero-argument callback that reads the pad view's onBrushChange handler at call time, runs it if
 * one is set, and otherwise does nothing; it always returns Unit.
 */
package app.remove.listener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ixvelio.app.remove.customview.IxveLioPadView;

public final class BrushChangeCallback
extends Lambda
implements Function0 {
    public final IxveLioPadView padView;

    public BrushChangeCallback(IxveLioPadView ixveLioPadView) {
        super(0);
        this.padView = ixveLioPadView;
    }

    @Override
    public Object invoke() {
        Function0<Unit> function0 = this.padView.getOnBrushChange();
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
