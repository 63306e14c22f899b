/*
 * Zero-argument action that deselects one mask on a before and after slider by calling selectMask
 * with the id fixed at construction and false.
 */
package app.remove.listener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ixvelio.app.remove.customview.BeforeAfterImageSlider;

public final class SliderResetAction
extends Lambda
implements Function0 {
    public final BeforeAfterImageSlider slider;
    public final String maskId;

    public SliderResetAction(BeforeAfterImageSlider slider, String string) {
        super(0);
        this.slider = slider;
        this.maskId = string;
    }

    @Override
    public Object invoke() {
        this.slider.selectMask(this.maskId, false);
        return Unit.INSTANCE;
    }
}
