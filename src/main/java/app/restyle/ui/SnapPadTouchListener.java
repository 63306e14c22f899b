package app.restyle.ui;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.facebook.appevents.q_2;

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
        // Masking with 255 keeps only the action code: 0 is press, 1 release, 3 cancel. Moves and
        // all other actions change nothing.
        int actionMasked = motionEvent.getAction() & 255;
        if (actionMasked != 0) {
            if (actionMasked == 1 || actionMasked == 3) {
                ActivityRestyleBinding binding = restyleActivity.binding;
                Intrinsics.checkNotNull(binding);
                binding.vSnapPad.getEngine().clear();
                ActivityRestyleBinding currentBinding = restyleActivity.binding;
                Intrinsics.checkNotNull(currentBinding);
                ImageView imageView = currentBinding.vSnapPad;
                Intrinsics.checkNotNullExpressionValue(imageView, "binding.vSnapPad");
                // imageState must hold a value whose restyledPath is non-null, or new File throws.
                File file = new File(restyleActivity.getViewModel().imageState.getValue().restyledPath);
                n4.c_2.a_2 loaderBuilder = q_2.c(restyleActivity).a();
                loaderBuilder.b(true);
                n4.c_2 imageLoader = loaderBuilder.a();
                x4.h_2.a_2 requestBuilder = new x4.h_2.a_2(imageView.getContext());
                requestBuilder.c = file;
                requestBuilder.c(imageView);
                x4.h_2 request = requestBuilder.a();
                ((n4.e_2) imageLoader).b(request);
            }
        } else {
            ActivityRestyleBinding binding = restyleActivity.binding;
            Intrinsics.checkNotNull(binding);
            binding.vSnapPad.getEngine().clear();
            ActivityRestyleBinding currentBinding = restyleActivity.binding;
            Intrinsics.checkNotNull(currentBinding);
            ImageView imageView2 = currentBinding.vSnapPad;
            Intrinsics.checkNotNullExpressionValue(imageView2, "binding.vSnapPad");
            // Each touch builds a fresh loader from the activity. The two branches differ only in
            // which path they load.
            File file = new File(restyleActivity.getViewModel().imageState.getValue().originalPath);
            n4.c_2.a_2 loaderBuilder = q_2.c(restyleActivity).a();
            loaderBuilder.b(true);
            n4.c_2 imageLoader = loaderBuilder.a();
            x4.h_2.a_2 requestBuilder = new x4.h_2.a_2(imageView2.getContext());
            requestBuilder.c = file;
            requestBuilder.c(imageView2);
            x4.h_2 request = requestBuilder.a();
            ((n4.e_2) imageLoader).b(request);
        }
        // Returning true for every action, press included, is what lets the release and cancel
        // events reach this listener.
        return true;
    }

}
