/*
 * Loads an image file into an ImageView and clips the view horizontally according to a SeekBar.
 * execute launches a coroutine on the main dispatcher that enqueues the image load, applies the
 * first clip from the bar's current progress, reports onPrepared(true) and then installs
 * ClipSeekBarListener. That listener recomputes the clip through progressToClip on each progress
 * change. The view and bar are held weakly, and every access re-reads the reference and skips that
 * step once it has been cleared.
 */
package app.remove.listener;

import android.graphics.Rect;
import android.widget.ImageView;
import android.widget.SeekBar;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.SupervisorKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.io.File;
import java.lang.ref.WeakReference;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class ClipDrawableProcessorTask<T>
implements CoroutineScope {
    public final int endOffset;
    public final ClipProgressListener listener;
    public final WeakReference<ImageView> imageRef;
    /**
     * startOffset, endOffset and totalSize share one unit, and totalSize is the divisor in
     * progressToClip, so a zero total throws ArithmeticException there.
     */
    public final int startOffset;
    public final int totalSize;
    public final WeakReference<SeekBar> seekBarRef;

    public ClipDrawableProcessorTask(ImageView imageView, SeekBar seekBar, int n, int n2, int n3, ClipProgressListener clipProgressListener) {
        this.startOffset = n;
        this.endOffset = n2;
        this.totalSize = n3;
        this.listener = clipProgressListener;
        this.imageRef = new WeakReference<ImageView>(imageView);
        this.seekBarRef = new WeakReference<SeekBar>(seekBar);
        String message = "Preparing clip image task for image with " + n + " " + n2 + " " + n3;
        Intrinsics.checkNotNullParameter(message, "message");
        timber.log.Timber.Forest log = timber.log.Timber.Forest;
        // Timber's tag applies only to the next log call, so it has to stay directly before d.
        log.tag("LogService");
        log.d(message);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        // A new SupervisorJob is created on every call, so each launch from this scope gets its
        // own parent job, and a failing child does not cancel that supervisor.
        return MainDispatcherLoader.dispatcher.plus(SupervisorKt.SupervisorJob(null));
    }

    // Maps a seek bar progress to a clip value on a 0..max scale, limited to the visible part of the image.
    public final int progressToClip(int n) {
        // When the bar has been collected, the scale falls back to 10000, the same scale the
        // callers use when turning the clip into pixels.
        SeekBar seekBar = this.seekBarRef.get();
        int max;
        if (seekBar != null) {
            max = seekBar.getMax();
        } else {
            max = 10000;
        }
        int start = this.startOffset;
        int minClip = 0;
        // A negative start counts as 0, while endOffset is not clamped.
        if (start < 0) {
            start = 0;
        }
        int total = this.totalSize;
        // For example, total 1000, start 100, end 800 and max 10000 give (1000 - 100 - 800) *
        // 10000 / 1000 = 1000. That value becomes the lower bound only when it is positive. The
        // products are int, so (total - start) * max wraps once it passes Integer.MAX_VALUE.
        int hidden = (total - start - this.endOffset) * max / total;
        if (hidden > 0) {
            minClip = hidden;
        }
        // Progress is inverted and scaled between minClip and (total - start) * max / total. With
        // the numbers above the upper bound is 9000, so progress 0 gives 9000, progress 10000
        // gives 1000, and progress 2500 gives 1000 + (int)(0.75 * 8000) = 7000.
        return minClip + (int) ((float) (max - n) / max * ((total - start) * max / total - minClip));
    }

    /**
     * Returns the launched job. Because launch uses this scope's context the body runs on the main
     * dispatcher, and CoroutineStart.DEFAULT schedules it rather than running it inline.
     */
    public final Job execute(String path) {
        @DebugMetadata(c = "ixvelio.app.remove.customview.ClipDrawableProcessorTask$execute$1", f = "ClipImageProcesserTask.kt", l = {}, m = "invokeSuspend")
        final class ExecuteCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
            @Override
            public Object invoke(Object object, Object object2) {
                Continuation continuation = (Continuation) object2;
                // Builds a fresh coroutine bound to the given continuation and runs its body at
                // once; the body has no suspension points, so invoke always returns Unit.
                ExecuteCoroutine coroutine = new ExecuteCoroutine(continuation);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }

            @Override
            public final Object invokeSuspend(Object object) {
                ResultKt.throwOnFailure(object);
                // If the view has been cleared, the image load is skipped, but the clip,
                // onPrepared and listener setup below still run.
                ImageView imageView = ClipDrawableProcessorTask.this.imageRef.get();
                if (imageView != null) {
                    File file = new File(path);
                    coil.ImageLoader imageLoader = coil.Coil.imageLoader(imageView.getContext());
                    coil.request.ImageRequest.Builder requestBuilder = new coil.request.ImageRequest.Builder(imageView.getContext());
                    requestBuilder.data = file;
                    requestBuilder.target(imageView);
                    imageLoader.enqueue(requestBuilder.build());
                }
                ClipDrawableProcessorTask<T> task = ClipDrawableProcessorTask.this;
                SeekBar seekBar = task.seekBarRef.get();
                // Without a bar the midpoint 5000 is used as the starting progress.
                int clip = task.progressToClip(seekBar != null ? seekBar.getProgress() : 5000);
                Rect rect = new Rect();
                ImageView drawnView = task.imageRef.get();
                if (drawnView != null) {
                    // If the view is gone the rect stays all zeros, so clipRect.left below becomes
                    // 0 and setting bounds is skipped anyway.
                    drawnView.getDrawingRect(rect);
                }
                Rect clipRect = new Rect(rect);
                // The clip is read as parts per 10000 of the width. For example, width 1080 and
                // clip 7000 give left = 1080 * 3000 / 10000 = 324, so the view shows from x 324 to
                // its right edge.
                clipRect.left = rect.width() * (10000 - clip) / 10000;
                ImageView clippedView = task.imageRef.get();
                if (clippedView != null) {
                    clippedView.setClipBounds(clipRect);
                }
                ClipProgressListener progressListener = task.listener;
                if (progressListener != null) {
                    // This is the only place onPrepared is called, and it fires after the first
                    // clip has been applied.
                    progressListener.onPrepared(true);
                }
                SeekBar listenedBar = task.seekBarRef.get();
                if (listenedBar != null) {
                    // The listener is installed last, so progress changes made before this point
                    // do not reclip the view.
                    listenedBar.setOnSeekBarChangeListener(new ClipSeekBarListener((ClipDrawableProcessorTask) task));
                }
                return Unit.INSTANCE;
            }

            public ExecuteCoroutine(Continuation<? super ExecuteCoroutine> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object object, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new ExecuteCoroutine((Continuation) completion);
            }
        }
        // This instance only serves as a template: launch calls create with the real completion,
        // which builds a new ExecuteCoroutine.
        return BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ExecuteCoroutine(null));
    }

    /**
     * onPrepared is called once after setup, and onProgress receives the raw bar progress on each
     * change.
     */
    public interface ClipProgressListener {
        void onPrepared(boolean ready);

        void onProgress(int progress);
    }
}
