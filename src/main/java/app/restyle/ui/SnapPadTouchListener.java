/*
 * Touch handler for the restyle screen's snap pad that lets the user compare images. On press it
 * clears the pad's engine and loads the original image file; on release or cancel it clears the
 * engine again and loads the restyled file. Both paths read the current file paths from the
 * activity's view model image state and load them through a Coil loader built from the shared one
 * with crossfade turned on. Every event is consumed, including moves, which change nothing.
 */
package app.restyle.ui;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import coil.Coil;

import databinding.ActivityRestyleBinding;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

import ixvelio.app.remove.screen.restyle.RestyleActivity;

public final class SnapPadTouchListener implements View.OnTouchListener {
    public final RestyleActivity activity;

    public SnapPadTouchListener(RestyleActivity activity) {
        this.activity = activity;
    }

    // Shows the original image while the pad is pressed and the restyled one on release or cancel
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        RestyleActivity restyleActivity = this.activity;
        Intrinsics.checkNotNullParameter(restyleActivity, "this$0");
        Intrinsics.checkNotNullExpressionValue(motionEvent, "motionEvent");
        // Masking drops the pointer index bits: 0 is ACTION_DOWN, 1 is ACTION_UP and 3 is
        // ACTION_CANCEL. For example, a second finger's down event, 0x105, masks to 5 and is
        // ignored.
        int actionMasked = motionEvent.getAction() & 255;
        if (actionMasked != 0) {
            if (actionMasked == 1 || actionMasked == 3) {
                ActivityRestyleBinding binding = restyleActivity.binding;
                Intrinsics.checkNotNull(binding);
                // Clearing the engine first resets the pad before the new image arrives.
                binding.vSnapPad.getEngine().clear();
                ActivityRestyleBinding currentBinding = restyleActivity.binding;
                Intrinsics.checkNotNull(currentBinding);
                ImageView imageView = currentBinding.vSnapPad;
                Intrinsics.checkNotNullExpressionValue(imageView, "binding.vSnapPad");
                File file = new File(restyleActivity.getViewModel().imageState.getValue().restyledPath);
                // A fresh loader with crossfade is built on every press and release, and enqueue
                // loads the file asynchronously, so a quick tap can start both loads back to back.
                coil.ImageLoader.Builder loaderBuilder = Coil.imageLoader(restyleActivity).newBuilder();
                loaderBuilder.crossfade(true);
                coil.ImageLoader imageLoader = loaderBuilder.build();
                coil.request.ImageRequest.Builder requestBuilder = new coil.request.ImageRequest.Builder(imageView.getContext());
                requestBuilder.data = file;
                requestBuilder.target(imageView);
                coil.request.ImageRequest request = requestBuilder.build();
                ((coil.RealImageLoader) imageLoader).enqueue(request);
            }
        } else {
            ActivityRestyleBinding binding = restyleActivity.binding;
            Intrinsics.checkNotNull(binding);
            binding.vSnapPad.getEngine().clear();
            ActivityRestyleBinding currentBinding = restyleActivity.binding;
            Intrinsics.checkNotNull(currentBinding);
            ImageView imageView2 = currentBinding.vSnapPad;
            Intrinsics.checkNotNullExpressionValue(imageView2, "binding.vSnapPad");
            File file = new File(restyleActivity.getViewModel().imageState.getValue().originalPath);
            coil.ImageLoader.Builder loaderBuilder = Coil.imageLoader(restyleActivity).newBuilder();
            loaderBuilder.crossfade(true);
            coil.ImageLoader imageLoader = loaderBuilder.build();
            coil.request.ImageRequest.Builder requestBuilder = new coil.request.ImageRequest.Builder(imageView2.getContext());
            requestBuilder.data = file;
            requestBuilder.target(imageView2);
            coil.request.ImageRequest request = requestBuilder.build();
            ((coil.RealImageLoader) imageLoader).enqueue(request);
        }
        // Returning true claims the whole gesture, so the later up and cancel events keep arriving
        // here.
        return true;
    }

}
