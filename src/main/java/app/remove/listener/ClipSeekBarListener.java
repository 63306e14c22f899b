/*
 * Reapplies the owner's horizontal clip whenever the bar's progress changes, whether the user or
 * code changed it, then forwards the raw progress to the owner's listener; touch start and stop
 * only check their argument.
 */
package app.remove.listener;

import android.graphics.Rect;
import android.widget.ImageView;
import android.widget.SeekBar;

import kotlin.jvm.internal.Intrinsics;

public final class ClipSeekBarListener
implements SeekBar.OnSeekBarChangeListener {
    public final ClipDrawableProcessorTask<Object> owner;

    public ClipSeekBarListener(ClipDrawableProcessorTask<Object> clipDrawableProcessorTask) {
        this.owner = clipDrawableProcessorTask;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int n, boolean bl) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        // Follows the same steps as the first clip in execute: progress is mapped through
        // progressToClip, and left = width * (10000 - clip) / 10000.
        int clip = this.owner.progressToClip(n);
        Rect rect = new Rect();
        ImageView imageView = this.owner.imageRef.get();
        if (imageView != null) {
            imageView.getDrawingRect(rect);
        }
        Rect clipRect = new Rect(rect);
        clipRect.left = rect.width() * (10000 - clip) / 10000;
        ImageView clippedView = this.owner.imageRef.get();
        if (clippedView != null) {
            clippedView.setClipBounds(clipRect);
        }
        ClipDrawableProcessorTask.ClipProgressListener listener = this.owner.listener;
        if (listener != null) {
            // The listener receives n, the unmapped bar progress, not the computed clip.
            listener.onProgress(n);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }
}
