/*
 * Connects the enhance view model to this screen's views and dialogs. onCreate sets the binding,
 * faceController and modelButtons before it attaches any listener or starts any collector. Enhance
 * states and screen events both go through EnhanceSetupEventCoroutine. Upload progress drives the
 * progress bar directly. A new photo first resets the view model, then goes through
 * handleImageForEnhance, and finishUnlessEnhanceImage reloads. isImageSaved is shared state:
 * onImageSaved sets it, a screen event clears it, and onBackPressed reads it to decide whether to
 * ask before leaving.
 */
package ixvelio.app.remove.screen.enhance

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import app.base.BaseActivity
import app.enhance.ui.EnhanceCancelDialogListener
import app.enhance.ui.EnhanceImageViewModel
import app.enhance.ui.EnhanceRetryDialogListener
import app.enhance.ui.EnhanceSetupEventCoroutine
import app.enhance.ui.pickupNewImage
import app.enhance.ui.setupEvent
import app.remove.dialog.SaveAndRateClickListener
import app.remove.dialog.CommonDialogFragment
import app.remove.dialog.DownloadEnhanceImageDialog
import app.remove.dialog.MultiActionClickListener
import app.remove.dialog.PromoActionClickListener
import app.remove.dialog.RateDismissClickListener
import app.remove.dialog.SettingsClickListener
import app.remove.dialog.SwitchClickListener
import app.remove.listener.ClickDispatcher
import app.remove.listener.OptionClickListener
import app.ui.handlers.FloatingActionClickListener
import app.ui.util.PremiumState
import app.billing.PremiumConfig
import databinding.EnhanceTutorialBinding
import databinding.EnhanceImageBinding
import ixvelio.app.remove.IxveLioApplication
import ixvelio.app.remove.R
import ixvelio.app.remove.repository.AdsService
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import state.EnhanceState
import upload.UploadState
import ui.StatusBarUtils
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

/**
 * The enhance screen. The picked photo (BaseViewModel.handleImageForEnhance wrote it to the temp
 * file) is sent to the enhance backend by [EnhanceImageViewModel]; the screen shows it before and
 * after on the slider (vSnapPad), lists the detected faces (FacesController), lets the user switch
 * models and zoom (x2, or x4 for pro users), and saves the result. State changes arrive through
 * EnhanceSetupEventCoroutine, the images and faces through setupEvent (SetupEventCoroutine.kt).
 */
class EnhanceImageActivity : BaseActivity(), FacesController.Listener, DownloadEnhanceImageDialog.SelectionListener {

    /**
     * Koin resolves this on first use, which happens in onCreate. The instance lives in this
     * activity's ViewModelStore, so it outlives a rotation while the activity and its views do
     * not.
     */
    override val viewModel: EnhanceImageViewModel by viewModel()

    /**
     * Null until onCreate sets it. Callbacks that can arrive from dialogs or results read it with
     * ?. or return early, so they do nothing before the layout exists.
     */
    @JvmField
    var binding: EnhanceImageBinding? = null

    /** Set once the tutorial stub was inflated (EnhanceTutorialInflateListener). */
    @JvmField
    var tutorialBinding: EnhanceTutorialBinding? = null

    /**
     * Set in onCreate before rvFaces takes its adapter; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var faceController: FacesController

    /** The model buttons, model 1 first. */
    @JvmField
    var modelButtons: List<TextView> = emptyList()

    /** Whether this image was already saved once (SAVED_IMAGE_COUNT counts an image once). */
    @JvmField
    var isImageSaved = false

    /** Opens the premium plans; a purchase enhances the photo again with the pro backend. */
    @JvmField
    val premiumLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The callback runs for any result code, so only the premium flag decides. Leaving the
            // plans without buying keeps the unlock button as it was.
            if (PremiumState.isPremium()) {
                binding?.vUnlockPro?.visibility = View.GONE
                // The current zoomFactor is passed back, so the zoom the user chose is kept.
                EnhanceImageViewModel.setZoomFactor(viewModel, viewModel.zoomFactor, true, 0)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read first so isFreeLimitReached knows whether the photo is a sample; without the extra,
        // the photo counts as the user's own.
        isSampleImage = intent.getBooleanExtra(ARG_IS_SAMPLE_IMAGE, false)
        val binding = EnhanceImageBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.root)

        // The controller owns the faces adapter and reports picks back through the Listener
        // methods below. It is built and given this activity before rvFaces takes its adapter.
        faceController = FacesController(this)
        faceController.setListener(this)
        binding.rvFaces.adapter = faceController.adapter
        modelButtons = listOf(binding.btnModel1, binding.btnModel2, binding.btnModel3)

        binding.btnBack.setOnClickListener(OptionClickListener(this, 3))
        binding.enhanceButton.setOnClickListener(SaveAndRateClickListener(this, 2))
        binding.zoomX2Button.setOnClickListener(SwitchClickListener(this, 3))
        binding.zoomX4Button.setOnClickListener(FloatingActionClickListener(this, 4))
        binding.vUnlockPro.setOnClickListener(app.ui.handlers.BestLookAndWatermarkClickListener(this, 3))
        // The button and the retry dialog both go through RetryEnhanceAction, so both reload the
        // view model the same way.
        binding.btnRetry.setOnClickListener { RetryEnhanceAction(this).invoke() }
        binding.btnNewPhoto.setOnClickListener { enhanceLauncher(true) }
        // Observed with this activity as owner, so updates stop when it is destroyed. A
        // LoadingState with progress 40 shows the bar at 40; any other state hides it.
        viewModel.uploadState.observe(this) { state ->
            binding.uploadProgress.visibility = if (state is UploadState.LoadingState) View.VISIBLE else View.GONE
            if (state is UploadState.LoadingState) binding.uploadProgress.progress = state.progress
        }

        // launchWhenStarted: states wait while the screen is stopped (dialogs can't be shown then).
        lifecycleScope.launchWhenStarted {
            viewModel.enhanceState.collect { state ->
                // The view model ends a run with NoFacesDetected instead of Completed when the answer
                // has no faces: the run is still complete (block view off, tutorial) before the dialog.
                if (state == EnhanceState.NoFacesDetected) {
                    EnhanceSetupEventCoroutine(this@EnhanceImageActivity, null).invoke(EnhanceState.Completed, null)
                }
                // Every state is then handled as itself, so for NoFacesDetected the Completed pass
                // above always runs first.
                EnhanceSetupEventCoroutine(this@EnhanceImageActivity, null).invoke(state, null)
            }
        }
        // Started with plain launch, so unlike the two collectors around it, this one is not held
        // back while the screen is stopped.
        lifecycleScope.launch { setupEvent() }
        // pickupNewImage's Reset: a new image (counted anew by SAVED_IMAGE_COUNT), the old faces go.
        lifecycleScope.launchWhenStarted {
            // The event's value is not read: any screen event clears isImageSaved and the face
            // list.
            viewModel.screenEvents.collect {
                isImageSaved = false
                EnhanceSetupEventCoroutine(this@EnhanceImageActivity, null).invoke(EnhanceState.FacesCleared, null)
            }
        }
    }

    // ---- a new photo (btnNewPhoto opens the picker for a result) ---------------------------

    /** The picker sent a photo back: the screen resets and the photo goes to the temp file. */
    override fun onImagePicked(uri: Uri, isSampleImage: Boolean) {
        super.onImagePicked(uri, isSampleImage)
        // Launched in its own coroutine, so handleImageForEnhance below may start before the reset
        // has finished.
        lifecycleScope.launch { viewModel.pickupNewImage() }
        viewModel.handleImageForEnhance(uri)
    }

    /** The new photo is in the temp file: it is shown and enhanced. */
    override fun finishUnlessEnhanceImage() {
        dismissLoadingDialog()
        viewModel.reload()
    }

    // ---- faces ---------------------------------------------------------------------------

    override fun onFaceSelected(faceId: Int) = viewModel.selectFace(faceId)

    /**
     * A null face id means the whole image rather than one face.
     */
    override fun onImageSelected() = viewModel.selectFace(null)

    /** A face beyond the free ones: offer pro (image_enhance_more_face_detected). */
    override fun onUnselectableFaceClick() {
        // Only the unlock button appears; the tapped face is not selected.
        binding?.vUnlockPro?.visibility = View.VISIBLE
    }

    // ---- states (EnhanceSetupEventCoroutine) ---------------------------------------------

    /** The connection dropped: retry button on the preview and a retry / cancel dialog. */
    fun showRetry() {
        val binding = binding ?: return
        binding.blockView.visibility = View.GONE
        binding.btnRetry.visibility = View.VISIBLE
        val dialog = CommonDialogFragment()
        dialog.message = getString(R.string.popup_enhance_retry_body)
        dialog.primaryAction = EnhanceRetryDialogListener(this)
        dialog.secondaryAction = EnhanceCancelDialogListener(this)
        // Once the state is saved, showing a DialogFragment would throw IllegalStateException. The
        // dialog is skipped then, and the retry button on the preview remains the way to retry.
        if (!supportFragmentManager.isStateSaved) dialog.show(supportFragmentManager, "EnhanceRetryDialog")
    }

    /** Enhances the photo again (retry dialog). */
    fun watchAdAgain() {
        // Hides the retry button that showRetry put on the preview before reloading.
        binding?.btnRetry?.visibility = View.GONE
        RetryEnhanceAction(this).invoke()
    }

    /**
     * onBackPressed reads this to skip the discard prompt; the screen-event collector in onCreate
     * clears it for the next image.
     */
    override fun onImageSaved() {
        isImageSaved = true
    }

    fun showSaveResult(uri: Uri?, title: String, message: String) {
        dismissLoadingDialog()
        Toast.makeText(this, R.string.enhance_saved, Toast.LENGTH_SHORT).show()
    }

    // ---- saving (SaveAndRateClickListener case 2) --------------------------------------------

    /**
     * Free users may save SAVED_IMAGE_COUNT < max_free_download_count images (each image counts once); a
     * watched rewarded ad resets that count (EarnedFreeDownloadToast).
     */
    fun isFreeLimitReached(): Boolean {
        // A sample photo or a premium user never reaches the limit, whatever the stored count.
        if (isSampleImage || PremiumState.isPremium()) return false
        // The count comes from the snap_edit preferences file; a missing key reads as 0.
        val saved = IxveLioApplication.instance.getSharedPreferences("snap_edit", MODE_PRIVATE)
            .getInt("SAVED_IMAGE_COUNT", 0)
        // A null remote limit falls back to DEFAULT_FREE_DOWNLOADS. With 5, counts 0 to 4 may
        // still save and 5 or more blocks; a limit of 0 blocks every save.
        return saved >= (PremiumConfig.getConfig().maxFreeDownloadCount ?: DEFAULT_FREE_DOWNLOADS)
    }

    /** Limit reached while rewarded ads are left: subscribe or watch an ad. */
    fun showAdRewardPrompt() = showDownloadLimitDialog("image_enhance_save")

    /** Limit reached and no rewarded ads left: an interstitial before the save. */
    fun showFreeLimitAd() = AdsService.showInterstitialAd(this, AdsService.AdsPosition.ON_SAVE) {}

    override fun onHighTierSelected() {
        // The download dialog closes before the plans open; the result comes back to
        // premiumLauncher.
        dismissDownloadDialog()
        premiumLauncher.launch(
            Intent().setClassName(this, PREMIUM_PLAN_ACTIVITY).putExtra("source", "image_enhance_save"), null
        )
    }

    override fun onDismissRequested() {
        // The free choice saves at once; no limit check happens on this path.
        dismissDownloadDialog()
        viewModel.saveImage()
    }

    // ---- tutorial ------------------------------------------------------------------------

    /** Second step: the model buttons as a spotlight. */
    fun showModelsTutorial() {
        // Does nothing until the tutorial stub is inflated and tutorialBinding is set.
        val tutorial = tutorialBinding ?: return
        // The shown flag is written before anything is displayed, so the step counts as shown even
        // if the user leaves at once; apply stores it in the background.
        IxveLioApplication.instance.getSharedPreferences("snap_edit", MODE_PRIVATE).edit()
            .putBoolean("SHOWN_ENHANCE_MODELS_TUTORIAL", true).apply()
        tutorial.root.visibility = View.VISIBLE
        // The same overlay served the slider step, so its group is hidden and the models group
        // shown.
        tutorial.tutorialGroupSlider.visibility = View.GONE
        tutorial.tutorialGroupModels.visibility = View.VISIBLE
        tutorial.tvGuideline.setText(R.string.enhance_tutorial_models)
        tutorial.btnTutorialAction.setText(R.string.enhance_tutorial_got_it)
        tutorial.root.setOnClickListener(RateDismissClickListener(this, 2))
        tutorial.btnTutorialAction.setOnClickListener(SettingsClickListener(this, 1))
        tutorial.btnTutorialModel1.setOnClickListener(ClickDispatcher(this, 2))
        tutorial.btnTutorialModel2.setOnClickListener(MultiActionClickListener(this, 5))
        tutorial.btnTutorialModel3.setOnClickListener(PromoActionClickListener(this, 2))
        Firebase.analytics.logEvent("TUTORIAL_VIEW_SELECT_MODEL_LAUNCH", Bundle())
    }

    /** The spotlight on model 1 was tapped: pick it. */
    fun onSpotlightClick() {
        // performClick runs btnModel1's own listener, so the spotlight picks model 1 exactly as a
        // direct tap does.
        binding?.btnModel1?.performClick()
        hideTutorial()
    }

    fun hideTutorial() {
        tutorialBinding?.root?.visibility = View.GONE
        // Sets the status bar back to enhance_background whenever the overlay closes.
        StatusBarUtils.setStatusBarColor(this, R.color.enhance_background, true)
    }

    override fun onBackPressed() {
        val tutorial = tutorialBinding
        // A visible tutorial takes the back press: it closes and the screen stays.
        if (tutorial != null && tutorial.root.visibility == View.VISIBLE) {
            hideTutorial()
            return
        }
        // A changed photo that was not saved asks first. Discarding finishes the activity;
        // cancelling only closes the dialog.
        if (viewModel.isDirty && !isImageSaved) {
            showConfirmDialog(
                getString(R.string.enhance_discard_title), getString(R.string.enhance_discard_body), null,
                getString(R.string.enhance_discard), { finish() }, {}
            )
            return
        }
        super.onBackPressed()
    }

    companion object {
        /**
         * Used when the remote config gives no free download count.
         */
        const val DEFAULT_FREE_DOWNLOADS = 5
    }
}
