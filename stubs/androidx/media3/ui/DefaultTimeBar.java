// Stand-in for media3's DefaultTimeBar (androidx.media3 is not served): a seek bar with a scrubber that grows and shrinks.
package androidx.media3.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import java.util.concurrent.CopyOnWriteArraySet;

import app.ui.handlers.ScrubberScaleUpdateListener;
import app.ui.handlers.StopScrubbingRunnable;

public class DefaultTimeBar extends View implements TimeBar {
    private static final long STOP_SCRUBBING_TIMEOUT_MS = 1000;
    private static final int KEY_STEPS = 20;

    /** the touchable area */
    public final Rect seekBounds = new Rect();
    public final ValueAnimator scrubberScalingAnimator = new ValueAnimator();
    /** 0 hidden .. 1 shown */
    public float scrubberScale = 1f;
    /** the bar then runs to the view's edges */
    public boolean scrubberPaddingDisabled;

    private final Rect progressBar = new Rect();
    private final Rect bufferedBar = new Rect();
    private final Rect playedBar = new Rect();
    private final Paint unplayedPaint = new Paint();
    private final Paint bufferedPaint = new Paint();
    private final Paint playedPaint = new Paint();
    private final Paint scrubberPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int barHeight;
    private final int touchTargetHeight;
    private final int scrubberSize;
    private final int scrubberDraggedSize;
    private final int scrubberPadding;
    private final Runnable stopScrubbingRunnable = new StopScrubbingRunnable(this);
    private final CopyOnWriteArraySet<OnScrubListener> listeners = new CopyOnWriteArraySet<>();

    private long duration = androidx.media3.exoplayer.ExoPlayer.TIME_UNSET;
    private long position;
    private long bufferedPosition;
    private boolean scrubbing;
    private long scrubPosition;

    public DefaultTimeBar(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        barHeight = Math.round(4 * density);
        touchTargetHeight = Math.round(26 * density);
        scrubberSize = Math.round(12 * density);
        scrubberDraggedSize = Math.round(16 * density);
        scrubberPadding = (scrubberDraggedSize + 1) / 2;
        playedPaint.setColor(0xFFFFFFFF);
        scrubberPaint.setColor(0xFFFFFFFF);
        bufferedPaint.setColor(0xCCFFFFFF);
        unplayedPaint.setColor(0x33FFFFFF);
        scrubberScalingAnimator.addUpdateListener(new ScrubberScaleUpdateListener(this));
        setFocusable(true);
    }

    @Override
    public void addListener(OnScrubListener listener) {
        // A null listener is accepted here, while media3's DefaultTimeBar rejects null at once.
        listeners.add(listener);
    }

    public void setPosition(long position) {
        if (this.position == position) return;
        // Unlike media3, the content description is not updated to the new position here.
        this.position = position;
        update();
    }

    public void setBufferedPosition(long bufferedPosition) {
        if (this.bufferedPosition == bufferedPosition) return;
        this.bufferedPosition = bufferedPosition;
        update();
    }

    public void setDuration(long duration) {
        if (this.duration == duration) return;
        this.duration = duration;
        if (scrubbing && duration == androidx.media3.exoplayer.ExoPlayer.TIME_UNSET) stopScrubbing(true);
        update();
    }

    public boolean isScrubbing() {
        return scrubbing;
    }

    /** Hides the scrubber at once; true also lets the bar use the scrubber's padding. */
    public void hideScrubber(boolean disableScrubberPadding) {
        if (scrubberScalingAnimator.isStarted()) scrubberScalingAnimator.cancel();
        scrubberPaddingDisabled = disableScrubberPadding;
        scrubberScale = 0f;
        invalidate(seekBounds);
    }

    /** Shrinks the scrubber away over the given time. */
    public void hideScrubber(long animationDurationMs) {
        if (scrubberScalingAnimator.isStarted()) scrubberScalingAnimator.cancel();
        scrubberScalingAnimator.setFloatValues(scrubberScale, 0f);
        scrubberScalingAnimator.setDuration(animationDurationMs);
        scrubberScalingAnimator.start();
    }

    /** Grows the scrubber back over the given time. */
    public void showScrubber(long animationDurationMs) {
        if (scrubberScalingAnimator.isStarted()) scrubberScalingAnimator.cancel();
        scrubberPaddingDisabled = false;
        scrubberScalingAnimator.setFloatValues(scrubberScale, 1f);
        scrubberScalingAnimator.setDuration(animationDurationMs);
        scrubberScalingAnimator.start();
    }

    public void stopScrubbing(boolean canceled) {
        removeCallbacks(stopScrubbingRunnable);
        if (!scrubbing) return;
        scrubbing = false;
        setPressed(false);
        ViewParent parent = getParent();
        if (parent != null) parent.requestDisallowInterceptTouchEvent(false);
        invalidate();
        for (OnScrubListener listener : listeners) listener.onScrubStop(this, scrubPosition, canceled);
    }

    private void startScrubbing(long position) {
        scrubPosition = position;
        scrubbing = true;
        setPressed(true);
        ViewParent parent = getParent();
        if (parent != null) parent.requestDisallowInterceptTouchEvent(true);
        for (OnScrubListener listener : listeners) listener.onScrubStart(this, position);
    }

    private void updateScrubbing(long position) {
        if (scrubPosition == position) return;
        scrubPosition = position;
        for (OnScrubListener listener : listeners) listener.onScrubMove(this, position);
    }

    private boolean hasDuration() {
        return duration > 0 && duration != androidx.media3.exoplayer.ExoPlayer.TIME_UNSET;
    }

    private long positionAt(float x) {
        if (progressBar.width() <= 0) return 0;
        float fraction = (x - progressBar.left) / progressBar.width();
        fraction = Math.max(0f, Math.min(1f, fraction));
        return (long) (fraction * duration);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || !hasDuration()) return false;
        float x = event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (seekBounds.contains((int) x, (int) event.getY())) {
                    startScrubbing(positionAt(x));
                    update();
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (scrubbing) {
                    updateScrubbing(positionAt(x));
                    update();
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (scrubbing) {
                    stopScrubbing(event.getAction() == MotionEvent.ACTION_CANCEL);
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (isEnabled() && hasDuration()
                && (keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT)) {
            long step = Math.max(1, duration / KEY_STEPS) * (keyCode == KeyEvent.KEYCODE_DPAD_LEFT ? -1 : 1);
            long from = scrubbing ? scrubPosition : position;
            long to = Math.max(0, Math.min(duration, from + step));
            if (!scrubbing) startScrubbing(to); else updateScrubbing(to);
            update();
            // Key scrubbing ends by itself when no key follows for a second.
            removeCallbacks(stopScrubbingRunnable);
            postDelayed(stopScrubbingRunnable, STOP_SCRUBBING_TIMEOUT_MS);
            return true;
        }
        // DPAD_CENTER and ENTER go to super here, while media3 ends key scrubbing with them.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopScrubbing(true);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int height = heightMode == MeasureSpec.UNSPECIFIED ? touchTargetHeight
                : heightMode == MeasureSpec.EXACTLY ? heightSize : Math.min(touchTargetHeight, heightSize);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        int height = bottom - top;
        int seekTop = (height - touchTargetHeight) / 2;
        seekBounds.set(getPaddingLeft(), seekTop, width - getPaddingRight(), seekTop + touchTargetHeight);
        update();
    }

    private void update() {
        int padding = scrubberPaddingDisabled ? 0 : scrubberPadding;
        int barTop = seekBounds.top + (seekBounds.height() - barHeight) / 2;
        progressBar.set(seekBounds.left + padding, barTop, seekBounds.right - padding, barTop + barHeight);
        bufferedBar.set(progressBar);
        playedBar.set(progressBar);
        long shown = scrubbing ? scrubPosition : position;
        if (hasDuration()) {
            bufferedBar.right = Math.min(progressBar.left + (int) (progressBar.width() * bufferedPosition / duration), progressBar.right);
            playedBar.right = Math.min(progressBar.left + (int) (progressBar.width() * shown / duration), progressBar.right);
        } else {
            bufferedBar.right = progressBar.left;
            playedBar.right = progressBar.left;
        }
        invalidate(seekBounds);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        if (progressBar.width() > 0) {
            canvas.drawRect(progressBar, unplayedPaint);
            canvas.drawRect(bufferedBar, bufferedPaint);
            canvas.drawRect(playedBar, playedPaint);
            if (hasDuration() && scrubberScale > 0f) {
                // A disabled bar still draws the full-size scrubber here, while media3 uses a
                // separate disabled size, zero by default.
                int size = scrubbing || isFocused() ? scrubberDraggedSize : scrubberSize;
                float radius = size * scrubberScale / 2f;
                float cx = Math.max(progressBar.left, Math.min(playedBar.right, progressBar.right));
                canvas.drawCircle(cx, progressBar.centerY(), radius, scrubberPaint);
            }
        }
        canvas.restore();
    }
}
