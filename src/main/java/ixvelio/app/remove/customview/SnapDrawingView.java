/*
 * Keeps two inverse matrices between the photo's pixel grid and this view, rebuilt whenever the
 * photo size or view size changes, so touches map into image pixels and drawing maps back out.
 * Brush gestures push DrawPath strokes onto a stack whose redo history a new stroke clears, and
 * onDraw replays them on an offscreen layer so eraser strokes cut only earlier strokes. Taps in
 * auto-AI mode toggle ids in selectedMaskIds by hit-testing detectedObjects. getMaskBitmap replays
 * the same strokes onto a black bitmap of the photo's size.
 */
package ixvelio.app.remove.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ixvelio.app.remove.network.model.DetectObjectModel;

/**
 * The layer over the photo in the edit pad. In brush mode a finger paints strokes (or, in eraser
 * mode, wipes painted strokes); in auto-AI mode the detected objects are outlined and a tap selects
 * or deselects the object under the finger. Strokes and boxes are kept in image pixels, so the
 * brush mask sent to the server (getMaskBitmap) has the photo's size.
 */
public class SnapDrawingView extends View {

    /** One stroke in image pixels; an eraser stroke wipes the strokes drawn before it. */
    public static final class DrawPath {
        public final Path path = new Path();
        /**
         * Set once at ACTION_DOWN from brushSize divided by the current view scale, so it is
         * measured in image pixels.
         */
        public final float strokeWidth;
        public final boolean eraser;

        public DrawPath(float strokeWidth, boolean eraser) {
            this.strokeWidth = strokeWidth;
            this.eraser = eraser;
        }
    }

    /** true: a stroke wipes earlier strokes; false: a stroke paints. */
    public boolean eraserMode;
    /** true: taps select detected objects and the boxes are drawn. */
    public boolean autoAiMode;
    /** The pad this view belongs to; strokes are accepted only while the pad is in brush mode. */
    public IxveLioPadView pad;

    /**
     * Ids toggled by taps in auto-AI mode, in the order they were first selected; onDraw fills
     * their boxes.
     */
    public final Set<String> selectedMaskIds = new LinkedHashSet<>();
    /** The strokes drawn, oldest first. drawPaths is the same stack. */
    public final Stack<DrawPath> paths = new Stack<>();
    public final Stack<DrawPath> drawPaths = paths;
    /** Strokes taken back by undo; redo puts them back. redoPaths is the same stack. */
    public final Stack<DrawPath> undonePaths = new Stack<>();
    public final Stack<DrawPath> redoPaths = undonePaths;
    /** Runs after strokes are added, undone or redone. */
    public Function0<Unit> onPathsChanged;
    /** Runs after a tap changed an object's selection: (maskId, selected now). */
    public Function2<String, Boolean, Unit> onMaskSelect;

    /** mask id -> (mask, box in image pixels). */
    public final Map<String, Pair<String, RectF>> maskMap = new LinkedHashMap<>();
    /**
     * Objects whose boxes selectAt hit-tests and onDraw outlines; any whose mask id is in
     * removedMaskIds is skipped by both.
     */
    public final List<DetectObjectModel> detectedObjects = new ArrayList<>();
    public final Set<String> removedMaskIds = new LinkedHashSet<>();

    /** Brush diameter in view pixels. */
    public float brushSize = 40f;

    /**
     * Zero until setImageSize; while either side is zero the matrices stay identity and
     * getMaskBitmap returns null.
     */
    private int imageWidth;
    private int imageHeight;
    /**
     * viewToImage is always rebuilt as the inverse of imageToView in updateMatrix, so the two
     * never disagree.
     */
    private final Matrix imageToView = new Matrix();
    private final Matrix viewToImage = new Matrix();
    /**
     * The stroke of the gesture in progress; null between gestures, so a MOVE without a DOWN adds
     * nothing.
     */
    private DrawPath current;

    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SnapDrawingView(Context context) {
        this(context, null);
    }

    public SnapDrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setColor(Color.WHITE);
        selectedPaint.setStyle(Paint.Style.FILL);
        selectedPaint.setColor(0x803D7BFF);
    }

    /** The photo's size in pixels; the view fits it centred, as the photo under it is. */
    public void setImageSize(int width, int height) {
        imageWidth = width;
        imageHeight = height;
        updateMatrix();
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateMatrix();
    }

    private void updateMatrix() {
        imageToView.reset();
        // Fitting with CENTER keeps the aspect ratio: a 2000x1000 photo in a 1000x1000 view scales
        // by 0.5 and moves down 250 pixels, leaving bands top and bottom.
        if (imageWidth > 0 && imageHeight > 0 && getWidth() > 0 && getHeight() > 0) {
            imageToView.setRectToRect(new RectF(0, 0, imageWidth, imageHeight),
                    new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        }
        imageToView.invert(viewToImage);
    }

    /**
     * Reads only the X scale, which equals the Y scale since the fit is uniform; a zero entry
     * falls back to 1.
     */
    private float scale() {
        float[] values = new float[9];
        imageToView.getValues(values);
        return values[Matrix.MSCALE_X] == 0f ? 1f : values[Matrix.MSCALE_X];
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float[] point = {event.getX(), event.getY()};
        viewToImage.mapPoints(point);
        // Auto-AI mode consumes the whole gesture but acts only on the lift, so a drag toggles the
        // object under the point where the finger leaves.
        if (autoAiMode) {
            if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                selectAt(point[0], point[1]);
            }
            return true;
        }
        // Returning false outside brush mode leaves the gesture to the views beneath.
        if (pad == null || pad.mode != EditToolsView.Mode.BRUSH) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Example: brushSize 40 at scale 0.5 gives an 80-pixel stroke on the photo, which
                // onDraw scales back to 40 on screen.
                current = new DrawPath(brushSize / scale(), eraserMode);
                current.path.moveTo(point[0], point[1]);
                // A path holding only a moveTo draws nothing, so this 0.1-pixel segment, with the
                // round cap, lets a tap without movement leave a dot.
                current.path.lineTo(point[0] + 0.1f, point[1]);
                // Pushing before any move lets the stroke show while it is drawn; a new stroke
                // ends the redo history.
                paths.push(current);
                undonePaths.clear();
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (current != null) {
                    current.path.lineTo(point[0], point[1]);
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Listeners hear once per gesture, after the finger lifts, not on every move.
                current = null;
                if (onPathsChanged != null) {
                    onPathsChanged.invoke();
                }
                return true;
            default:
                return true;
        }
    }

    /** Toggles the smallest object (not yet removed) whose box holds the image point. */
    private void selectAt(float x, float y) {
        DetectObjectModel hit = null;
        float hitArea = Float.MAX_VALUE;
        for (DetectObjectModel object : detectedObjects) {
            if (removedMaskIds.contains(object.getMaskId())) {
                continue;
            }
            RectF box = object.getRectF();
            float area = box.width() * box.height();
            // The smallest box wins so an object nested in a larger one can be picked: boxes of
            // 20000 and 2500 square pixels both holding the point select the 2500 one.
            if (box.contains(x, y) && area < hitArea) {
                hit = object;
                hitArea = area;
            }
        }
        // A tap on no box changes nothing and runs no callback.
        if (hit == null) {
            return;
        }
        String maskId = hit.getMaskId();
        boolean selected = !selectedMaskIds.contains(maskId);
        if (selected) {
            selectedMaskIds.add(maskId);
        } else {
            selectedMaskIds.remove(maskId);
        }
        invalidate();
        if (onMaskSelect != null) {
            onMaskSelect.invoke(maskId, selected);
        }
    }

    /** Drops every stroke, drawn and undone. */
    public void clear() {
        paths.clear();
        undonePaths.clear();
        current = null;
        invalidate();
    }

    /** Whether any stroke paints (eraser strokes alone leave nothing to remove). */
    public boolean hasStrokes() {
        // A painted stroke counts even if later eraser strokes wipe it completely.
        for (DrawPath drawPath : paths) {
            if (!drawPath.eraser) {
                return true;
            }
        }
        return false;
    }

    /**
     * The brush mask at the photo's size: painted pixels white on black. Null when nothing is
     * painted or the photo size is not known.
     */
    public Bitmap getMaskBitmap() {
        if (!hasStrokes() || imageWidth <= 0 || imageHeight <= 0) {
            return null;
        }
        Bitmap mask = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mask);
        canvas.drawColor(Color.BLACK);
        // The copy keeps the round caps, joins and anti-aliasing, so stroke edges come out grey
        // rather than pure white or black.
        Paint paint = new Paint(strokePaint);
        paint.setXfermode(null);
        // Strokes replay oldest first with no matrix, as they are already in image pixels; an
        // eraser stroke paints black over earlier white.
        for (DrawPath drawPath : paths) {
            paint.setColor(drawPath.eraser ? Color.BLACK : Color.WHITE);
            paint.setStrokeWidth(drawPath.strokeWidth);
            canvas.drawPath(drawPath.path, paint);
        }
        return mask;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        // Everything below draws in image pixels, mapped to the view by the fit matrix.
        canvas.concat(imageToView);
        float scale = scale();
        if (autoAiMode) {
            // Dividing by scale keeps box outlines 2 view pixels wide; at scale 0.5 the width is 4
            // image pixels.
            boxPaint.setStrokeWidth(2f / scale);
            for (DetectObjectModel object : detectedObjects) {
                if (removedMaskIds.contains(object.getMaskId())) {
                    continue;
                }
                RectF box = object.getRectF();
                if (selectedMaskIds.contains(object.getMaskId())) {
                    canvas.drawRect(box, selectedPaint);
                }
                canvas.drawRect(box, boxPaint);
            }
        }
        if (!paths.isEmpty()) {
            // The offscreen layer makes CLEAR erase only earlier strokes inside it, not the boxes
            // or anything under this view; the eraser's colour never matters.
            int layer = canvas.saveLayer(null, null);
            for (DrawPath drawPath : paths) {
                strokePaint.setStrokeWidth(drawPath.strokeWidth);
                if (drawPath.eraser) {
                    strokePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                } else {
                    strokePaint.setXfermode(null);
                    strokePaint.setColor(0x803D7BFF);
                }
                canvas.drawPath(drawPath.path, strokePaint);
            }
            // The paint is shared across frames, so a trailing eraser stroke must not leave CLEAR
            // set.
            strokePaint.setXfermode(null);
            canvas.restoreToCount(layer);
        }
        canvas.restore();
    }
}
