/*
 * Holds every ad as a nullable slot in this singleton: load methods fill a slot asynchronously,
 * show methods take the slot, attach a shared full-screen callback, and on close empty it and
 * usually start the next load. The Mobile Ads SDK is initialised lazily on the first load, and
 * nothing loads until the application field is set. Interstitial, native and app-open paths check
 * shouldShowAds; the rewarded paths do not. Flags such as isShowingAd, appOpenLoading and
 * isCameraOpening decide at foreground time whether the app-open ad may appear, and the activity
 * callbacks keep the activity it appears on.
 */
package ixvelio.app.remove.repository

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.billing.PremiumConfig
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import timber.log.Timber

/**
 * The app's ads: one interstitial slot per placement, one rewarded ad, native ads for home, the
 * image picker, the save popup and the exit popup, and an app-open ad shown when the app comes
 * back to the foreground. Registered by the Application as activity callbacks (to know the
 * current activity) and as a process lifecycle observer (for the app-open ad).
 */
object AdsService : Application.ActivityLifecycleCallbacks, LifecycleObserver {

    /**
     * Several placements share one ad unit id, so it is the slot each placement maps to, not the
     * id, that keeps their ads apart.
     */
    enum class AdsPosition(val adUnitId: String) {
        HOME("ca-app-pub-3940256099942544/2247696110"),
        IMAGE_PICKER("ca-app-pub-3940256099942544/2247696110"),
        ON_REMOVE("ca-app-pub-3940256099942544/1033173712"),
        ON_SAVE("ca-app-pub-3940256099942544/1033173712"),
        ENHANCING("ca-app-pub-3940256099942544/1033173712"),
        RESTYLING("ca-app-pub-3940256099942544/1033173712"),
        ANIME("ca-app-pub-3940256099942544/1033173712"),
        EXIT_POPUP("ca-app-pub-3940256099942544/2247696110"),
        REWARDED("ca-app-pub-3940256099942544/5224354917"),
        APP_OPEN("ca-app-pub-3940256099942544/9257395921"),
    }

    /** Rewarded ads a user may watch in one session to unlock a free save. */
    const val MAX_FREE_REWARD_ADS = 3

    /**
     * Set by the Application; until then ensureInitialized returns false and loads do nothing,
     * except rewarded loads, which report failure.
     */
    lateinit var application: Application

    // Interstitial slots; ON_REMOVE is the plain `interstitialAd` (also used on exit).
    @JvmField var interstitialAd: InterstitialAd? = null
    /**
     * Each slot is null when nothing is loaded, after its ad was shown, or after a load failed;
     * interstitialFor and setInterstitial map placements onto these fields.
     */
    @JvmField var interstitialOnSave: InterstitialAd? = null
    @JvmField var interstitialEnhancing: InterstitialAd? = null
    @JvmField var interstitialRestyling: InterstitialAd? = null
    @JvmField var interstitialAnime: InterstitialAd? = null
    /**
     * One rewarded slot serves every position; it is emptied when the shown ad closes or fails to
     * show.
     */
    @JvmField var rewardedAd: RewardedAd? = null
    @JvmField var appOpenAd: AppOpenAd? = null

    // Native ads by placement.
    @JvmField var nativeAdHome: NativeAd? = null
    @JvmField var nativeAdImagePicker: NativeAd? = null
    @JvmField var nativeAdOnSave: NativeAd? = null
    @JvmField var nativeAdExitPopup: NativeAd? = null

    /** Ads shown in this session (the home screen resets it when it is destroyed). */
    @JvmField var sessionAdCount = 0

    /** Successful removals since the last removal interstitial (the editor counts up). */
    @JvmField var pendingAdCount = 0

    /** Rewarded ads watched to the end in this session. */
    @JvmField var rewardedAdCount = 0

    /** Set while the app itself leaves to another app (picker, camera), so returning shows no app-open ad. */
    @JvmField var appOpenLoading = false
    /**
     * isCameraOpening spares one foreground check: showAppOpenAdIfAvailable clears it whenever it
     * returns early, which it does while the flag is set.
     */
    @JvmField var isCameraOpening = false
    /**
     * True from the moment a full-screen ad shows until it closes or fails; it blocks a second ad
     * and freezes currentActivity.
     */
    @JvmField var isShowingAd = false

    /**
     * The app's last started or resumed activity, the one app-open ads are shown on; null after it
     * is destroyed.
     */
    private var currentActivity: Activity? = null
    private var initialized = false

    /** False until the Application has handed itself over (then there is nothing to load ads with). */
    private fun ensureInitialized(): Boolean {
        if (!::application.isInitialized) return false
        // MobileAds.initialize runs once per process, on the first load rather than at startup.
        if (!initialized) {
            MobileAds.initialize(application)
            initialized = true
        }
        return true
    }

    fun shouldShowAds(): Boolean = PremiumConfig.shouldShowAds()

    /**
     * HOME, IMAGE_PICKER, ON_REMOVE, EXIT_POPUP, REWARDED and APP_OPEN all share the plain
     * interstitialAd slot.
     */
    private fun interstitialFor(position: AdsPosition): InterstitialAd? = when (position) {
        AdsPosition.ON_SAVE -> interstitialOnSave
        AdsPosition.ENHANCING -> interstitialEnhancing
        AdsPosition.RESTYLING -> interstitialRestyling
        AdsPosition.ANIME -> interstitialAnime
        else -> interstitialAd
    }

    private fun setInterstitial(position: AdsPosition, ad: InterstitialAd?) {
        when (position) {
            AdsPosition.ON_SAVE -> interstitialOnSave = ad
            AdsPosition.ENHANCING -> interstitialEnhancing = ad
            AdsPosition.RESTYLING -> interstitialRestyling = ad
            AdsPosition.ANIME -> interstitialAnime = ad
            else -> interstitialAd = ad
        }
    }

    fun loadInterstitialAd(position: AdsPosition, onAdLoaded: (() -> Unit)?) {
        if (!shouldShowAds() || !ensureInitialized()) return
        InterstitialAd.load(application, position.adUnitId, AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    // A successful load overwrites the slot whether or not it already held an
                    // unshown ad.
                    setInterstitial(position, ad)
                    onAdLoaded?.invoke()
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    Timber.tag("AdsService").w("interstitial %s failed: %s", position, error.message)
                    // On failure the slot is emptied and onAdLoaded is never called; the next show
                    // with no ad starts another load.
                    setInterstitial(position, null)
                }
            })
    }

    /**
     * Shows the placement's interstitial if one is loaded; onDismiss runs when it closes, or at
     * once when there is no ad to show (the caller's flow always goes on).
     */
    fun showInterstitialAd(activity: Activity, position: AdsPosition, onDismiss: () -> Unit) {
        val ad = interstitialFor(position)
        // Whatever the reason, the caller's flow continues at once; only a missing ad triggers a
        // load, so a blocked but loaded ad stays for next time.
        if (ad == null || !shouldShowAds() || isShowingAd) {
            if (ad == null) loadInterstitialAd(position, null)
            onDismiss()
            return
        }
        // A closed ad is replaced by a fresh load; a failed show empties the slot without
        // reloading, so the next show call starts the load.
        ad.fullScreenContentCallback = adCallback(
            onClosed = {
                setInterstitial(position, null)
                loadInterstitialAd(position, null)
                onDismiss()
            },
            onFailed = {
                setInterstitial(position, null)
                onDismiss()
            },
        )
        ad.show(activity)
    }

    /** Whether an interstitial is loaded for the save placement. */
    fun isAdReady(): Boolean = shouldShowAds() && interstitialOnSave != null

    fun loadNativeAd(position: AdsPosition, onAdLoaded: ((NativeAd) -> Unit)?) {
        if (!shouldShowAds() || !ensureInitialized()) return
        // Failure is only logged: onAdLoaded is not called and any earlier ad for the placement
        // stays in its field.
        AdLoader.Builder(application, position.adUnitId)
            .forNativeAd { nativeAd ->
                when (position) {
                    // A new load for the same placement replaces the stored ad; positions other
                    // than HOME, IMAGE_PICKER and EXIT_POPUP all land in nativeAdOnSave.
                    AdsPosition.HOME -> nativeAdHome = nativeAd
                    AdsPosition.IMAGE_PICKER -> nativeAdImagePicker = nativeAd
                    AdsPosition.EXIT_POPUP -> nativeAdExitPopup = nativeAd
                    else -> nativeAdOnSave = nativeAd
                }
                onAdLoaded?.invoke(nativeAd)
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    Timber.tag("AdsService").w("native %s failed: %s", position, error.message)
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    fun loadRewardedAd(onLoaded: (() -> Unit)?, onFailed: (() -> Unit)?) {
        // Rewarded loads skip shouldShowAds, and a missing Application reports failure at once
        // instead of silently returning.
        if (!ensureInitialized()) {
            onFailed?.invoke()
            return
        }
        RewardedAd.load(application, AdsPosition.REWARDED.adUnitId, AdRequest.Builder().build(),
            object : RewardedAdLoadCallback() {
                override fun onAdLoaded(ad: RewardedAd) {
                    rewardedAd = ad
                    onLoaded?.invoke()
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    rewardedAd = null
                    onFailed?.invoke()
                }
            })
    }

    /** Whether the user can still unlock a free save by watching a rewarded ad this session. */
    fun hasMaxFreeRewardAd(): Boolean = rewardedAdCount < MAX_FREE_REWARD_ADS

    /**
     * Shows a rewarded ad (loading one first if needed). onComplete runs when the reward was
     * earned and the ad closed, onDismiss when it closed without a reward, onFailed when no ad
     * could be loaded or shown. With reloadAfter a fresh ad is loaded for the next time.
     */
    fun showRewardedAd(
        activity: Activity,
        position: AdsPosition,
        onComplete: () -> Unit,
        onDismiss: () -> Unit,
        onFailed: () -> Unit,
        reloadAfter: Boolean = true,
    ) {
        val ad = rewardedAd
        if (ad == null) {
            // With nothing loaded, the call loads and then runs itself again, now finding the ad;
            // a failed load goes straight to onFailed.
            loadRewardedAd(
                onLoaded = { showRewardedAd(activity, position, onComplete, onDismiss, onFailed, reloadAfter) },
                onFailed = onFailed,
            )
            return
        }
        // Set by the reward listener while the ad is up; the close handler reads it to choose
        // onComplete or onDismiss.
        var earned = false
        ad.fullScreenContentCallback = adCallback(
            onClosed = {
                rewardedAd = null
                if (reloadAfter) loadRewardedAd(null, null)
                if (earned) onComplete() else onDismiss()
            },
            onFailed = {
                rewardedAd = null
                onFailed()
            },
        )
        Timber.tag("AdsService").d("rewarded ad for %s", position)
        ad.show(activity) {
            earned = true
            // Counted per earned reward: after 3, hasMaxFreeRewardAd returns false.
            rewardedAdCount++
        }
    }

    /** Java callers pass the defaults mask like Kotlin's generated showRewardedAd$default (32 = reloadAfter defaulted). */
    @JvmStatic
    fun showRewardedAd(
        service: AdsService,
        activity: Activity,
        position: AdsPosition,
        onComplete: () -> Unit,
        onDismiss: () -> Unit,
        onFailed: () -> Unit,
        reloadAfter: Boolean,
        mask: Int,
    ) = service.showRewardedAd(activity, position, onComplete, onDismiss, onFailed,
        if (mask and 32 != 0) true else reloadAfter)

    private fun showAppOpenAdIfAvailable() {
        // The flags are checked before the activity, so an early return here clears
        // isCameraOpening even when another flag caused the skip; appOpenLoading is left as it is.
        if (!shouldShowAds() || appOpenLoading || isCameraOpening || isShowingAd) {
            isCameraOpening = false
            return
        }
        // Without a known activity nothing is shown and no load starts.
        val activity = currentActivity ?: return
        val ad = appOpenAd
        if (ad == null) {
            // A missing ad is loaded for the next foreground, not shown now.
            loadAppOpenAd()
            return
        }
        ad.fullScreenContentCallback = adCallback(
            onClosed = {
                appOpenAd = null
                loadAppOpenAd()
            },
            onFailed = { appOpenAd = null },
        )
        ad.show(activity)
    }

    /**
     * The callback of every full-screen ad: counts the show and keeps isShowingAd, then runs the
     * placement's own step when the ad closes or fails to show.
     */
    private fun adCallback(onClosed: () -> Unit, onFailed: () -> Unit) = object : FullScreenContentCallback() {
        override fun onAdShowedFullScreenContent() {
            isShowingAd = true
            // sessionAdCount counts only ads that actually appeared, interstitial, rewarded or
            // app-open alike.
            sessionAdCount++
        }

        override fun onAdDismissedFullScreenContent() {
            isShowingAd = false
            onClosed()
        }

        override fun onAdFailedToShowFullScreenContent(error: AdError) {
            isShowingAd = false
            onFailed()
        }
    }

    private fun loadAppOpenAd() {
        // A failed app-open load is ignored; the slot stays null and the next foreground tries
        // again.
        if (!ensureInitialized()) return
        AppOpenAd.load(application, AdsPosition.APP_OPEN.adUnitId, AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                }
            })
    }

    // Process lifecycle: coming back to the foreground shows the app-open ad.
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForegrounded() {
        showAppOpenAdIfAvailable()
    }

    // Activity callbacks: keep the activity an ad can be shown on.
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        // While an ad is showing, its own activity starts and resumes; skipping it keeps the app's
        // activity as the target.
        if (!isShowingAd) currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        if (!isShowingAd) currentActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        // The identity check stops an older activity's destruction from clearing a newer current
        // one.
        if (currentActivity === activity) currentActivity = null
    }
}
