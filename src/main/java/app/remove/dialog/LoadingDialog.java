/*
 * Shows a non-cancelable loading dialog with a continuously spinning image and an optional line of
 * text taken from the fragment's "dialog_title" argument. The view binding is inflated lazily on
 * the first getBinding call and then reused, so onCreateView and onViewCreated share one set of
 * views. onCreate reads the argument, onStart removes the window's background dimming, and
 * onViewCreated shows the title only if it is non-empty, then starts the spinner.
 */
package app.remove.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBindings;

import databinding.LoadingBinding;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.LazyKt;
import ixvelio.app.remove.R;

public final class LoadingDialog extends DialogFragment {
    /**
     * Never null: onCreate falls back to an empty string when there are no arguments.
     */
    public String dialogTitle = "";
    public final Lazy binding$delegate;

    public LoadingDialog() {
        // Inflates without a parent view, and throws with the resource name of the first child it
        // cannot find.
        final class BindingInflater extends Lambda<LoadingBinding> implements Function0<LoadingBinding> {
            @Override
            public LoadingBinding invoke() {
                View view = LoadingDialog.this.getLayoutInflater().inflate(R.layout.loading_dialog, null, false);
                int missingId = R.id.vContent;
                TextView vContent = (TextView) ViewBindings.findChildViewById(view, R.id.vContent);
                if (vContent != null) {
                    missingId = R.id.vSpinner;
                    ImageView vSpinner = (ImageView) ViewBindings.findChildViewById(view, R.id.vSpinner);
                    if (vSpinner != null) {
                        return new LoadingBinding((ConstraintLayout) view, vContent, vSpinner);
                    }
                }
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            public BindingInflater() {
                super(0);
            }
        }
        // Kotlin lazy runs the inflater once on first access, synchronized by default, and returns
        // the cached binding afterwards.
        binding$delegate = LazyKt.lazy(new BindingInflater());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.LoadingDialogStyle);
        Bundle arguments = getArguments();
        String fallback = "";
        String string;
        if (arguments != null) {
            // Bundle.getString with a default returns that default for a missing key, so string is
            // null only when there are no arguments at all.
            string = arguments.getString("dialog_title", "");
        } else {
            string = null;
        }
        dialogTitle = string != null ? string : fallback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Back presses and outside taps will not close the dialog; it has to be dismissed in code.
        setCancelable(false);
        ConstraintLayout root = getBinding().rootView;
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Done in onStart because the dialog and its window exist by then; clearing this
                // flag leaves whatever is behind the dialog undimmed.
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // With an empty title, vContent is left untouched and keeps whatever visibility the layout
        // gives it.
        if (dialogTitle.length() > 0) {
            getBinding().vContent.setText(dialogTitle);
            getBinding().vContent.setVisibility(View.VISIBLE);
        }
        ImageView spinner = getBinding().vSpinner;
        // The pivot is at half the view's own width and height, so the image turns about its
        // centre: one full 0-to-360 degree turn every 700 ms, repeated forever at constant speed
        // because of the linear interpolator.
        RotateAnimation animation = new RotateAnimation(0.0F, 360.0F, Animation.RELATIVE_TO_SELF, 0.5F,
                Animation.RELATIVE_TO_SELF, 0.5F);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(Animation.INFINITE);
        animation.setDuration(700L);
        spinner.startAnimation(animation);
    }

    public final LoadingBinding getBinding() {
        return (LoadingBinding) binding$delegate.getValue();
    }
}
