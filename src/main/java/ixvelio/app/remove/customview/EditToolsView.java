/*
 * The editor's tools bar, inflated through a view binding. The view holds the selected tool and
 * the brush mode and redraws its buttons from them through updateToolSelection and
 * updateBrushModeButtons. The click and slider listener classes built with this view decide how
 * those fields change and which on... callbacks run. Mode is what the pad uses for touches, while
 * Tool is what the bar marks.
 */
package ixvelio.app.remove.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.slider.Slider;

import app.remove.listener.ActionClickListener;
import app.remove.listener.BrushSizeSliderListener;
import app.remove.listener.CloseClickListener;
import app.remove.listener.EditToolsSliderListener;
import app.remove.listener.OptionClickListener;
import app.remove.listener.SaveClickListener;
import app.remove.listener.ShareClickListener;
import databinding.EditToolsBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ixvelio.app.remove.R;

/**
 * The editor's tools bar: the brush and auto-AI tools, the brush options (draw or erase, size
 * slider) and the auto-AI options (object count, opens the list). Its buttons use the app's
 * shared click listeners; the screen listens through the on... callbacks.
 */
public class EditToolsView extends FrameLayout {
    /** What the pad does with a touch. */
    public enum Mode {
        NONE,
        BRUSH,
        AUTO_AI
    }

    /** The tool selected on the bar. */
    public enum Tool {
        NONE,
        BRUSH,
        AUTO_AI
    }

    private final EditToolsBinding binding;
    /**
     * NONE leaves both tool buttons white.
     */
    public Tool selectedTool = Tool.NONE;
    /** 1 draw, 2 eraser. */
    public int brushMode = 1;
    public Function1<Boolean, Unit> onBrushModeChanged;
    public Function2<Boolean, Integer, Unit> onBrushSizeChanged;
    public Function0<Unit> onCloseClick;
    public Function1<Tool, Unit> onToolChanged;
    public Function0<Unit> onObjectListClick;
    private boolean toolsEnabled = true;

    public EditToolsView(Context context) {
        this(context, null);
    }

    public EditToolsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = EditToolsBinding.inflate(LayoutInflater.from(context), this, true);
        binding.btnBrush.setOnClickListener(new ShareClickListener(this, 0));
        binding.btnAutoAi.setOnClickListener(new SaveClickListener(this, 0));
        binding.btnDraw.setOnClickListener(new ActionClickListener(this, 0));
        binding.btnEraser.setOnClickListener(new OptionClickListener(this, 0));
        // Both close buttons get the same listener class, one on each option row.
        binding.btnCloseOptions.setOnClickListener(new CloseClickListener(this, 0));
        binding.btnCloseAi.setOnClickListener(new CloseClickListener(this, 0));
        EditToolsSliderListener changeListener = new EditToolsSliderListener(this);
        // A method reference adapts the listener to the slider's change interface.
        binding.brushSlider.addOnChangeListener(changeListener::onValueChange);
        BrushSizeSliderListener touchListener = new BrushSizeSliderListener(this);
        // The touch interface has two methods, so an anonymous class forwards both calls to the
        // shared listener.
        binding.brushSlider.addOnSliderTouchListener(new Slider.OnSliderTouchListener() {
            @Override
            public void onStartTrackingTouch(Slider slider) {
                touchListener.onStartTrackingTouch(slider);
            }

            @Override
            public void onStopTrackingTouch(Slider slider) {
                touchListener.onStopTrackingTouch(slider);
            }
        });
        binding.tvObjectCount.setOnClickListener(v -> {
            // The null check lets the count be tapped before the screen has set a listener.
            if (onObjectListClick != null) {
                onObjectListClick.invoke();
            }
        });
        // Draws the start state: a count of 0, no tool marked, and draw at full alpha with eraser
        // dimmed.
        setObjectCount(0);
        updateToolSelection();
        updateBrushModeButtons();
    }

    public EditToolsBinding getBinding() {
        return binding;
    }

    public Function2<Boolean, Integer, Unit> getOnBrushSizeChanged() {
        return onBrushSizeChanged;
    }

    /** The brush size the slider shows, in pixels. */
    public int getBrushSize() {
        // The slider's float value is cut toward zero, so 24.9 gives 24.
        return (int) binding.brushSlider.getValue();
    }

    public View getBrushView() {
        return binding.btnBrush;
    }

    public View getAutoAiView() {
        return binding.btnAutoAi;
    }

    /** Picks auto AI as a click on its button does. */
    public void selectAutoAi() {
        // performClick runs the same listener a user tap would, so every effect of picking auto AI
        // happens here too.
        binding.btnAutoAi.performClick();
    }

    public void showBrushOptions() {
        // INVISIBLE, not GONE, so the hidden row keeps its layout space.
        binding.autoAiOptions.setVisibility(View.INVISIBLE);
        binding.brushOptions.setVisibility(View.VISIBLE);
        updateBrushModeButtons();
    }

    public void hideBrushOptions() {
        binding.brushOptions.setVisibility(View.INVISIBLE);
        // Only redraws the tool marks and does not change selectedTool.
        updateToolSelection();
    }

    /** Auto AI was picked: its button is marked and the listener told. */
    public void applyAutoAiTool() {
        // Reports whatever selectedTool holds, so it must be set to AUTO_AI before this call.
        updateToolSelection();
        if (onToolChanged != null) {
            onToolChanged.invoke(selectedTool);
        }
    }

    /** Marks the selected tool's button. */
    public void updateToolSelection() {
        int selected = getResources().getColor(R.color.editor_accent);
        int normal = getResources().getColor(R.color.white);
        binding.btnBrush.setTextColor(selectedTool == Tool.BRUSH ? selected : normal);
        binding.btnAutoAi.setTextColor(selectedTool == Tool.AUTO_AI ? selected : normal);
    }

    /** Marks draw (brushMode 1) or eraser (2). */
    public void updateBrushModeButtons() {
        binding.btnDraw.setAlpha(brushMode == 1 ? 1f : 0.5f);
        binding.btnEraser.setAlpha(brushMode == 2 ? 1f : 0.5f);
    }

    /** Back to no tool, draw mode. */
    public void resetTools() {
        // The option rows stay as they are and onToolChanged is not called. hideMenu is what hides
        // the rows.
        selectedTool = Tool.NONE;
        brushMode = 1;
        updateBrushModeButtons();
        updateToolSelection();
    }

    /** Hides both option rows. */
    public void hideMenu() {
        binding.brushOptions.setVisibility(View.INVISIBLE);
        binding.autoAiOptions.setVisibility(View.INVISIBLE);
    }

    public void setObjectCount(int count) {
        binding.tvObjectCount.setText(getResources().getString(R.string.editor_objects_count, count));
    }

    public void setToolsEnabled(boolean enabled) {
        // Dims the buttons to half alpha. The option rows and selectedTool are not touched.
        toolsEnabled = enabled;
        binding.btnBrush.setEnabled(enabled);
        binding.btnAutoAi.setEnabled(enabled);
        binding.btnBrush.setAlpha(enabled ? 1f : 0.5f);
        binding.btnAutoAi.setAlpha(enabled ? 1f : 0.5f);
    }

    public boolean isToolsEnabled() {
        return toolsEnabled;
    }
}
