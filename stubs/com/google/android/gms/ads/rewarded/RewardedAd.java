// Stand-in for Google Mobile Ads' com.google.android.gms.ads.rewarded.RewardedAd (not served): showing grants the reward at once.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd extends FullScreenAd {
    private RewardedAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback loadCallback) {
        answer(loadCallback, new RewardedAd(adUnitId));
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        // Always grants amount 1 of type "reward", where the SDK reports the reward set for the ad
        // unit.
        present(activity, () -> listener.onUserEarnedReward(new RewardItem(1, "reward")));
    }
}
