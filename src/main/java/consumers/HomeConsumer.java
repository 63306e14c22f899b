/*
 * Rx Consumer that routes view-model states to a screen chosen by kind. It holds the target as a
 * plain Object and casts it only after the kind check. Only kind 3 does anything here. States that
 * reach a finishing activity, or one without a binding, are dropped, and ad states trigger loads
 * on the activity's ad view and through AdsService.
 */
package consumers;

import home.actions.HomeViewModel;
import ixvelio.app.remove.repository.AdsService;
import ixvelio.app.remove.screen.home.HomeActivity;
import io.reactivex.functions.Consumer;
import util.NativeAdExtKt;

/**
 * Consumer of a view-model state stream; kind picks the screen (3 = the home screen, HomeViewModel
 * states). On the home screen: LoadAds loads the ads a free user sees (home and exit-popup native ads,
 * the exit interstitial), RefreshNativeAd reloads the home native ad, Services and the
 * popup states (Home, Clear) need nothing here (the grid is built in onCreate, popups go through
 * adEvents).
 */
public final class HomeConsumer implements Consumer<Object> {
    public final Object target;
    public final int kind;

    public HomeConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object state) {
        // Every other kind returns at once, so target is never cast for them.
        if (kind != 3) {
            return;
        }
        HomeActivity activity = (HomeActivity) target;
        // The binding check keeps a late state from touching views that are not there.
        if (activity.isFinishing() || activity.binding == null) {
            return;
        }
        if (state instanceof HomeViewModel.State.LoadAds) {
            // Not pro: the home native ad, the exit popup's native ad and the exit interstitial.
            NativeAdExtKt.loadNativeAd(activity.binding.nativeAdView);
            AdsService.INSTANCE.loadNativeAd(AdsService.AdsPosition.EXIT_POPUP, null);
            // The interstitial is loaded only when none is cached, so repeated LoadAds states do
            // not replace an ad that has already loaded.
            if (AdsService.interstitialAd == null) {
                AdsService.INSTANCE.loadInterstitialAd(AdsService.AdsPosition.ON_REMOVE, null);
            }
        } else if (state instanceof HomeViewModel.State.RefreshNativeAd) {
            NativeAdExtKt.loadNativeAd(activity.binding.nativeAdView);
        }
    }
}
