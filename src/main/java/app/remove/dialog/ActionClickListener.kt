/*
 * Routes a single View click to one of four screen actions, chosen by the integer kind passed at
 * construction. Kind 0 passes 4 to updateStars on a RatingDialogFragment, 1 saves the edited photo
 * from EditPhotoActivity, 2 starts the remove tool from HomeActivity, and any other value starts a
 * Play Billing purchase from PremiumPlanActivity. The target is cast to the class that kind
 * expects, so a mismatched pair throws ClassCastException on click. Each branch works through the
 * target's own view model, AdsService and Firebase Analytics events.
 */
package app.remove.dialog

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import editor.callbacks.SelectTierDialogHandler
import app.billing.PremiumConfig
import kotlinx.coroutines.runBlocking
import ixvelio.app.remove.error.LegacyPurchaseFailedException
import ixvelio.app.remove.error.PurchaseFailedException
import ixvelio.app.remove.repository.AdsService
import ixvelio.app.remove.screen.editor.EditPhotoActivity
import ixvelio.app.remove.screen.home.HomeActivity
import ixvelio.app.remove.screen.premium.PremiumPlanActivity
import timber.log.Timber
import util.isEnabled
import util.isPremiumUser

/**
 * Click listener shared by several screens; [kind] selects the action
 * performed on [target].
 */
class ActionClickListener(target: Any, val kind: Int) : View.OnClickListener {

    /**
     * Held as Any and cast inside onClick according to kind, so the caller must pair them
     * correctly, e.g. kind 2 with a HomeActivity.
     */
    val target: Any = target

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                (target as RatingDialogFragment).updateStars(4)
            }

            // Save flow. It runs inside apply on the activity, so the bare names below (viewModel,
            // sessionId, supportFragmentManager) are the activity's own members.
            1 -> {
                (target as EditPhotoActivity).apply {
                    // When a reward ad is needed and hasMaxFreeRewardAd() is true, the reward-ad
                    // dialog is shown and the return leaves onClick without saving. Otherwise the
                    // reward-ad state is reset and saving continues.
                    if (needsRewardAd()) {
                        if (AdsService.hasMaxFreeRewardAd()) {
                            showRewardAdDialog()
                            return
                        } else {
                            resetRewardAd()
                        }
                    }

                    // Starts loading the ON_SAVE native ad before any save path runs, the premium
                    // one included.
                    AdsService.loadNativeAd(AdsService.AdsPosition.ON_SAVE, null)

                    val editViewModel = viewModel
                    // The flag only ever moves from false to true, so repeated clicks leave it
                    // set.
                    if (!editViewModel.firstSaveClick) {
                        editViewModel.firstSaveClick = true
                    }

                    // runBlocking waits on the calling thread for the suspend isPremiumUser check
                    // before a branch is chosen. Premium users save directly, with no dialog or
                    // interstitial. With more than one quality, the last entry of imageQualities
                    // goes to saveLargeImageToGallery; otherwise saveImageToGallery is used.
                    if (runBlocking { isPremiumUser() }) {
                        if (viewModel.imageQualities.size > 1) {
                            viewModel.saveLargeImageToGallery(viewModel.imageQualities.last(), false)
                        } else {
                            viewModel.saveImageToGallery()
                        }
                    } else {
                        // Free users with at least two qualities get the tier dialog when either
                        // the pro tier or the high tier is enabled in the current PremiumConfig.
                        // For example, two qualities with pro off and high on shows the dialog,
                        // while one quality, or both tiers off, skips straight to the interstitial
                        // below.
                        if (viewModel.imageQualities.size > 1 && (PremiumConfig.currentConfig().pro.isEnabled() || PremiumConfig.currentConfig().high.isEnabled())) {
                            val bundle = Bundle()
                            // A missing session id is logged as an empty string, while the dialog
                            // arguments below receive it unchanged, possibly null.
                            bundle.putString("session_id", sessionId ?: "")
                            bundle.putString("image_id", imageId)
                            Firebase.analytics.logEvent("POPUP_SELECT_TIER_LAUNCH", bundle)

                            val dialogArgs = Bundle()
                            // Qualities travel as their enum names, in the same order as
                            // imageQualities.
                            dialogArgs.putStringArray(
                                "ARG_IMAGE_QUALITIES",
                                viewModel.imageQualities.map { it.name }.toTypedArray()
                            )
                            dialogArgs.putSerializable("ARG_SESSION_ID", sessionId)
                            val selectionDialog = DownloadImageSelectionFragment()
                            selectionDialog.arguments = dialogArgs
                            // When the high tier is chosen, one quality saves normally and two
                            // save the last entry at large size. Any other count saves nothing.
                            selectionDialog.onHighTierCallback = {
                                when (viewModel.imageQualities.size) {
                                    1 -> viewModel.saveImageToGallery()

                                    2 -> {
                                        viewModel.saveLargeImageToGallery(viewModel.imageQualities.last(), false)
                                    }

                                    else -> Unit
                                }
                            }
                            // Declining the tier shows the ON_SAVE interstitial first. The save,
                            // and a fresh native-ad load, only happen in onDismiss after the ad
                            // closes.
                            selectionDialog.onNegativeCallback = {
                                AdsService.showInterstitialAd(
                                    activity = this,
                                    AdsService.AdsPosition.ON_SAVE,
                                    onDismiss = {
                                        AdsService.loadNativeAd(AdsService.AdsPosition.ON_SAVE, null)

                                        if (viewModel.imageQualities.size > 1) {
                                            viewModel.saveLargeImageToGallery(viewModel.imageQualities.last(), false)
                                        } else {
                                            viewModel.saveImageToGallery()
                                        }
                                    }
                                )
                            }
                            // Passes the created dialog to a SelectTierDialogHandler built for
                            // this activity.
                            selectionDialog.onDialogCreated = { SelectTierDialogHandler(this).invoke(it) }
                            // Closing the dialog without a choice only reloads the native ad;
                            // nothing is saved.
                            selectionDialog.onCloseCallback = {
                                AdsService.loadNativeAd(AdsService.AdsPosition.ON_SAVE, null)
                            }
                            selectionDialog.show(supportFragmentManager, "DownloadImageSelectionFragment")
                            // Leaves onClick so the interstitial path below does not also run
                            // while the dialog is open.
                            return
                        }

                        // Free path without the tier dialog. It follows the same
                        // interstitial-then-save sequence as the dialog's negative choice.
                        AdsService.showInterstitialAd(
                            activity = this,
                            AdsService.AdsPosition.ON_SAVE,
                            onDismiss = {
                                AdsService.loadNativeAd(AdsService.AdsPosition.ON_SAVE, null)

                                if (viewModel.imageQualities.size > 1) {
                                    viewModel.saveLargeImageToGallery(viewModel.imageQualities.last(), false)
                                } else {
                                    viewModel.saveImageToGallery()
                                }
                            }
                        )
                    }
                }
            }

            // Home screen: logs the remove-button event with an empty bundle, then asks the
            // activity to request storage permission for tool 1.
            2 -> {
                (target as HomeActivity).apply {
                    val bundle = Bundle()
                    Firebase.analytics.logEvent(
                        "HOMEPAGE_CLICK_BUTTON_REMOVE",
                        bundle,
                    )

                    requestStoragePermissionForTool(1)
                }
            }

            else -> {
                (target as PremiumPlanActivity).apply {
                    // With no selected product in the plan adapter, onClick ends before any event
                    // is logged. The return leaves onClick itself because apply is inline.
                    val productInfo = adapter.selectedProduct ?: return
                    val clickBundle = Bundle()
                    clickBundle.putAll(bundleOf("product_id" to productInfo.productId))
                    Firebase.analytics.logEvent("PREMIUM_PLAN_CLICK_SUBSCRIBE", clickBundle)

                    // The ProductDetails API is preferred. The SkuDetails branch below is used
                    // only when productDetails is null, and if both are null only the click event
                    // is logged.
                    val billingProductDetails = productInfo.productDetails
                    if (billingProductDetails != null) {
                        val requestParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(billingProductDetails)
                            .setOfferToken(productInfo.offerDetails?.offerToken ?: "")
                            .build()
                        val flowParams = BillingFlowParams.newBuilder()
                            .setProductDetailsParamsList(listOf(requestParams))
                            .build()
                        val purchasingBundle = Bundle()
                        purchasingBundle.putAll(bundleOf("product_id" to billingProductDetails.productId))
                        Firebase.analytics.logEvent("PREMIUM_PLAN_PURCHASING", purchasingBundle)

                        // The returned BillingResult only reports whether the purchase screen
                        // could be launched. A non-OK code is logged to Timber and to analytics,
                        // with the code as a string. The purchase outcome itself is not handled
                        // here.
                        val billingResult = viewModel.billingRepository.billingClient.launchBillingFlow(this, flowParams)
                        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                            Timber.e(
                                PurchaseFailedException("Unable to purchase product ${billingProductDetails.productId}, error: ${billingResult.debugMessage}")
                            )
                            val failedBundle = Bundle()
                            failedBundle.putAll(
                                bundleOf(
                                    "product_id" to billingProductDetails.productId,
                                    "response_code" to billingResult.responseCode.toString()
                                )
                            )
                            Firebase.analytics.logEvent("PREMIUM_PLAN_PURCHASED_FAILED", failedBundle)
                        }
                    } else {
                        // Legacy path: builds the flow from SkuDetails and reports failures the
                        // same way, using LegacyPurchaseFailedException.
                        val details = productInfo.skuDetails
                        if (details != null) {
                            val productId = details.sku
                            val purchasingBundle = Bundle()
                            purchasingBundle.putAll(bundleOf("product_id" to productId))
                            Firebase.analytics.logEvent("PREMIUM_PLAN_PURCHASING", purchasingBundle)

                            val flowParams = BillingFlowParams.newBuilder()
                                .setSkuDetails(details)
                                .build()
                            val billingResult =
                                viewModel.billingRepository.billingClient.launchBillingFlow(this, flowParams)
                            if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                                Timber.e(
                                    LegacyPurchaseFailedException("Unable to purchase product ${details.sku}, error: ${billingResult.debugMessage}")
                                )
                                val failedBundle = Bundle()
                                failedBundle.putAll(
                                    bundleOf(
                                        "product_id" to details.sku,
                                        "response_code" to billingResult.responseCode.toString()
                                    )
                                )
                                Firebase.analytics.logEvent("PREMIUM_PLAN_PURCHASED_FAILED", failedBundle)
                            }
                        }
                    }
                }
            }
        }
    }
}
