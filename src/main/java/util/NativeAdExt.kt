/*
 * Hides the view up front when ads are off, then asks AdsService for the home ad.
 */
package util

import androidx.core.view.isVisible
import ixvelio.app.remove.customview.NativeAdView
import ixvelio.app.remove.repository.AdsService

/** Loads the home native ad into this view; it shows once an ad is loaded, and hides while ads are off (pro). */
fun NativeAdView.loadNativeAd() {
    if (!AdsService.shouldShowAds()) isVisible = false
    AdsService.loadNativeAd(AdsService.AdsPosition.HOME) { ad ->
        setNativeAd(ad)
        // Ad status is checked again when the ad arrives; while ads stay on, the view keeps
        // whatever visibility it had until this callback runs.
        isVisible = AdsService.shouldShowAds()
    }
}
