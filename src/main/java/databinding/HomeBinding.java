/*
 * Holds every view of the home screen for direct access: tool entry buttons, promotional banners
 * with their animations, badges, menu, service list, tools sheet, ad slot, add-photo button and
 * tutorial stub. The constructor stores each reference exactly as passed. The caller must
 * therefore look all of them up beforehand, including building imgBanner for the nested banner
 * include. No field is checked for null.
 */
package databinding;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import ixvelio.app.remove.customview.BottomSheetToolsView;
import ixvelio.app.remove.customview.NativeAdView;
import ixvelio.app.remove.customview.RotationFloatingActionButton;
import ixvelio.app.remove.customview.UnlockProBannerView;

/**
 * View binding for layout/activity_home.xml.
 */
public class HomeBinding {
    public final ConstraintLayout rootView;
    /**
     * The four tool entries are FrameLayouts, not Buttons, so click handling is attached to the
     * containers.
     */
    public final FrameLayout btnAnime;
    public final FrameLayout btnEnhanceImage;
    public final FrameLayout btnRemoveObject;
    public final FrameLayout btnRestyle;
    public final FrameLayout containerBanner;
    /**
     * Typed only as View, so only base View methods are available without a cast.
     */
    public final View enhanceBtnAnchor;
    public final ImageButton ibMenu;
    /**
     * A nested binding rather than a view. Its own root and child views are reached through
     * imgBanner, not through fields of this class.
     */
    public final ImgBannerBinding imgBanner;
    /**
     * Declared as a TextView, so text setters rather than image setters apply to it.
     */
    public final TextView imgLogo;
    public final TextView ivAnimeNewBadge;
    public final TextView ivProBadge;
    public final TextView ivProBadgeSetting;
    public final TextView ivRestyleNewBadge;
    public final UnlockProBannerView ivUnlockProBanner;
    public final ConstraintLayout layoutBannerEnhance;
    public final ConstraintLayout layoutBannerRestyle;
    /**
     * Both banner animations are LottieAnimationView instances, so playback is started and stopped
     * through that view's own methods.
     */
    public final LottieAnimationView lottieBanner;
    public final LottieAnimationView lottieBannerRestyle;
    public final NativeAdView nativeAdView;
    public final EpoxyRecyclerView rvServices;
    public final BottomSheetToolsView toolsView;
    public final TextView txtCleanFirst;
    public final TextView txtCleanFirstRestyle;
    public final RotationFloatingActionButton vAddPhoto;
    public final ImageView vLogoAnime;
    public final ImageView vLogoRestyle;
    public final View viewDivider;
    /**
     * A ViewStub inflates its layout only when inflate is called or it is made visible. Afterward
     * this field still points to the stub, which is no longer in the hierarchy.
     */
    public final ViewStub viewStubTutorial;

    public HomeBinding(ConstraintLayout rootView, FrameLayout btnAnime, FrameLayout btnEnhanceImage, FrameLayout btnRemoveObject, FrameLayout btnRestyle, FrameLayout containerBanner, View enhanceBtnAnchor, ImageButton ibMenu, ImgBannerBinding imgBanner, TextView imgLogo, TextView ivAnimeNewBadge, TextView ivProBadge, TextView ivProBadgeSetting, TextView ivRestyleNewBadge, UnlockProBannerView ivUnlockProBanner, ConstraintLayout layoutBannerEnhance, ConstraintLayout layoutBannerRestyle, LottieAnimationView lottieBanner, LottieAnimationView lottieBannerRestyle, NativeAdView nativeAdView, EpoxyRecyclerView rvServices, BottomSheetToolsView toolsView, TextView txtCleanFirst, TextView txtCleanFirstRestyle, RotationFloatingActionButton vAddPhoto, ImageView vLogoAnime, ImageView vLogoRestyle, View viewDivider, ViewStub viewStubTutorial) {
        this.rootView = rootView;
        this.btnAnime = btnAnime;
        this.btnEnhanceImage = btnEnhanceImage;
        this.btnRemoveObject = btnRemoveObject;
        this.btnRestyle = btnRestyle;
        this.containerBanner = containerBanner;
        this.enhanceBtnAnchor = enhanceBtnAnchor;
        this.ibMenu = ibMenu;
        this.imgBanner = imgBanner;
        this.imgLogo = imgLogo;
        this.ivAnimeNewBadge = ivAnimeNewBadge;
        this.ivProBadge = ivProBadge;
        this.ivProBadgeSetting = ivProBadgeSetting;
        this.ivRestyleNewBadge = ivRestyleNewBadge;
        this.ivUnlockProBanner = ivUnlockProBanner;
        this.layoutBannerEnhance = layoutBannerEnhance;
        this.layoutBannerRestyle = layoutBannerRestyle;
        this.lottieBanner = lottieBanner;
        this.lottieBannerRestyle = lottieBannerRestyle;
        this.nativeAdView = nativeAdView;
        this.rvServices = rvServices;
        this.toolsView = toolsView;
        this.txtCleanFirst = txtCleanFirst;
        this.txtCleanFirstRestyle = txtCleanFirstRestyle;
        this.vAddPhoto = vAddPhoto;
        this.vLogoAnime = vLogoAnime;
        this.vLogoRestyle = vLogoRestyle;
        this.viewDivider = viewDivider;
        this.viewStubTutorial = viewStubTutorial;
    }

    /**
     * Returns the rootView passed to the constructor, the top of the home hierarchy.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
