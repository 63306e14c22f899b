// Stand-in for Google Mobile Ads' com.google.android.gms.ads.nativead.NativeAd (not served): a stand-in ad
// with plain text assets.
package com.google.android.gms.ads.nativead;

public class NativeAd {
    private final String adUnitId;

    public NativeAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getHeadline() {
        // Every ad gives the same fixed text, where the SDK gives the served ad's own assets.
        return "Sponsored";
    }

    public String getBody() {
        return "Ad";
    }

    public String getCallToAction() {
        return "Open";
    }

    public String getAdvertiser() {
        return adUnitId;
    }

    /** The ad's icon; the stand-in ad has none. */
    public Image getIcon() {
        return null;
    }

    public void destroy() {
    }

    /** An image asset of the ad. */
    public abstract static class Image {
        public abstract android.graphics.drawable.Drawable getDrawable();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
