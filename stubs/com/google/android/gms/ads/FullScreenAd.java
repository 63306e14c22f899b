// Stand-in for Google Mobile Ads' full-screen ads (not served): no ad network here, so a load
// answers at once (on the main thread) with a stand-in ad; showing it draws nothing and reports
// shown, then dismissed.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public abstract class FullScreenAd {
    private final String adUnitId;
    private FullScreenContentCallback callback;

    protected FullScreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return callback;
    }

    protected void present(Activity activity, Runnable whileShown) {
        FullScreenContentCallback cb = callback;
        if (cb != null) {
            cb.onAdShowedFullScreenContent();
        }
        if (whileShown != null) {
            whileShown.run();
        }
        if (cb != null) {
            cb.onAdDismissedFullScreenContent();
        }
    }

    protected static <T> void answer(AdLoadCallback<T> loadCallback, T ad) {
        // Always answers onAdLoaded and never onAdFailedToLoad, where the SDK fetches an ad over
        // the network and may report a LoadAdError.
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(ad));
    }
}
