/*
 * Forwards every slider value change to the edit-tools view's brush-size callback, always flagged
 * TRUE, as the value truncated to an int.
 */
package app.remove.listener;

import com.google.android.material.slider.BaseOnChangeListener;
import com.google.android.material.slider.Slider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ixvelio.app.remove.customview.EditToolsView;

public final class EditToolsSliderListener implements BaseOnChangeListener<Slider> {
    public final EditToolsView editTools;

    public EditToolsSliderListener(EditToolsView editTools) {
        this.editTools = editTools;
    }

    @Override
    public final void onValueChange(Slider slider, float value, boolean fromUser) {
        // Reads the field directly, while BrushSizeSliderListener goes through
        // getOnBrushSizeChanged.
        Function2<Boolean, Integer, Unit> onBrushSizeChanged = editTools.onBrushSizeChanged;
        if (onBrushSizeChanged != null) {
            // fromUser is ignored, so changes set in code are reported as well; for example, 7.9
            // is sent as 7.
            onBrushSizeChanged.invoke(Boolean.TRUE, (int) value);
        }
    }
}
