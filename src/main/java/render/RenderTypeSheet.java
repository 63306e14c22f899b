package render;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.shape.RoundedCornerTreatment;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelStoreOwner;

import app.remove.dialog.MultiActionClickListener;

import com.google.firebase.ktx.Firebase;

import androidx.viewbinding.ViewBindings;

import coil.Coil;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.imageview.ShapeableImageView;

import kotlin.Lazy;
import kotlin.Unit;

import app.billing.PremiumConfig;

import databinding.RenderTypeSelectionBinding;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.ui.handlers.BestLookAndWatermarkClickListener;
import app.ui.handlers.FloatingActionClickListener;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import coil.ImageLoader;

import org.koin.core.qualifier.Qualifier;

import coil.request.ImageRequest;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.shape.ShapeAppearanceModel;

import ixvelio.app.remove.R;

import kotlin.text.StringsKt;

import com.google.firebase.analytics.ktx.AnalyticsKt;

import app.remove.dialog.ViewModelResolver;

import app.ui.util.GlobalLayoutAction;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

/**
 * Bottom sheet dialog fragment that lets the user select a render type
 * for processing.
 *
 * The sheet is only shown when more than one render type is available.
 * Analytics events are logged when the sheet is launched and when it is dismissed.
 */
public final class RenderTypeSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
    /**
     * The view model is resolved on the first getViewModel call, not when the fragment is
     * constructed.
     */
    public final Lazy viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelInitializer(this, null, null));
    public RenderTypeSelectionBinding binding;
    public Function0<Unit> onTypeSelected;

    /**
     * Show render type selection sheet if multiple types are available
     * Otherwise proceed with processing immediately
     */
    public static final void showIfMultipleTypes(FragmentManager fragmentManager, final Function0<Unit> onTypeSelected) {
        // Each configured name is matched case-insensitively against RenderType keys; names with
        // no match are dropped, and a name listed twice yields two entries.
        Iterable types = PremiumConfig.Companion.getConfig().renderTypes;
        ArrayList<RenderType> availableTypes = new ArrayList<>();
        Iterator iterator = types.iterator();
        while (iterator.hasNext()) {
            String type = (String) iterator.next();
            Intrinsics.checkNotNullParameter(type, "type");
            // Match the configured type name against the known render types, ignoring case
            RenderType match = null;
            for (RenderType candidate : RenderType.values()) {
                if (StringsKt.equals(candidate.key, type, true)) {
                    match = candidate;
                    break;
                }
            }
            if (match != null) {
                availableTypes.add(match);
            }
        }
        // Zero or one usable type skips the sheet and runs the callback at once; for example an
        // empty config list or a single known type never shows any UI.
        if (availableTypes.size() <= 1) {
            onTypeSelected.invoke();
            return;
        }

        // For multiple types, show the sheet
        RenderTypeSheet sheet = new RenderTypeSheet();
        // The callback is stored before show, so it is already set when the sheet's views and
        // listeners are created; a sheet the system re-creates gets it from its activity's onCreate.
        sheet.onTypeSelected = onTypeSelected;
        sheet.show(fragmentManager, null);
    }

    /**
     * Called when the fragment is starting.
     * Tracks the launch event for analytics.
     *
     * @param savedInstanceState Saved state from previous instance (if reopened)
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 2 & 2 is 2, so the test always passes and the event carries a new empty Bundle.
        Bundle eventBundle = (2 & 2) != 0 ? new Bundle() : null;

        Firebase analyticsTarget = Firebase.INSTANCE;

        // Logged from onCreate, so it fires once per fragment creation, including re-creation
        // after a configuration change.
        AnalyticsKt.getAnalytics(analyticsTarget).a.c(null, "ANIME_QUALITY_SELECTOR_LAUNCH", eventBundle, false, true, null);
    }

    /**
     * Inflates and sets up the dialog's content view.
     *
     * @param inflater LayoutInflater to inflate views
     * @param container Parent view group
     * @param savedInstanceState Saved state bundle
     * @return Root view of the dialog
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.bottom_sheet_render_type_selection, container, false);
        // i is updated before each lookup, so when one fails it still holds the id of the first
        // view that was not found.
        int i = R.id.best_look;
        ConstraintLayout best_look = ViewBindings.findChildViewById(inflate, R.id.best_look);
        if (best_look != null) {
            i = R.id.best_look_ad;
            TextView best_look_ad = ViewBindings.findChildViewById(inflate, R.id.best_look_ad);
            if (best_look_ad != null) {
                i = R.id.close;
                ImageView close = ViewBindings.findChildViewById(inflate, R.id.close);
                if (close != null) {
                    i = R.id.fast_render;
                    ConstraintLayout fast_render = ViewBindings.findChildViewById(inflate, R.id.fast_render);
                    if (fast_render != null) {
                        i = R.id.fast_render_ad;
                        TextView fast_render_ad = ViewBindings.findChildViewById(inflate, R.id.fast_render_ad);
                        if (fast_render_ad != null) {
                            i = R.id.icon_best_look;
                            ImageView icon_best_look = ViewBindings.findChildViewById(inflate, R.id.icon_best_look);
                            if (icon_best_look != null) {
                                i = R.id.icon_fast_render;
                                ImageView icon_fast_render = ViewBindings.findChildViewById(inflate, R.id.icon_fast_render);
                                if (icon_fast_render != null) {
                                    i = com.karumi.dexter.R.id.image;
                                    ShapeableImageView image = ViewBindings.findChildViewById(inflate, com.karumi.dexter.R.id.image);
                                    if (image != null) {
                                        i = R.id.title_best_look;
                                        TextView title_best_look = ViewBindings.findChildViewById(inflate, R.id.title_best_look);
                                        if (title_best_look != null) {
                                            i = R.id.title_fast_render;
                                            TextView title_fast_render = ViewBindings.findChildViewById(inflate, R.id.title_fast_render);
                                            if (title_fast_render != null) {
                                                // The binding is assigned only after all ten child
                                                // views were found, so none of its views is null.
                                                binding = new RenderTypeSelectionBinding((ConstraintLayout) inflate, best_look, best_look_ad, close, fast_render, fast_render_ad, icon_best_look, icon_fast_render, image, title_best_look, title_fast_render);
                                                ConstraintLayout root = getBinding().root;
                                                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                                return root;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a lookup returned null; the message names that view's resource, e.g. a
        // layout lacking close reports the close id.
        String missingId = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     *
     * @param view The View returned by onCreateView
     * @param savedInstanceState Saved state bundle
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        // Round the left corners of the image
        float radius = getResources().getDimensionPixelSize(R.dimen.radius_12dp);

        ShapeableImageView image = this.getBinding().image;

        // The new model starts from the image's current shape, so any corner not set here keeps
        // its existing treatment and size.
        ShapeAppearanceModel shapeAppearanceModel = getBinding().image.getShapeAppearanceModel();
        Objects.requireNonNull(shapeAppearanceModel);
        ShapeAppearanceModel.Builder builder = new ShapeAppearanceModel.Builder(shapeAppearanceModel);
        builder.setTopLeftCorner(new RoundedCornerTreatment());
        // The radius is in whole pixels, since getDimensionPixelSize rounds the dimension before
        // it is widened to float.
        builder.setTopLeftCornerSize(radius);
        builder.setBottomLeftCorner(new RoundedCornerTreatment());
        builder.setBottomLeftCornerSize(radius);
        image.setShapeAppearanceModel(builder.build());

        // Load the image using the ImageLoader
        String imageUrl = this.getViewModel().image.getUrl();
        ImageLoader imageLoader = Coil.imageLoader(image.getContext());
        ImageRequest.Builder builder3 = new ImageRequest.Builder(image.getContext());
        builder3.data = imageUrl;
        builder3.target(image);
        ImageRequest request = builder3.build();
        imageLoader.enqueue(request);

        // Set up click listeners
        getBinding().close.setOnClickListener(new FloatingActionClickListener(this, 3));
        getBinding().bestLook.setOnClickListener(new BestLookAndWatermarkClickListener(this, 2));
        getBinding().fastRender.setOnClickListener(new MultiActionClickListener(this, 1));

        // Expand the bottom sheet fully once the content is measured
        final class AfterMeasured extends Lambda implements Function1 {
            @Override
            public Object invoke(Object it) {
                View view = (View) it;
                Intrinsics.checkNotNullParameter(view, "$this$afterMeasured");

                // getDialog returns null when the fragment has no dialog yet or any more, and the
                // layout callback then does nothing.
                Dialog dialog = RenderTypeSheet.this.getDialog();
                if (dialog != null) {
                    // design_bottom_sheet is the container BottomSheetDialog wraps the content in;
                    // its behavior controls the sheet's state and height.
                    FrameLayout design_bottom_sheet = dialog.findViewById(com.karumi.dexter.R.id.design_bottom_sheet);
                    if (design_bottom_sheet != null) {
                        BottomSheetBehavior from = BottomSheetBehavior.from(design_bottom_sheet);
                        // State 3 is BottomSheetBehavior.STATE_EXPANDED; using the measured height
                        // as peek height keeps the whole content visible if the sheet collapses.
                        from.setState(3);
                        from.setPeekHeight(view.getMeasuredHeight());
                    }
                }

                return Unit.INSTANCE;
            }

            AfterMeasured() {
                super(1);
            }
        }

        AfterMeasured afterMeasured = new AfterMeasured();
        // The measured height is only known after layout, which is why the expansion waits for a
        // global layout pass.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutAction(view, afterMeasured));

        boolean isPremium = PremiumConfig.Companion.isPremium();

        // Premium users see the plain subtitles; everyone else sees the _pro variants of both
        // strings.
        if (isPremium) {
            getBinding().bestLookAd.setText(getString(R.string.anime_subtitle_quality_super));
            getBinding().fastRenderAd.setText(getString(R.string.anime_subtitle_quality_simple));
        } else {
            getBinding().bestLookAd.setText(getString(R.string.anime_subtitle_quality_super_pro));
            getBinding().fastRenderAd.setText(getString(R.string.anime_subtitle_quality_simple_pro));
        }
    }

    /**
     * Creates the dialog instance directly instead of using the DialogFragment default.
     *
     * @param savedInstanceState Saved state bundle
     * @return Configured BottomSheetDialog instance
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Returning a BottomSheetDialog with ActionSheetStyle sets the sheet's theme; the
        // design_bottom_sheet lookup depends on this dialog type.
        return new BottomSheetDialog(requireContext(), R.style.ActionSheetStyle);
    }

    /**
     * Safely accesses the binding instance.
     *
     * @return RenderTypeSelectionBinding instance
     * @throws IllegalArgumentException if binding is not initialized
     */
    public final RenderTypeSelectionBinding getBinding() {
        RenderTypeSelectionBinding renderTypeSelectionBinding = this.binding;
        // binding is assigned only in onCreateView, so calling this before the views exist throws
        // IllegalArgumentException instead of returning null.
        if (renderTypeSelectionBinding != null) {
            return renderTypeSelectionBinding;
        }

        String message = "Required value was null.".toString();
        throw new IllegalArgumentException(message);
    }

    /**
     * Called when the dialog is dismissed.
     * Logs analytics event for dialog dismissal.
     *
     * @param dialog The dialog that was dismissed
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);

        // As in onCreate, 2 & 2 is nonzero, so a new empty Bundle is always sent.
        Bundle bundle = (2 & 2) != 0 ? new Bundle() : null;

        Firebase target = Firebase.INSTANCE;

        // This event is logged for every dismissal of the dialog, whatever triggered it.
        AnalyticsKt.getAnalytics(target).a.c(null, "ANIME_QUALITY_SELECTOR_CLICK_BACK", bundle, false, true, null);
    }

    /**
     * Gets the ViewModel for this BottomSheet.
     * The ViewModel is lazily initialized and scoped to this BottomSheet.
     *
     * @return RenderViewModel instance
     */
    public final RenderViewModel getViewModel() {
        return (RenderViewModel) this.viewModel$delegate.getValue();
    }

    public static final class ViewModelInitializer extends Lambda implements Function0 {
        public final ViewModelStoreOwner $this_viewModel;

        @Override
        public Object invoke() {
            ViewModelStoreOwner viewModelStoreOwner = this.$this_viewModel;
            Object resolveViewModel = ViewModelResolver.resolve(viewModelStoreOwner, null, Reflection.getOrCreateKotlinClass(RenderViewModel.class), null);

            return resolveViewModel;
        }

        public ViewModelInitializer(ViewModelStoreOwner viewModelStoreOwner, Qualifier registryListener, Function0 function0) {
            super(0);
            this.$this_viewModel = viewModelStoreOwner;
        }
    }
}
