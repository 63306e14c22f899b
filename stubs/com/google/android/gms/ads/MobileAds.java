// Stand-in for Google Mobile Ads' com.google.android.gms.ads.MobileAds (not served): nothing to start, no network.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context) {
    }
}
