/*
 * The editor's pad: a FrameLayout that keeps two bitmaps, the first non-null one shown (the
 * original for compare) and the latest. The drawing view in its binding holds the strokes, the
 * detected objects and the selected mask ids. The pad reads these for its selection and edit
 * queries, and gives the drawing view a back-reference plus callbacks built with the pad.
 * attachTools should run first: until then startAutoAi does nothing and getBrushView returns the
 * pad itself.
 */
package ixvelio.app.remove.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import app.remove.listener.BrushChangeCallback;
import app.remove.listener.MaskSelectCallback;
import databinding.ManualEraseBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ixvelio.app.remove.network.model.DetectObjectModel;

/**
 * The editor's pad: the photo being edited with the drawing view over it (layout/view_pad.xml).
 * mode follows the selected tool: BRUSH paints strokes, AUTO_AI selects detected objects. In
 * compare mode the original photo shows and the drawing is hidden.
 */
public class IxveLioPadView extends FrameLayout {
    /** The inner layout binding. */
    public ManualEraseBinding binding;
    /**
     * isManualEraseMode and isDrawingEnabled are both true only in BRUSH.
     */
    public EditToolsView.Mode mode = EditToolsView.Mode.NONE;
    /** Set when the pad's drawing no longer matches the view model (after a reset). */
    public boolean dirty;

    private Function0<Unit> onBrushChange;
    private Function2<String, Boolean, Unit> toggleMaskSelect;
    private EditToolsView tools;
    /**
     * Stays null until a non-null bitmap arrives and is never replaced after that, since nothing
     * shown here resets it.
     */
    private Bitmap originalBitmap;
    private Bitmap currentBitmap;
    private boolean compareMode;
    private boolean oneFingerScrollEnabled = true;
    private boolean flingEnabled = true;

    public IxveLioPadView(Context context) {
        this(context, null);
    }

    public IxveLioPadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ManualEraseBinding.inflate(LayoutInflater.from(context), this, true);
        binding.drawingView.pad = this;
        // A tap on an object and a change of the strokes are passed on to the pad's callbacks.
        binding.drawingView.onMaskSelect = new MaskSelectCallback(this);
        binding.drawingView.onPathsChanged = new BrushChangeCallback(this);
    }

    public Function0<Unit> getOnBrushChange() {
        return onBrushChange;
    }

    public void setOnBrushChange(Function0<Unit> onBrushChange) {
        this.onBrushChange = onBrushChange;
    }

    public Function2<String, Boolean, Unit> getToggleMaskSelect() {
        return toggleMaskSelect;
    }

    public void setToggleMaskSelect(Function2<String, Boolean, Unit> toggleMaskSelect) {
        this.toggleMaskSelect = toggleMaskSelect;
    }

    /** The tools bar the pad's tool shortcuts (startAutoAi, getBrushView) act on. */
    public void attachTools(EditToolsView tools) {
        this.tools = tools;
    }

    /** Shows a new state of the photo. The first photo shown is kept as the original for compare. */
    public void setImageBitmap(Bitmap bitmap) {
        if (originalBitmap == null) {
            originalBitmap = bitmap;
        }
        currentBitmap = bitmap;
        // In compare mode the new bitmap is only stored while the original stays on screen.
        // setCompareMode(false) then shows it.
        if (!compareMode) {
            binding.imageView.setImageBitmap(bitmap);
        }
        // With a null bitmap the drawing view keeps its earlier image size.
        if (bitmap != null) {
            binding.drawingView.setImageSize(bitmap.getWidth(), bitmap.getHeight());
        }
        // Any new image, null included, clears dirty.
        dirty = false;
    }

    public Bitmap getOriginalBitmap() {
        return originalBitmap;
    }

    public void setCompareMode(boolean compare) {
        compareMode = compare;
        // Compare mode with no original yet falls back to the current bitmap.
        binding.imageView.setImageBitmap(compare && originalBitmap != null ? originalBitmap : currentBitmap);
        // INVISIBLE hides the strokes but keeps them and the view's layout, so they come back when
        // compare ends.
        binding.drawingView.setVisibility(compare ? View.INVISIBLE : View.VISIBLE);
    }

    public boolean isCompareMode() {
        return compareMode;
    }

    public void setBrushSize(int size) {
        // Only writes the size, with no redraw here.
        binding.drawingView.brushSize = size;
    }

    public void setOneFingerScrollEnabled(boolean enabled) {
        oneFingerScrollEnabled = enabled;
    }

    public boolean isOneFingerScrollEnabled() {
        return oneFingerScrollEnabled;
    }

    public void setFlingEnabled(boolean enabled) {
        flingEnabled = enabled;
    }

    public boolean isFlingEnabled() {
        return flingEnabled;
    }

    /** Mask ids of the objects selected on the pad. */
    public List<String> getSelectedIds() {
        // Returns a new list, so changes to it never reach the pad's selection.
        return new ArrayList<>(binding.drawingView.selectedMaskIds);
    }

    /** Object types of the selected objects, in the order they were detected. */
    public List<String> getSelectedObjectTypes() {
        List<String> types = new ArrayList<>();
        // Goes over the detected objects rather than the selection, so the types come in detection
        // order. A selected id with no detected object is left out, and each object sharing a
        // selected mask id adds its type.
        for (DetectObjectModel object : binding.drawingView.detectedObjects) {
            if (binding.drawingView.selectedMaskIds.contains(object.getMaskId())) {
                types.add(object.getType());
            }
        }
        return types;
    }

    /** Drops strokes and selection. */
    public void clearEditing() {
        binding.drawingView.clear();
        // The selection set is cleared straight on the drawing view, so invalidate is needed to
        // redraw.
        binding.drawingView.selectedMaskIds.clear();
        binding.drawingView.invalidate();
    }

    /** Strokes are what is erased (brush tool). */
    public boolean isManualEraseMode() {
        return mode == EditToolsView.Mode.BRUSH;
    }

    public boolean isDrawingEnabled() {
        return mode == EditToolsView.Mode.BRUSH;
    }

    /** Whether there is something to remove: painted strokes or selected objects. */
    public boolean hasEdits() {
        return binding.drawingView.hasStrokes() || !binding.drawingView.selectedMaskIds.isEmpty();
    }

    /** Hands the brush mask (null when nothing is painted) to the callback. */
    public void requestBitmap(Function1<? super Bitmap, Unit> callback) {
        // The callback runs at once on the calling thread.
        callback.invoke(binding.drawingView.getMaskBitmap());
    }

    /** Picks the auto-AI tool on the tools bar. */
    public void startAutoAi() {
        if (tools != null) {
            tools.selectAutoAi();
        }
    }

    /** The tools bar's brush button. */
    public View getBrushView() {
        // Without tools the pad itself is returned, so callers always get a non-null view.
        return tools != null ? tools.getBrushView() : this;
    }
}
