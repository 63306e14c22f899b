// Stand-in name for media3's DefaultTimeBar (androidx.media3.ui.DefaultTimeBar): k0 = scrubber scaling animator, l0 = scrubber scale, m0 = scrubber padding disabled, D = seek bounds, d = hideScrubber, h = stopScrubbing.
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

public class b_2 extends View {
    public interface OnScrubListener {
        void onScrubStart(b_2 timeBar, long position);

        void onScrubMove(b_2 timeBar, long position);

        void onScrubStop(b_2 timeBar, long position, boolean canceled);
    }

    private static final long STOP_SCRUBBING_TIMEOUT_MS = 1000;
    private static final int KEY_STEPS = 20;

    /** seek bounds: the touchable area */
    public final Rect D = new Rect();
    /** scrubber scaling animator */
    public final ValueAnimator k0 = new ValueAnimator();
    /** scrubber scale, 0 hidden .. 1 shown */
    public float l0 = 1f;
    /** scrubber padding disabled: the bar then runs to the view's edges */
    public boolean m0;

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

    public b_2(Context context) {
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
        k0.addUpdateListener(new ScrubberScaleUpdateListener(this));
        setFocusable(true);
    }

    public void addListener(OnScrubListener listener) {
        listeners.add(listener);
    }

    public void setPosition(long position) {
        if (this.position == position) return;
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
        if (scrubbing && duration == androidx.media3.exoplayer.ExoPlayer.TIME_UNSET) h(true);
        update();
    }

    public boolean isScrubbing() {
        return scrubbing;
    }

    /** hideScrubber: hides the scrubber at once; true also lets the bar use the scrubber's padding. */
    public void d(boolean disableScrubberPadding) {
        if (k0.isStarted()) k0.cancel();
        m0 = disableScrubberPadding;
        l0 = 0f;
        invalidate(D);
    }

    /** Shrinks the scrubber away over the given time. */
    public void hideScrubber(long animationDurationMs) {
        if (k0.isStarted()) k0.cancel();
        k0.setFloatValues(l0, 0f);
        k0.setDuration(animationDurationMs);
        k0.start();
    }

    /** Grows the scrubber back over the given time. */
    public void showScrubber(long animationDurationMs) {
        if (k0.isStarted()) k0.cancel();
        m0 = false;
        k0.setFloatValues(l0, 1f);
        k0.setDuration(animationDurationMs);
        k0.start();
    }

    /** stopScrubbing */
    public void h(boolean canceled) {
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
                if (D.contains((int) x, (int) event.getY())) {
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
                    h(event.getAction() == MotionEvent.ACTION_CANCEL);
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
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDetachedFromWindow() {
        h(true);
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
        D.set(getPaddingLeft(), seekTop, width - getPaddingRight(), seekTop + touchTargetHeight);
        update();
    }

    private void update() {
        int padding = m0 ? 0 : scrubberPadding;
        int barTop = D.top + (D.height() - barHeight) / 2;
        progressBar.set(D.left + padding, barTop, D.right - padding, barTop + barHeight);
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
        invalidate(D);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        if (progressBar.width() > 0) {
            canvas.drawRect(progressBar, unplayedPaint);
            canvas.drawRect(bufferedBar, bufferedPaint);
            canvas.drawRect(playedBar, playedPaint);
            if (hasDuration() && l0 > 0f) {
                int size = scrubbing || isFocused() ? scrubberDraggedSize : scrubberSize;
                float radius = size * l0 / 2f;
                float cx = Math.max(progressBar.left, Math.min(playedBar.right, progressBar.right));
                canvas.drawCircle(cx, progressBar.centerY(), radius, scrubberPaint);
            }
        }
        canvas.restore();
    }
}
