/*
 * Sets up the restyle screen and answers the callbacks that the shared listeners and the UI-state
 * collector make into it. onCreate inflates the binding before attaching listeners and starting
 * RestyleUiStateCollector, and onDestroy drops it again. A save reaches viewModel.save either
 * after the interstitial in showAdAndSave or directly from onDismissRequested. saveResult then
 * shows a toast, calls the base onImageSaved and runs the caller's follow-up.
 */
package ixvelio.app.remove.screen.restyle

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import app.player.ConsumerAdapter
import app.remove.dialog.DownloadEnhanceImageDialog
import app.base.BaseActivity
import app.billing.PremiumConfig
import app.remove.listener.SaveClickListener
import app.remove.listener.ShareClickListener
import app.restyle.ui.RestyleUiStateCollector
import app.restyle.ui.RestyleViewModel
import app.restyle.ui.SnapPadTouchListener
import databinding.ActivityRestyleBinding
import ixvelio.app.remove.R
import ixvelio.app.remove.repository.AdsService
import kotlinx.coroutines.launch
import model.SavedImageResult
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The restyle screen: shows the photo picked for restyling, the backend's style list, and the
 * restyled result. Tapping a style restyles the photo (StyleClickListener); holding "compare"
 * shows the original (SnapPadTouchListener); save stores the result in the gallery
 * (SaveClickListener), after an interstitial when the save placement wants one. A free user's
 * save offers the download choice: free saves, pro opens the plans and a purchase restyles again.
 */
class RestyleActivity : BaseActivity(), DownloadEnhanceImageDialog.SelectionListener {

    override val viewModel: RestyleViewModel by viewModel()

    @JvmField
    var binding: ActivityRestyleBinding? = null

    /** The plans screen; a purchase (RESULT_OK) reloads the view model (ConsumerAdapter). */
    private val premiumLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ConsumerAdapter(this)::onActivityResult)

    /** Whether a result was already saved from this screen (the first save counts as a saved image). */
    var firstSaveDone = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without the extra, the photo counts as the user's own, not a sample.
        isSampleImage = intent.getBooleanExtra(ARG_IS_SAMPLE_IMAGE, false)
        val binding = ActivityRestyleBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.root)

        binding.btnBack.setOnClickListener(ShareClickListener(this, 4))
        binding.btnSave.setOnClickListener(SaveClickListener(this, 5))
        // Holding the compare button shows the original photo; releasing it shows the result.
        binding.btnCompare.setOnTouchListener(SnapPadTouchListener(this))

        // Runs in lifecycleScope for the activity's whole life and is cancelled when it is
        // destroyed.
        lifecycleScope.launch { RestyleUiStateCollector(this@RestyleActivity).observeUiState() }
    }

    override fun onDestroy() {
        // Cleared before super.onDestroy, so later callbacks that read binding find null instead
        // of the destroyed views.
        binding = null
        super.onDestroy()
    }

    /** The first save from this screen. */
    fun onFirstSave() {
        firstSaveDone = true
    }

    /** A restyled image was saved to the gallery: tells the user, then runs [onDone]. */
    fun saveResult(saved: SavedImageResult, source: String?, onDone: (() -> Unit)?) {
        Toast.makeText(this, R.string.restyle_saved, Toast.LENGTH_SHORT).show()
        // Order: toast, then the base class's onImageSaved, then onDone, which may be null.
        onImageSaved()
        onDone?.invoke()
    }

    /** Whether a save shows the save interstitial first (remote config, free users only). */
    fun shouldShowAdOnSave(): Boolean =
        PremiumConfig.getInterstitialAdsConfig()?.savedImagePopupEnabled == true && PremiumConfig.shouldShowAds()

    /** Shows the save interstitial, then saves. */
    fun showAdAndSave() {
        // The save is handed to the ad call as its callback rather than run here.
        AdsService.showInterstitialAd(this, AdsService.AdsPosition.ON_SAVE) { viewModel.save() }
    }

    /** No save interstitial is ready: one is loaded for the next save, and this save goes on. */
    fun skipAd() {
        // Nothing is shown or saved here.
        AdsService.loadInterstitialAd(AdsService.AdsPosition.ON_SAVE, null)
    }

    override fun onHighTierSelected() {
        dismissDownloadDialog()
        // The source extra is image_restyle_save; a purchase comes back through premiumLauncher.
        premiumLauncher.launch(Intent().setClassName(this, PREMIUM_PLAN_ACTIVITY).putExtra("source", "image_restyle_save"))
    }

    override fun onDismissRequested() {
        dismissDownloadDialog()
        // The free choice saves straight away, without the shouldShowAdOnSave check.
        viewModel.save()
    }

    companion object {
        /** Request code of the restyle screen's result launcher. */
        const val REQUEST_CODE = 1003
    }
}
