/*
 * Shows the anime result screen: it builds the view binding by hand, wires each button to a call
 * on QuaroVikViewModel, and redraws the screen from every state that the view model's uiState
 * emits. The image and video results are tagged fragments in media_container, and the tab value in
 * the state decides which one is attached. One-shot flags in the state (saved messages, refresh
 * tooltip) are handled once and then cleared by writing back into uiState, so a later emission
 * does not repeat them. Ads are loaded and shown from onCreate unless PremiumConfig turns them
 * off.
 */
package ixvelio.app.remove.screen.anime.result

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import quarovik.QuaroVikFragment
import quarovik.QuaroVikUiState
import quarovik.QuaroVikViewModel
import quarovik.AnimeVideoResultFragment
import quarovik.CancelDialogAction
import quarovik.SaveImageSuccessDialogFragment
import quarovik.WatchAgainDialogAction
import quarovik.copy
import app.base.BaseActivity
import prefs.putBooleanPrefs
import prefs.putIntPrefs
import app.billing.PremiumConfig
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import databinding.AnimeResultBinding
import databinding.LayoutAnimeResultShareBinding
import app.remove.dialog.CommonDialogFragment
import dialog.ToolTipHelper
import kotlinx.coroutines.flow.update
import org.koin.androidx.viewmodel.ext.android.viewModel
import prefs.getIntPrefs
import render.RenderType
import ixvelio.app.remove.R
import ixvelio.app.remove.IxveLioApplication
import ixvelio.app.remove.repository.AdsService
import ixvelio.app.remove.repository.AdsService.AdsPosition
import state.AnimeResultEvent
import androidx.viewbinding.ViewBindings

class QuaroVikActivity : BaseActivity() {

    companion object {
        /**
         * Passed to getIntPrefs when the saved counters are read in updateUi.
         */
        const val NO_VALUE = 0
    }

    /**
     * Assigned in onCreate before uiState is collected, because updateUi reads it on every
     * emission.
     */
    lateinit var binding: AnimeResultBinding
    override val viewModel by viewModel<QuaroVikViewModel>()

    override fun onEvent(event: AnimeResultEvent) {
        when (event) {
            // Primary starts the rewarded-ad flow in the view model, and Secondary switches back
            // to the image result.
            QuaroVikViewModel.Event.Primary -> viewModel.showWatchAd()
            QuaroVikViewModel.Event.Secondary -> {
                viewModel.showImageResult()
            }
        }
    }

    override fun onBackPressed() {
        val result = viewModel.uiState.value.currentResult
        // Asks first only when an image exists but has not been saved. For example, a result with
        // an image path, no gallery URI and an empty video gallery path gets the dialog, whose
        // primary action closes the screen and whose secondary action does nothing. A null result,
        // or one already saved as an image or a video, closes the screen at once.
        if (result != null && result.animeImagePath.isNotEmpty() && result.animeImageGalleryUri == null && result.videoGalleryPath.isEmpty()) {
            openDialogs(
                message = getString(R.string.popup_back_body),
                primaryAction = { finish() },
                secondaryAction = {}
            )
        } else {
            finish()
        }
        // Logged on every back press, whether the screen closes or the dialog is shown, and before
        // the user answers the dialog.
        Firebase.analytics.logEvent("ANIME_EDITOR_CLICK_BACK", Bundle())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent so the same view can be handed to setContentView below.
        val rootView = layoutInflater.inflate(R.layout.activity_anime_result, null, false)

        // Finds a required child view, failing with the view's resource name when it is absent
        fun requireChild(parent: View, id: Int): View =
            ViewBindings.findChildViewById(parent, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + parent.resources.getResourceName(id)
                )

        // Each child is looked up once. A missing id throws from requireChild before anything is
        // shown, and a view of another type fails its cast.
        val anchor = requireChild(rootView, R.id.anchor)
        val blockView = requireChild(rootView, R.id.blockView) as LinearLayout
        val bottomView = requireChild(rootView, R.id.bottom_view) as LinearLayout
        val btnRetry = requireChild(rootView, R.id.btnRetry) as TextView
        val imageOnly = requireChild(rootView, R.id.image_only) as TextView
        val imgBack = requireChild(rootView, R.id.imgBack) as ImageView
        // The share buttons belong to the included share layout, so they are searched from that
        // view and not from the root.
        val layoutQuaroVikShare = requireChild(rootView, R.id.layout_anime_result_share)
        val save = requireChild(layoutQuaroVikShare, R.id.save) as LinearLayout
        val shareFacebook = requireChild(layoutQuaroVikShare, R.id.share_facebook) as LinearLayout
        val shareInstagram = requireChild(layoutQuaroVikShare, R.id.share_instagram) as LinearLayout
        val shareMore = requireChild(layoutQuaroVikShare, R.id.share_more) as LinearLayout
        val shareTitok = requireChild(layoutQuaroVikShare, R.id.share_titok) as LinearLayout
        val shareBinding = LayoutAnimeResultShareBinding(
            layoutQuaroVikShare as LinearLayout,
            save,
            shareFacebook,
            shareInstagram,
            shareMore,
            shareTitok
        )
        val layoutResultModels = requireChild(rootView, R.id.layoutResultModels) as LinearLayout
        val mediaContainer = requireChild(rootView, R.id.media_container) as FrameLayout
        val refresh = requireChild(rootView, R.id.refresh) as ImageView
        val subtitleText = requireChild(rootView, R.id.subtitle) as TextView
        val titleText = requireChild(rootView, R.id.title) as TextView
        val vHeader = requireChild(rootView, R.id.vHeader) as ConstraintLayout
        val videoEffect = requireChild(rootView, R.id.video_effect) as TextView
        val root = rootView as ConstraintLayout
        binding = AnimeResultBinding(
            root,
            anchor,
            blockView,
            bottomView,
            btnRetry,
            imageOnly,
            imgBack,
            shareBinding,
            layoutResultModels,
            mediaContainer,
            refresh,
            subtitleText,
            titleText,
            vHeader,
            videoEffect
        )
        setContentView(root)
        binding.imgBack.setOnClickListener { onBackPressed() }
        // Falls back to empty text when the input has no effect.
        binding.videoEffect.text = viewModel.input.display.effect?.name ?: ""
        binding.imageOnly.setOnClickListener {
            showImageResultFragment()
        }
        // Read once at creation. Later changes to showResultModels do not update this visibility.
        binding.layoutResultModels.isVisible = viewModel.showResultModels.value
        binding.bottomView.setOnClickListener {
            viewModel.showVideoResult()
        }
        binding.refresh.setOnClickListener {
            viewModel.refresh()
        }
        binding.layoutQuaroVikShare.save.setOnClickListener {
            viewModel.saveImage()
        }
        binding.layoutQuaroVikShare.shareFacebook.setOnClickListener {
            viewModel.shareFacebook()
        }
        binding.layoutQuaroVikShare.shareInstagram.setOnClickListener {
            viewModel.shareInstagram()
        }
        binding.layoutQuaroVikShare.shareMore.setOnClickListener {
            viewModel.shareMore()
        }
        binding.layoutQuaroVikShare.shareTitok.setOnClickListener {
            viewModel.shareTitok()
        }
        // Attaches the image fragment on first start. The tag check inside skips this when the
        // fragment manager already holds one.
        showImageResultFragment()
        binding.btnRetry.setOnClickListener { viewModel.loadData() }

        // Collects until the activity is destroyed, including while it is in the background. Each
        // state is passed whole to updateUi.
        lifecycleScope.launch {
            viewModel.uiState.collect { state ->
                updateUi(state)
            }
        }

        setupAds()

        //track log
        Firebase.analytics.logEvent("ANIME_EDITOR_LAUNCH", Bundle())
    }

    fun setupAds() {
        // Nothing ad-related happens for users for whom showAds is false.
        if (PremiumConfig.showAds()) {
            // Each interstitial is preloaded only if its slot is empty, so an ad that is already
            // loaded is kept.
            if (AdsService.interstitialAnime == null) {
                AdsService.loadInterstitialAd(AdsPosition.ANIME, null)
            }
            if (AdsService.interstitialOnSave == null) {
                AdsService.loadInterstitialAd(AdsPosition.ON_SAVE, null)
            }
            // A BEST_LOOK render must be unlocked with a rewarded ad. Any other render type gets
            // an interstitial right away.
            if (viewModel.input.display.renderType == RenderType.BEST_LOOK) {
                showWatchAdDialog()
            } else {
                AdsService.showInterstitialAd(this, AdsPosition.ANIME, {})
            }
        }
    }

    fun showImageResultFragment() {
        // Returns early when a fragment with this tag exists, so repeated calls from updateUi do
        // not replace it and reset its content.
        if (supportFragmentManager.findFragmentByTag("AnimeImageResultFragment") != null) return
        val ft = supportFragmentManager.beginTransaction()
        ft.replace(R.id.media_container, QuaroVikFragment(), "AnimeImageResultFragment")
        ft.commit()
    }

    /**
     * Before a reload (SwitchClickListener 2): the video tab's fragment is dropped, so the new
     * result starts on the image tab.
     */
    fun resetResult() {
        // commitAllowingStateLoss lets the removal go through even after the activity state has
        // been saved. Removing the video fragment means a later switch to the video tab creates a
        // fresh one.
        supportFragmentManager.findFragmentByTag("AnimeVideoResultFragment")?.let {
            supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }
        viewModel.showImageResult()
    }

    fun showWatchAdDialog() {
        // If the rewarded ad fails, a dialog that cannot be cancelled offers to watch again or
        // cancel. If the ad completes, an interstitial follows it.
        AdsService.showRewardedAd(
            activity = this,
            position = AdsPosition.ANIME,
            onDismiss = {},
            onFailed = {
                val dialog = CommonDialogFragment()
                dialog.title = ""
                dialog.message = getString(R.string.popup_error_must_watch_ad)
                dialog.title = ""
                dialog.primaryAction = WatchAgainDialogAction(this)
                dialog.secondaryAction = CancelDialogAction(this)
                dialog.isCancelable = false
                dialog.iconRes = R.drawable.img_complete_view_rewarded_ad
                dialog.gravity = Gravity.CENTER
                dialog.onDismissCallback = null
                dialog.show(supportFragmentManager, null)
            },
            onComplete = {
                AdsService.showInterstitialAd(this, AdsPosition.ANIME, {})
            }
        )
    }

    private fun updateUi(state: QuaroVikUiState) {
        // The block view covers the screen while loading or on error, and the retry button shows
        // only on error.
        binding.blockView.isVisible = state.isLoading || state.hasError
        binding.btnRetry.isVisible = state.hasError
        if (state.isLoading) {
            // The loading text comes from the progress step's message resource, or is empty when
            // there is no progress.
            showLoadingDialog(state.progressLoading?.let { getString(it.messageRes) } ?: "")
        } else {
            dismissLoadingDialog()
        }
        if (state.showImageSavedMessage) {
            SaveImageSuccessDialogFragment.showWithTitle(
                supportFragmentManager,
                getString(R.string.popup_saved_image_title)
            )
            // Clears the flag so the next emission does not show the dialog again.
            viewModel.uiState.update { it.copy(showImageSavedMessage = false) }
        }
        if (state.showVideoSavedMessage) {
            // SAVED_IMAGE_COUNT is touched only when isSampleImage is false, while
            // SAVED_ANIME_IMAGE_COUNT below is touched on every video save.
            if (!isSampleImage) {
                // Read through getIntPrefs with NO_VALUE and 1 as its last two arguments, then
                // written under the same key in the snap_edit file.
                val savedImageCount = IxveLioApplication.instance.getIntPrefs(
                    "snap_edit",
                    MODE_PRIVATE,
                    "SAVED_IMAGE_COUNT",
                    NO_VALUE,
                    1
                )
                IxveLioApplication.instance.putIntPrefs(
                    "snap_edit",
                    MODE_PRIVATE,
                    "SAVED_IMAGE_COUNT",
                    savedImageCount
                )
            }
            val savedAnimeImageCount = IxveLioApplication.instance.getIntPrefs(
                "snap_edit",
                MODE_PRIVATE,
                "SAVED_ANIME_IMAGE_COUNT",
                NO_VALUE,
                1
            )
            IxveLioApplication.instance.putIntPrefs(
                "snap_edit",
                MODE_PRIVATE,
                "SAVED_ANIME_IMAGE_COUNT",
                savedAnimeImageCount
            )
            SaveImageSuccessDialogFragment.showWithTitle(
                supportFragmentManager,
                getString(R.string.popup_saved_video_title)
            )
            // Clears the flag so the counters are written and the dialog is shown only once per
            // save.
            viewModel.uiState.update { it.copy(showVideoSavedMessage = false) }
        }
        // Tab value 1 means the image result. Any other value attaches the video fragment, but
        // only if no fragment with its tag is present.
        if (state.quaroVikTab == 1) {
            showImageResultFragment()
        } else if (supportFragmentManager.findFragmentByTag("AnimeVideoResultFragment") == null) {
            val ft = supportFragmentManager.beginTransaction()
            ft.replace(
                R.id.media_container,
                AnimeVideoResultFragment(),
                "AnimeVideoResultFragment"
            )
            ft.commit()
        }
        // For example, tab 2 gives isVideoTab true, which disables the bottom view (the switch to
        // video) and the refresh button while video is shown.
        val isVideoTab = state.quaroVikTab != 1
        binding.bottomView.isEnabled = !isVideoTab
        binding.refresh.isEnabled = !isVideoTab
        // The tooltip is anchored to the anchor view. A stored flag records that it was shown, and
        // the state flag is cleared so it is shown only once.
        if (state.showRefreshTooltip) {
            ToolTipHelper.show(this, binding.anchor, ToolTipHelper.TYPE_ANIME_REFRESH, Gravity.BOTTOM)
            IxveLioApplication.instance.putBooleanPrefs(
                "snap_edit",
                MODE_PRIVATE,
                "IS_ANIME_REFRESH_TOOLTIP_SHOWED",
                true
            )
            viewModel.uiState.update { it.copy(showRefreshTooltip = false) }
        }
        // When the effect no longer exists, setCloseResult is called before finish so the screen
        // closes right away.
        if (state.isEffectNotExists) {
            setCloseResult()
            finish()
        }
    }
}
