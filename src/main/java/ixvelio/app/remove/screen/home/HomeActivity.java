package ixvelio.app.remove.screen.home;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewStub;
import android.view.Window;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.GridLayoutManager;

import home.actions.AdEventSetup;
import home.actions.DiscountSetup;
import home.actions.ExitAppAction;
import home.actions.HomePermissionListener;
import home.actions.HandleExitAppAction;
import home.actions.HomeViewModel;
import home.actions.NoOpAction;
import home.actions.OpenAppSettingsAction;
import home.actions.ProBannerSetup;
import home.actions.ResetFabAction;
import home.actions.ServiceBottomSheetModelsBuilder;
import home.actions.ServiceModelsBuilder;
import actions.ShapeOutlineProvider;
import home.actions.SnapServicePositionComparator;
import home.actions.ToolSelectionListener;

import com.google.firebase.analytics.ktx.AnalyticsKt;

import app.base.BaseActivity;

import app.billing.LazyBillingProvider;
import app.billing.PremiumConfig;

import kotlin.collections.CollectionsKt;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import androidx.core.view.ViewCompat;

import consumers.HomeConsumer;

import androidx.core.content.ContextCompat;

import databinding.TutorialAddPhotoBinding;
import databinding.HomeBinding;

import io.reactivex.internal.functions.Functions;

import app.remove.dialog.ActionClickListener;
import app.remove.dialog.ExitAppDialogFragment;
import app.remove.dialog.HomeEditorClickListener;
import app.remove.dialog.NavigationClickListener;
import app.remove.dialog.PermissionDialog;
import app.remove.dialog.RatingDialogFragment;
import app.remove.dialog.ScreenClickListener;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

import com.google.firebase.ktx.Firebase;

import io.reactivex.functions.Action;

import app.ui.handlers.ActionButtonClickListener;
import app.ui.handlers.ClickHandler;
import app.ui.handlers.ToolClickListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.Lazy;

import app.remove.listener.BannerClickListener;
import app.remove.listener.SaveClickListener;
import app.remove.listener.ShareClickListener;
import app.remove.listener.SlideAnimator;
import listener.SlideLayoutListener;
import androidx.viewbinding.ViewBindings;
import app.remove.listener.TierClickListener;
import app.remove.listener.ToolsClickListener;

import io.reactivex.internal.observers.LambdaObserver;

import com.google.firebase.FirebaseApp;

import io.reactivex.plugins.RxJavaPlugins;

import kotlin.ResultKt;

import io.reactivex.internal.util.OpenHashSet;

import util.ContextExtKt;
import databinding.ImgBannerBinding;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import ixvelio.app.remove.R;
import ixvelio.app.remove.IxveLioApplication;
import ixvelio.app.remove.customview.BottomSheetToolsView;
import ixvelio.app.remove.customview.NativeAdView;
import ixvelio.app.remove.customview.RotationFloatingActionButton;
import ixvelio.app.remove.customview.UnlockProBannerView;
import ixvelio.app.remove.data.InterstitialAdsConfig;
import ixvelio.app.remove.data.SnapService;
import ixvelio.app.remove.repository.AdsService;

import io.reactivex.subjects.BehaviorSubject;

import io.reactivex.exceptions.Exceptions;
import prefs.PrefsExtKt;

import kotlin.text.StringsKt;

import androidx.lifecycle.LifecycleOwnerKt;
import app.ui.util.FileUriHelper;

public final class HomeActivity extends BaseActivity {
    /** Taps on the enhance anchor: three quick ones open the developer screen (non-production). */
    public long lastTapTime;
    public int tapCount;
    public PermissionDialog permissionDialog;
    public HomeBinding binding;
    public TutorialAddPhotoBinding tutorialBinding;
    public int adShownCount;
    public long lastAdShownTime;
    public final Lazy viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ViewModelLazy(this, null, null));
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Exits the home screen. The interstitial is tried only when an ad config exists, its exit
     * flag is true, and an ad is already loaded. Otherwise the exit request is sent and the
     * activity finishes at once.
     */
    public static final void handleExitApp(HomeActivity activity) {
        InterstitialAdsConfig config = PremiumConfig.INSTANCE.getInterstitialAdsConfig();
        // A missing config gives null, and null counts as disabled here, the same as an explicit
        // false.
        if (FileUriHelper.isTrue(config != null ? Boolean.valueOf(config.getShowAdsExitAppEnabled()) : null)) {
            AdsService service = AdsService.INSTANCE;
            if (AdsService.interstitialAd != null) {
                // On this path the activity is not finished here; the exit is left to the action
                // passed to the ad call.
                service.showInterstitialAd(activity, AdsService.AdsPosition.ON_REMOVE, new ExitAppAction(activity));
            } else {
                activity.getViewModel().onExitRequested();
                activity.finish();
            }
        } else {
            activity.getViewModel().onExitRequested();
            activity.finish();
        }
        // The session preference is read and written back on every exit path, including right
        // after finish() has been called above.
        int sessions = PrefsExtKt.getIntPrefs(IxveLioApplication.instance, "snap_edit", Context.MODE_PRIVATE, "HIDE_REFERRER_ADS_AFTER_SESSION", 0, 1);
        PrefsExtKt.putIntPrefs(IxveLioApplication.instance, "snap_edit", Context.MODE_PRIVATE, "HIDE_REFERRER_ADS_AFTER_SESSION", sessions);
    }

    /**
     * Maps a service key to its analytics event and a tool id for the storage-permission request:
     * remove_object 1, enhance_image 2, restyle 3, anime 4. Unknown keys do nothing and log
     * nothing. A null key throws NullPointerException from the string switch.
     */
    public static final void trackHomeButtonClick(HomeActivity activity, String service) {
        switch (service) {
            case "enhance_image": {
                Bundle bundle = new Bundle();
                // Double-checked lazy setup of the shared analytics instance. The second check
                // inside the lock stops two threads from both creating it.
                if (AnalyticsKt.ANALYTICS == null) {
                    synchronized (AnalyticsKt.LOCK) {
                        if (AnalyticsKt.ANALYTICS == null) {
                            FirebaseApp platformApp = FirebaseApp.getInstance();
                            platformApp.checkNotDeleted();
                            AnalyticsKt.ANALYTICS = FirebaseAnalytics.getInstance(platformApp.applicationContext);
                        }
                    }
                }
                FirebaseAnalytics analytics = AnalyticsKt.ANALYTICS;
                analytics.a.c(null, "HOMEPAGE_CLICK_BUTTON_ENHANCE", bundle, false, true, null);
                // The permission request goes out after the event is logged, so the click is
                // counted even if the permission is then denied.
                activity.requestStoragePermissionForTool(2);
                break;
            }
            case "anime": {
                Bundle bundle = new Bundle();
                if (AnalyticsKt.ANALYTICS == null) {
                    synchronized (AnalyticsKt.LOCK) {
                        if (AnalyticsKt.ANALYTICS == null) {
                            FirebaseApp platformApp = FirebaseApp.getInstance();
                            platformApp.checkNotDeleted();
                            AnalyticsKt.ANALYTICS = FirebaseAnalytics.getInstance(platformApp.applicationContext);
                        }
                    }
                }
                FirebaseAnalytics analytics = AnalyticsKt.ANALYTICS;
                analytics.a.c(null, "HOMEPAGE_CLICK_BUTTON_ANIME", bundle, false, true, null);
                activity.requestStoragePermissionForTool(4);
                break;
            }
            case "restyle": {
                Bundle bundle = new Bundle();
                if (AnalyticsKt.ANALYTICS == null) {
                    synchronized (AnalyticsKt.LOCK) {
                        if (AnalyticsKt.ANALYTICS == null) {
                            FirebaseApp platformApp = FirebaseApp.getInstance();
                            platformApp.checkNotDeleted();
                            AnalyticsKt.ANALYTICS = FirebaseAnalytics.getInstance(platformApp.applicationContext);
                        }
                    }
                }
                FirebaseAnalytics analytics = AnalyticsKt.ANALYTICS;
                analytics.a.c(null, "HOMEPAGE_CLICK_BUTTON_RESTYLE", bundle, false, true, null);
                activity.requestStoragePermissionForTool(3);
                break;
            }
            case "remove_object": {
                Bundle bundle = new Bundle();
                if (AnalyticsKt.ANALYTICS == null) {
                    synchronized (AnalyticsKt.LOCK) {
                        if (AnalyticsKt.ANALYTICS == null) {
                            FirebaseApp platformApp = FirebaseApp.getInstance();
                            platformApp.checkNotDeleted();
                            AnalyticsKt.ANALYTICS = FirebaseAnalytics.getInstance(platformApp.applicationContext);
                        }
                    }
                }
                FirebaseAnalytics analytics = AnalyticsKt.ANALYTICS;
                analytics.a.c(null, "HOMEPAGE_CLICK_BUTTON_REMOVE", bundle, false, true, null);
                activity.requestStoragePermissionForTool(1);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Shows the permission dialog only when the lifecycle state read here is at least STARTED.
     * Earlier states skip silently, with no dialog and no event.
     */
    public static final void showPermissionDialog(HomeActivity activity) {
        if (activity.getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
            Bundle bundle = new Bundle();
            AnalyticsKt.getAnalytics(Firebase.INSTANCE).a.c(null, "POPUP_PERMISSION_LAUNCH", bundle, false, true, null);

            (activity.permissionDialog = new PermissionDialog()).show(activity.getSupportFragmentManager(), "");

            // The callbacks are set after the show call returns. They are plain fields read later,
            // when the user clicks or dismisses.
            PermissionDialog permissionDialog = activity.permissionDialog;
            if (permissionDialog != null) {
                permissionDialog.onGoSetting = new OpenAppSettingsAction(activity);
            }

            if (permissionDialog != null) {
                // Dismissing the dialog resets the add-photo button.
                permissionDialog.dismiss = new ResetFabAction(activity);
            }
        }
    }

    /**
     * Resolved through the lazy delegate on first call. Later calls return the same instance.
     */
    @Override
    public HomeViewModel getViewModel() {
        return (HomeViewModel) viewModel$delegate.getValue();
    }

    @Override
    public void onReady() {
        getViewModel().start();
    }

    @Override
    public void finishUnlessEditPhoto() {
        // Existing dialogs are cleared before the next screen opens, so none is left over the new
        // screen.
        clearDialogs();
        openEditPhoto();
    }

    @Override
    public void finishUnlessEnhanceImage() {
        super.finishUnlessEnhanceImage();
        clearDialogs();
        openEnhanceImage();
    }

    @Override
    public void onImageSaved() {
        BaseActivity.proceed$default(this, null, 1, null);
    }

    /**
     * Back never leaves the screen directly. It shows a rating dialog until a rating has been
     * submitted, and the exit dialog after that. A missing preference key reads as false, so
     * first-time users get the rating dialog.
     */
    @Override
    public void onBackPressed() {
        boolean isSubmittedRate = IxveLioApplication.instance.getSharedPreferences("snap_edit", Context.MODE_PRIVATE).getBoolean("submitted_rating", false);
        if (!isSubmittedRate) {
            // Both branches clear any open dialog first, so only one of these dialogs is on screen
            // at a time.
            clearDialogs();
            RatingDialogFragment ratingDialog = RatingDialogFragment.Companion.newInstance(true);
            // Rating triggers no action from here. Closing the dialog exits the app.
            ratingDialog.onRateCallback = NoOpAction.INSTANCE;
            ratingDialog.onCloseCallback = new HandleExitAppAction(this);
            ratingDialog.show(getSupportFragmentManager(), "");
        } else {
            clearDialogs();
            ExitAppDialogFragment exitDialog = new ExitAppDialogFragment();
            exitDialog.onDismiss = new HandleExitAppAction(this);
            exitDialog.show(getSupportFragmentManager(), "");
        }
    }

    /**
     * Closes the add-photo tutorial and gives the status bar back. Safe to call before the tutorial
     * binding exists. The status bar colour is reset either way.
     */
    public final void hideTutorial() {
        if (tutorialBinding != null && tutorialBinding.rootView != null) {
            tutorialBinding.rootView.setVisibility(View.GONE);
        }
        ContextExtKt.setStatusBarColor(this, android.R.color.transparent, true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The startup hook runs before super.onCreate.
        com.android.support.v4.StartupHook.run(this);
        super.onCreate(savedInstanceState);
        // Inflated with no parent and not attached, so the root can be passed to setContentView
        // below.
        View view = getLayoutInflater().inflate(R.layout.activity_home, null, false);
        
        // i always holds the id being looked up, so the final exception names the first view that
        // is missing. Views inside the banner include use i2 instead.
        int i = R.id.btnAnime;
        // Reached only when a view outside the banner include is missing
        lookup: {
        FrameLayout btnAnime = (FrameLayout) ViewBindings.findChildViewById(view, i);
        if (btnAnime != null) {
            i = R.id.btnEnhanceImage;
            FrameLayout btnEnhanceImage = (FrameLayout) ViewBindings.findChildViewById(view, i);
            if (btnEnhanceImage != null) {
                i = R.id.btnRemoveObject;
                FrameLayout btnRemoveObject = (FrameLayout) ViewBindings.findChildViewById(view, i);
                if (btnRemoveObject != null) {
                    i = R.id.btnRestyle;
                    FrameLayout btnRestyle = (FrameLayout) ViewBindings.findChildViewById(view, i);
                    if (btnRestyle != null) {
                        i = R.id.containerBanner;
                        FrameLayout containerBanner = (FrameLayout) ViewBindings.findChildViewById(view, i);
                        if (containerBanner != null) {
                            i = R.id.enhanceBtnAnchor;
                            View enhanceBtnAnchor = ViewBindings.findChildViewById(view, i);
                            if (enhanceBtnAnchor != null) {
                                i = R.id.ibMenu;
                                ImageButton ibMenu = (ImageButton) ViewBindings.findChildViewById(view, i);
                                if (ibMenu != null) {
                                    i = R.id.imgBanner;
                                    View imgBanner = ViewBindings.findChildViewById(view, i);
                                    if (imgBanner != null) {
                                        int i2 = R.id.containerAutomatic;
                                        // These four lookups search inside the included banner
                                        // view, not the activity root. A miss here is reported
                                        // from the banner's resources.
                                        LinearLayout containerAutomatic = (LinearLayout) ViewBindings.findChildViewById(imgBanner, i2);
                                        if (containerAutomatic != null) {
                                            i2 = R.id.containerFree;
                                            LinearLayout containerFree = (LinearLayout) ViewBindings.findChildViewById(imgBanner, i2);
                                            if (containerFree != null) {
                                                i2 = R.id.containerQuality;
                                                LinearLayout containerQuality = (LinearLayout) ViewBindings.findChildViewById(imgBanner, i2);
                                                if (containerQuality != null) {
                                                    i2 = R.id.imvBanner;
                                                    ImageView imvBanner = (ImageView) ViewBindings.findChildViewById(imgBanner, i2);
                                                    if (imvBanner != null) {
                                                        // The banner sub-binding is built only after all
                                                        // four of its views are found.
                                                        ImgBannerBinding bindingBanner = new ImgBannerBinding((ConstraintLayout) imgBanner, containerAutomatic, containerFree, containerQuality, imvBanner);
                                                        
                                                        i = R.id.imgLogo;
                                                        TextView imgLogo = (TextView) ViewBindings.findChildViewById(view, i);
                                                        if (imgLogo != null) {
                                                            i = R.id.ivAnimeNewBadge;
                                                            TextView ivAnimeNewBadge = (TextView) ViewBindings.findChildViewById(view, i);
                                                            if (ivAnimeNewBadge != null) {
                                                                i = R.id.ivProBadge;
                                                                TextView ivProBadge = (TextView) ViewBindings.findChildViewById(view, i);
                                                                if (ivProBadge != null) {
                                                                    i = R.id.ivProBadgeSetting;
                                                                    TextView ivProBadgeSetting = (TextView) ViewBindings.findChildViewById(view, i);
                                                                    if (ivProBadgeSetting != null) {
                                                                        i = R.id.ivRestyleNewBadge;
                                                                        TextView ivRestyleNewBadge = (TextView) ViewBindings.findChildViewById(view, i);
                                                                        if (ivRestyleNewBadge != null) {
                                                                            i = R.id.ivUnlockProBanner;
                                                                            UnlockProBannerView ivUnlockProBanner = (UnlockProBannerView) ViewBindings.findChildViewById(view, i);
                                                                            if (ivUnlockProBanner != null) {
                                                                                i = R.id.layout_banner_enhance;
                                                                                ConstraintLayout layoutBannerEnhance = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                                                                if (layoutBannerEnhance != null) {
                                                                                    i = R.id.layout_banner_restyle;
                                                                                    ConstraintLayout layoutBannerRestyle = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                                                                    if (layoutBannerRestyle != null) {
                                                                                        i = R.id.lottie_banner;
                                                                                        LottieAnimationView lottieBanner = (LottieAnimationView) ViewBindings.findChildViewById(view, i);
                                                                                        if (lottieBanner != null) {
                                                                                            i = R.id.lottie_banner_restyle;
                                                                                            LottieAnimationView lottieBannerRestyle = (LottieAnimationView) ViewBindings.findChildViewById(view, i);
                                                                                            if (lottieBannerRestyle != null) {
                                                                                                i = R.id.nativeAdView;
                                                                                                NativeAdView nativeAdView = (NativeAdView) ViewBindings.findChildViewById(view, i);
                                                                                                if (nativeAdView != null) {
                                                                                                    i = R.id.rvServices;
                                                                                                    EpoxyRecyclerView rvServices = (EpoxyRecyclerView) ViewBindings.findChildViewById(view, i);
                                                                                                    if (rvServices != null) {
                                                                                                        i = R.id.tools_view;
                                                                                                        BottomSheetToolsView toolsView = (BottomSheetToolsView) ViewBindings.findChildViewById(view, i);
                                                                                                        if (toolsView != null) {
                                                                                                            i = R.id.txtCleanFirst;
                                                                                                            TextView txtCleanFirst = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                            if (txtCleanFirst != null) {
                                                                                                                i = R.id.txtCleanFirstRestyle;
                                                                                                                TextView txtCleanFirstRestyle = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                if (txtCleanFirstRestyle != null) {
                                                                                                                    i = R.id.vAddPhoto;
                                                                                                                    RotationFloatingActionButton vAddPhoto = (RotationFloatingActionButton) ViewBindings.findChildViewById(view, i);
                                                                                                                    if (vAddPhoto != null) {
                                                                                                                        i = R.id.vLogoAnime;
                                                                                                                        ImageView vLogoAnime = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                                                                        if (vLogoAnime != null) {
                                                                                                                            i = R.id.vLogoRestyle;
                                                                                                                            ImageView vLogoRestyle = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                                                                            if (vLogoRestyle != null) {
                                                                                                                                i = R.id.viewDivider;
                                                                                                                                View viewDivider = ViewBindings.findChildViewById(view, i);
                                                                                                                                if (viewDivider != null) {
                                                                                                                                    i = R.id.viewStubTutorial;
                                                                                                                                    ViewStub viewStubTutorial = (ViewStub) ViewBindings.findChildViewById(view, i);
                                                                                                                                    if (viewStubTutorial != null) {
                                                                                                                                        ConstraintLayout rootView = (ConstraintLayout) view;
                                                                                                                                        // Every required view was found, so none of the
                                                                                                                                        // binding fields used below is null on this path.
                                                                                                                                        binding = new HomeBinding(rootView, btnAnime, btnEnhanceImage,
                                                                                                                                            btnRemoveObject, btnRestyle, containerBanner,
                                                                                                                                            enhanceBtnAnchor, ibMenu, bindingBanner,
                                                                                                                                            imgLogo, ivAnimeNewBadge, ivProBadge, ivProBadgeSetting,
                                                                                                                                            ivRestyleNewBadge, ivUnlockProBanner, layoutBannerEnhance,
                                                                                                                                            layoutBannerRestyle, lottieBanner, lottieBannerRestyle,
                                                                                                                                            nativeAdView, rvServices, toolsView, txtCleanFirst,
                                                                                                                                            txtCleanFirstRestyle, vAddPhoto, vLogoAnime,
                                                                                                                                            vLogoRestyle, viewDivider, viewStubTutorial);
                                                                                                                                        // The content view is set before any styling, text
                                                                                                                                        // or listener work on the bound views.
                                                                                                                                        setContentView(rootView);

                                                                                                                                        Bundle bundleHomeLaunch = new Bundle();
                                                                                                                                        // Same lazy analytics setup as in
                                                                                                                                        // trackHomeButtonClick. HOMEPAGE_LAUNCH is logged on
                                                                                                                                        // every onCreate, including when the activity is
                                                                                                                                        // recreated.
                                                                                                                                        if (AnalyticsKt.ANALYTICS == null) {
                                                                                                                                            synchronized (AnalyticsKt.LOCK) {
                                                                                                                                                if (AnalyticsKt.ANALYTICS == null) {
                                                                                                                                                    FirebaseApp platformApp = FirebaseApp.getInstance();
                                                                                                                                                    platformApp.checkNotDeleted();
                                                                                                                                                    AnalyticsKt.ANALYTICS = FirebaseAnalytics.getInstance(platformApp.applicationContext);
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                        FirebaseAnalytics analytics = AnalyticsKt.ANALYTICS;
                                                                                                                                        analytics.a.c(null, "HOMEPAGE_LAUNCH", bundleHomeLaunch, false, true, null);

                                                                                                                                        // Window flags are changed before the status bar
                                                                                                                                        // colour is set. Colour 0 is fully transparent in
                                                                                                                                        // ARGB.
                                                                                                                                        Window window = getWindow();
                                                                                                                                        window.clearFlags(67108864);
                                                                                                                                        window.addFlags(Integer.MIN_VALUE);
                                                                                                                                        View decorView = window.getDecorView();
                                                                                                                                        decorView.setSystemUiVisibility(9216);
                                                                                                                                        window.setStatusBarColor(0);

                                                                                                                                        // One outline provider instance is shared by both
                                                                                                                                        // logo images. Clipping takes effect only because
                                                                                                                                        // setClipToOutline is true for each.
                                                                                                                                        ShapeOutlineProvider shapeOutlineProvider = new ShapeOutlineProvider(this);
                                                                                                                                        binding.vLogoAnime.setOutlineProvider(shapeOutlineProvider);
                                                                                                                                        binding.vLogoRestyle.setOutlineProvider(shapeOutlineProvider);
                                                                                                                                        binding.vLogoAnime.setClipToOutline(true);
                                                                                                                                        binding.vLogoRestyle.setClipToOutline(true);

                                                                                                                                        // The line height of each TextView sizes the inline
                                                                                                                                        // AI icon, so the icon matches that view's text
                                                                                                                                        // size.
                                                                                                                                        binding.txtCleanFirst.setText(
                                                                                                                                            buildTitleWithAiLogo(R.string.home_subtitle_enhance_images, binding.txtCleanFirst.getLineHeight())
                                                                                                                                        );
                                                                                                                                        binding.txtCleanFirstRestyle.setText(
                                                                                                                                            buildTitleWithAiLogo(R.string.home_subtitle_anime_images, binding.txtCleanFirstRestyle.getLineHeight())
                                                                                                                                        );

                                                                                                                                        // Keeps only enabled services, sorts them by
                                                                                                                                        // position, drops later entries that repeat a
                                                                                                                                        // service key, and keeps at most four. Example:
                                                                                                                                        // enabled enhance(1), remove(2), remove(3),
                                                                                                                                        // anime(4), restyle(5) sorts in that order, loses
                                                                                                                                        // remove(3), and leaves four entries.
                                                                                                                                        List<SnapService> enabledSnapServices = new ArrayList<>();
                                                                                                                                        for (SnapService service : PremiumConfig.INSTANCE.getServicesConfig().getServices()) {
                                                                                                                                            if (service.getEnable()) {
                                                                                                                                                enabledSnapServices.add(service);
                                                                                                                                            }
                                                                                                                                        }

                                                                                                                                        List<SnapService> sorted = CollectionsKt.sortedWith(enabledSnapServices, new SnapServicePositionComparator());
                                                                                                                                        Set<String> seen = new HashSet<>();
                                                                                                                                        List<SnapService> distinctServices = new ArrayList<>();

                                                                                                                                        for (SnapService s : sorted) {
                                                                                                                                            // HashSet.add returns false for a key already seen.
                                                                                                                                            // Because this runs after the sort, the entry with
                                                                                                                                            // the earliest position wins.
                                                                                                                                            if (seen.add(s.getService())) {
                                                                                                                                                distinctServices.add(s);
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                        List<SnapService> rvServices2 = CollectionsKt.take(distinctServices, 4);

                                                                                                                                        // The main grid has one column per service, up to
                                                                                                                                        // four. An empty list gives a span count of 0, which
                                                                                                                                        // GridLayoutManager does not accept, so at least one
                                                                                                                                        // enabled service is expected.
                                                                                                                                        binding.rvServices.setLayoutManager(new GridLayoutManager(this, Integer.min(rvServices2.size(), 4)));
                                                                                                                                        binding.rvServices.withModels(new ServiceModelsBuilder(rvServices2, this));

                                                                                                                                        // The divider shows only when exactly two services
                                                                                                                                        // are listed.
                                                                                                                                        binding.viewDivider.setVisibility(rvServices2.size() == 2 ? View.VISIBLE : View.GONE);

                                                                                                                                        // The bottom-sheet list is optional in the tools
                                                                                                                                        // view layout. If it is absent, the sheet is left
                                                                                                                                        // unconfigured.
                                                                                                                                        EpoxyRecyclerView rvSheet = binding.toolsView.findViewById(R.id.rvServicesBottomSheet);
                                                                                                                                        if (rvSheet != null) {
                                                                                                                                            // Up to three services go on one row. Four use two
                                                                                                                                            // columns, giving a 2 x 2 grid.
                                                                                                                                            int spanCount = rvServices2.size() <= 3 ? rvServices2.size() : 2;
                                                                                                                                            rvSheet.setLayoutManager(new GridLayoutManager(this, spanCount));
                                                                                                                                            rvSheet.withModels(new ServiceBottomSheetModelsBuilder(rvServices2, this));
                                                                                                                                        }

                                                                                                                                        binding.vAddPhoto.setOnClickListener(new ScreenClickListener(this, 3));
                                                                                                                                        binding.vLogoAnime.setOnClickListener(new ToolsClickListener(this, 5));

                                                                                                                                        // The view-model state is observed through a
                                                                                                                                        // callback observer. Errors go to the shared error
                                                                                                                                        // consumer, and completion does nothing.
                                                                                                                                        BehaviorSubject stateStream = getViewModel().stateStream;
                                                                                                                                        Consumer<Throwable> errorConsumer = Functions.ON_ERROR_MISSING;
                                                                                                                                        Objects.requireNonNull(stateStream);
                                                                                                                                        Action completeConsumer = Functions.EMPTY_ACTION;   // OnCompleteConsumer
                                                                                                                                        Consumer<Disposable> onSubscribeConsumer = Functions.emptyConsumer();  // OnSubscribeConsumer

                                                                                                                                        LambdaObserver stateObserver = new LambdaObserver(
                                                                                                                                            new HomeConsumer(this, 3),
                                                                                                                                            errorConsumer,
                                                                                                                                            completeConsumer,
                                                                                                                                            onSubscribeConsumer
                                                                                                                                        );
                                                                                                                                        // subscribe may only surface NullPointerException.
                                                                                                                                        // Any other failure is logged, reported, and
                                                                                                                                        // rethrown as a NullPointerException with the
                                                                                                                                        // original as its cause. A NullPointerException
                                                                                                                                        // passes through unchanged.
                                                                                                                                        try {
                                                                                                                                            stateStream.subscribe(stateObserver);
                                                                                                                                        } catch (NullPointerException e) {
                                                                                                                                            throw e;
                                                                                                                                        } catch (final Throwable t) {
                                                                                                                                            Exceptions.throwIfFatal(t);
                                                                                                                                            RxJavaPlugins.onError(t);
                                                                                                                                            final NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                                                                                                                            npe.initCause(t);
                                                                                                                                            throw npe;
                                                                                                                                        }

                                                                                                                                        CompositeDisposable currentCompositeDisposable = compositeDisposable;
                                                                                                                                        // Disposes the observer when the composite is already disposed
                                                                                                                                        addToComposite: {
                                                                                                                                            // Checked once without the lock to skip locking when
                                                                                                                                            // already disposed, and again inside the lock
                                                                                                                                            // because disposal can happen in between.
                                                                                                                                            if (!currentCompositeDisposable.disposed) {
                                                                                                                                                synchronized(currentCompositeDisposable) {
                                                                                                                                                    if (!currentCompositeDisposable.disposed) {
                                                                                                                                                        OpenHashSet<Disposable> disposableResourceSet = currentCompositeDisposable.resources;
                                                                                                                                                        // The resource set is created lazily on the first
                                                                                                                                                        // add.
                                                                                                                                                        if (disposableResourceSet == null) {
                                                                                                                                                            disposableResourceSet = new OpenHashSet<Disposable>();
                                                                                                                                                            currentCompositeDisposable.resources = disposableResourceSet;
                                                                                                                                                        }
                                                                                                                                                        disposableResourceSet.add(stateObserver);
                                                                                                                                                        // Once added, the observer is disposed together with
                                                                                                                                                        // the composite, so the dispose below is skipped.
                                                                                                                                                        break addToComposite;
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }

                                                                                                                                            stateObserver.dispose();
                                                                                                                                        }

                                                                                                                                        binding.btnRemoveObject.setOnClickListener(new ActionButtonClickListener(this, 4));
                                                                                                                                        TextView animeNewBadge = binding.ivAnimeNewBadge;
                                                                                                                                        if (animeNewBadge != null) {
                                                                                                                                            animeNewBadge.setOnClickListener(new ClickHandler(this, 6));
                                                                                                                                        }
                                                                                                                                        binding.layoutBannerEnhance.setOnClickListener(new BannerClickListener(this, 4));
                                                                                                                                        binding.layoutBannerRestyle.setOnClickListener(new TierClickListener(this, 4));
                                                                                                                                        binding.ivUnlockProBanner.setOnClickListener(new SaveClickListener(this, 4));

                                                                                                                                        // Both setups run in the scope obtained from this
                                                                                                                                        // activity.
                                                                                                                                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProBannerSetup(this, null));
                                                                                                                                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdEventSetup(this, null));
                                                                                                                                        binding.enhanceBtnAnchor.setOnClickListener(new ShareClickListener(this, 3));
                                                                                                                                        binding.ibMenu.setOnClickListener(new NavigationClickListener(this, 3));
                                                                                                                                        binding.btnEnhanceImage.setOnClickListener(new HomeEditorClickListener(this, 2));
                                                                                                                                        binding.btnAnime.setOnClickListener(new ActionClickListener(this, 2));
                                                                                                                                        FrameLayout restyleButton = binding.btnRestyle;
                                                                                                                                        if (restyleButton != null) {
                                                                                                                                            restyleButton.setOnClickListener(new ToolClickListener(this, 4));
                                                                                                                                        }
                                                                                                                                        FrameLayout bannerContainer = binding.containerBanner;
                                                                                                                                        if (bannerContainer != null) {
                                                                                                                                            bannerContainer.setOnClickListener(new app.ui.handlers.ActionClickListener(this, 4));
                                                                                                                                        }
                                                                                                                                        BottomSheetToolsView tools = binding.toolsView;
                                                                                                                                        if (tools != null) {
                                                                                                                                            tools.setCallback(new ToolSelectionListener(this));
                                                                                                                                        }

                                                                                                                                        // The discount setup is deferred until the activity
                                                                                                                                        // is started.
                                                                                                                                        LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted(new DiscountSetup(this, null));

                                                                                                                                        // Loading starts only after the state observer is
                                                                                                                                        // subscribed, so states published by these loads
                                                                                                                                        // reach HomeConsumer.
                                                                                                                                        getViewModel().loadServices();
                                                                                                                                        getViewModel().loadAds();
                                                                                                                                        return;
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
                                                        // Reached when every banner view was found but a
                                                        // later view outside the banner is missing. The
                                                        // throw below then reports i.
                                                        break lookup;
                                                    }
                                                }
                                            }
                                        }
                                        // Names the missing banner view by its resource name,
                                        // looked up through the banner view's resources.
                                        throw new NullPointerException("Missing required view with ID: ".concat(imgBanner.getResources().getResourceName(i2)));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Resets process-wide ad and billing state and stops observing the view-model state before
     * super.onDestroy. The session ad count starts again from 0 next time.
     */
    @Override
    public void onDestroy() {
        AdsService.sessionAdCount = 0;
        LazyBillingProvider.initialized = false;
        Context context = IxveLioApplication.instance;
        // apply() writes in the background. The first-launch flag is cleared on every destroy,
        // including recreation.
        context.getSharedPreferences("snap_edit", Context.MODE_PRIVATE).edit().putBoolean("first_launch", false).apply();
        compositeDisposable.dispose();
        super.onDestroy();
    }

    /**
     * Toggles the tools bottom sheet once storage permission is granted. A visible sheet is
     * hidden, and a hidden one is shown with a slide.
     */
    public final void requestStoragePermission() {
        Dexter.withContext(this)
                .withPermission("android.permission.WRITE_EXTERNAL_STORAGE")
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        View toolsView = binding.toolsView;
                        // A missing tools view gives null, which counts as not visible. The show
                        // branch then does nothing because the view is null.
                        if (FileUriHelper.isTrue(toolsView != null ? Boolean.valueOf(toolsView.getVisibility() == View.VISIBLE) : null)) {
                            BottomSheetToolsView sheet = binding.toolsView;
                            if (sheet != null) {
                                sheet.hide();
                                return;
                            }
                            return;
                        }
                        BottomSheetToolsView sheet = binding.toolsView;
                        if (sheet != null) {
                            sheet.setVisibility(View.VISIBLE);
                            // The slide starts at once only if the sheet has been laid out and no
                            // new layout is pending. Otherwise it waits for the next layout pass
                            // through the listener.
                            if (ViewCompat.isLaidOut(sheet) && !sheet.isLayoutRequested()) {
                                SlideAnimator animator = sheet.animator;
                                DecelerateInterpolator interpolator = SlideAnimator.interpolator;
                                animator.animateVisibility(true, null);
                            } else {
                                sheet.addOnLayoutChangeListener(new SlideLayoutListener(sheet));
                            }
                        }
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        // Permanent denial leads to the dialog that points to app settings. An
                        // ordinary denial only resets the add-photo button's rotation.
                        if (response != null && response.isPermanentlyDenied()) {
                            HomeActivity.showPermissionDialog(HomeActivity.this);
                            return;
                        }
                        RotationFloatingActionButton rotationFloatingActionButton = binding.vAddPhoto;
                        if (rotationFloatingActionButton != null) {
                            rotationFloatingActionButton.resetRotation();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        // The request continues without showing any rationale of its own. A null
                        // token leaves the request pending.
                        if (token != null) {
                            token.continuePermissionRequest();
                        }
                    }
                }).check();
    }

    /** The unlock-pro banner: the plans screen, tagged with the banner as its source. */
    public final void openFeature(int feature) {
        startActivity(new android.content.Intent().setClassName(this, BaseActivity.PREMIUM_PLAN_ACTIVITY)
                .putExtra("source", "home_unlock_pro_banner"));
    }

    /** The tutorial's add-photo spot acts as the real add-photo button. */
    public final void onAddPhotoClick() {
        binding.vAddPhoto.performClick();
    }

    /**
     * Opens a tool by its code (1 remove, 2 enhance, 3 restyle, 4 anime) after the permission check.
     * The tool id is passed through to the listener.
     */
    public final void requestStoragePermissionForTool(int i) {
        Dexter.withContext(this)
                .withPermission("android.permission.WRITE_EXTERNAL_STORAGE")
                .withListener(new HomePermissionListener(i, this))
                .check();
    }

    /**
     * Returns the title with the first occurrence of the AI keyword replaced on screen by a square
     * icon, lineHeight pixels on each side.
     */
    public final SpannableString buildTitleWithAiLogo(int textRes, int lineHeight) {
        String title = getString(textRes);
        String aiKeyword = getString(R.string.ai_logo);

        // The length of the text before the first split piece ends gives the keyword's start
        // index. Example: title "Try AI now" with keyword "AI" splits into "Try " and " now", so
        // start is 4 and end is 6.
        int startIndex = StringsKt.split(title, new String[]{aiKeyword}, false, 0).get(0).length();
        int endIndex = startIndex + aiKeyword.length();

        SpannableString spannableString = new SpannableString(title);

        // A missing drawable throws NullPointerException here, before any span is set.
        Drawable drawableAi = ContextCompat.getDrawable(this, R.drawable.ic_ai);
        Objects.requireNonNull(drawableAi);
        drawableAi.setBounds(0, 0, lineHeight, lineHeight);

        // If the keyword is absent, the first piece is the whole title, so the span would run past
        // the end and setSpan throws. The exception is caught and the title is returned without
        // the icon.
        try {
            spannableString.setSpan(new ImageSpan(drawableAi), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }

        return spannableString;
    }
}
