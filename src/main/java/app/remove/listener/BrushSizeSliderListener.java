/*
 * Reports the start and end of a slider drag to the edit-tools view's brush-size callback as a
 * flag plus the current size. TRUE marks touch start and FALSE marks release.
 */
package app.remove.listener;

import com.google.android.material.slider.BaseOnSliderTouchListener;
import com.google.android.material.slider.Slider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ixvelio.app.remove.customview.EditToolsView;

public final class BrushSizeSliderListener implements BaseOnSliderTouchListener<Slider> {
    public final EditToolsView editTools;

    public BrushSizeSliderListener(EditToolsView editTools) {
        this.editTools = editTools;
    }

    @Override
    public void onStartTrackingTouch(Slider slider) {
        Function2<Boolean, Integer, Unit> onBrushSizeChanged = editTools.getOnBrushSizeChanged();
        if (onBrushSizeChanged != null) {
            // The float value is truncated toward zero, so 12.7 is reported as 12. Nothing is sent
            // when no callback is set.
            onBrushSizeChanged.invoke(Boolean.TRUE, (int) slider.getValue());
        }
    }

    @Override
    public void onStopTrackingTouch(Slider slider) {
        Function2<Boolean, Integer, Unit> onBrushSizeChanged = editTools.getOnBrushSizeChanged();
        if (onBrushSizeChanged != null) {
            // If EditToolsSliderListener is also attached to this slider, a drag reports TRUE at
            // start, TRUE for each change and FALSE here, so FALSE marks the final size.
            onBrushSizeChanged.invoke(Boolean.FALSE, (int) slider.getValue());
        }
    }
}
