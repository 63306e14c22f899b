/*
 * Shows the chosen image in a fully expanded bottom sheet and lets the user pick a free or a pro
 * path. Callers must supply a Uri under the argument key IMAGE_URI and may add an IS_SAMPLE
 * boolean. onViewCreated reads both, loads the image into ivSelectedImage through Coil and wires
 * the three tappable views. The free path passes the Uri and sample flag to
 * ImagePickClickListener, which dismisses the sheet and forwards them to the hosting
 * ImagePickerActivity. onCreateDialog supplies the BottomSheetDialog whose behavior onViewCreated
 * expands.
 */
package app.remove.dialog;

import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import databinding.ActionSelectEnhanceModeDialogBinding;

import kotlin.Lazy;
import kotlin.LazyKt;

import ixvelio.app.remove.R;

import util.BooleanExtKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EnhanceModeBottomSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
    /**
     * Caches one ActionSelectEnhanceModeDialogBinding per fragment; the getBinding call in
     * onCreateView triggers the inflation.
     */
    public final Lazy binding;

    public EnhanceModeBottomSheet() {
        // Inflates the enhance mode layout and binds its views lazily
        final class BindingFactory extends Lambda implements Function0 {
            BindingFactory() {
                super(0);
            }

            @Override
            public Object invoke() {
                // Each lookup below first stores its id in i, so a missing view raises an
                // exception naming the first id not found; the layout root must be a ScrollView or
                // the cast fails.
                View lFView = EnhanceModeBottomSheet.this.getLayoutInflater()
                        .inflate(R.layout.action_select_enhance_mode_dialog, null, false);

                int i = R.id.ibClose;
                ImageButton lIbClose = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(lFView, R.id.ibClose);
                if (lIbClose != null) {
                    i = R.id.ivSelectedImage;
                    AppCompatImageView lIvSelectedImage = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(lFView, R.id.ivSelectedImage);
                    if (lIvSelectedImage != null) {
                        i = R.id.layoutFree;
                        LinearLayout lLayoutFree = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(lFView, R.id.layoutFree);
                        if (lLayoutFree != null) {
                            i = R.id.layoutPro;
                            ConstraintLayout lLayoutPro = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(lFView, R.id.layoutPro);
                            if (lLayoutPro != null) {
                                i = R.id.tvProSubtitle;
                                TextView lTvProSubtitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(lFView, R.id.tvProSubtitle);
                                if (lTvProSubtitle != null) {
                                    i = R.id.tvProTitle;
                                    TextView lTvProTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(lFView, R.id.tvProTitle);
                                    if (lTvProTitle != null) {
                                        return new ActionSelectEnhanceModeDialogBinding(
                                                (ScrollView) lFView, lIbClose, lIvSelectedImage,
                                                lLayoutFree, lLayoutPro, lTvProSubtitle, lTvProTitle
                                        );
                                    }
                                }
                            }
                        }
                    }
                }
                String lErrId = lFView.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(lErrId));
            }
        }
        binding = LazyKt.lazy(new BindingFactory());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root comes from the shared lazy binding, so the views that onViewCreated wires are
        // the ones returned here.
        ScrollView lRoot = getBinding().root;
        return lRoot;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Dialog dialog = getDialog();

        BottomSheetBehavior<FrameLayout> bottomSheetBehavior = null;

        BottomSheetDialog bottomSheet = null;
        // onCreateDialog always returns a BottomSheetDialog, so these checks normally pass; with a
        // different dialog or none at all, the sheet simply keeps its default state.
        if (dialog instanceof BottomSheetDialog) {
            bottomSheet = (BottomSheetDialog) dialog;
        }
        if (bottomSheet != null) {
            bottomSheetBehavior = bottomSheet.getBehavior();
        }
        if (bottomSheetBehavior != null) {
            // Expanding opens the sheet fully instead of at its collapsed peek height, so the
            // whole layout shows at once.
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }

        Bundle bundle = getArguments();
        Uri uri = bundle != null ? (Uri) bundle.getParcelable("IMAGE_URI") : null;
        // A missing IMAGE_URI argument fails fast with this exception before any image is loaded
        // or listener attached.
        if (uri == null) throw new IllegalArgumentException("Required value was null.".toString());
        Bundle bundle1 = getArguments();

        // getBoolean returns false for an absent key, so a sheet created without IS_SAMPLE treats
        // the image as a non-sample.
        boolean isSample = BooleanExtKt.orFalse(bundle1 != null ? Boolean.valueOf(bundle1.getBoolean("IS_SAMPLE")) : null);
        AppCompatImageView ivSelectedImage = getBinding().ivSelectedImage;
        coil.ImageLoader imageLoader = coil.Coil.imageLoader(ivSelectedImage.getContext());
        coil.request.ImageRequest.Builder builder = new coil.request.ImageRequest.Builder(ivSelectedImage.getContext());
        // The request loads the Uri straight into the image view; enqueue returns at once, and the
        // image appears when loading finishes.
        builder.data = uri;
        builder.target(ivSelectedImage);
        coil.request.ImageRequest request = builder.build();
        imageLoader.enqueue(request);

        // Free passes the uri on directly. Pro goes through SaveAndRateClickListener type 0 to the
        // premium plan screen.
        getBinding().layoutFree.setOnClickListener(new ImagePickClickListener(this, uri, isSample));
        getBinding().layoutPro.setOnClickListener(new SaveAndRateClickListener(this, 0));
        // The close button's behavior lies entirely in SwitchClickListener, which gets this sheet
        // and type 0.
        getBinding().ibClose.setOnClickListener(new SwitchClickListener(this, 0));
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // ActionSheetStyle themes the sheet, and returning a BottomSheetDialog is what lets
        // onViewCreated reach getBehavior.
        return new BottomSheetDialog(requireContext(), R.style.ActionSheetStyle);
    }

    public final ActionSelectEnhanceModeDialogBinding getBinding() {
        return (ActionSelectEnhanceModeDialogBinding) binding.getValue();
    }
}
