/*
 * While the premium activity is at least STARTED, this takes purchase lists from the view model's
 * purchaseEvents channel. For each non-empty list it logs an analytics event for the selected
 * product and opens a success popup.
 */
package app.premium

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import ixvelio.app.remove.R
import ixvelio.app.remove.screen.premium.PremiumPlanActivity

/**
 * Observe purchases events from [PremiumPlanViewModel]
 */
suspend fun PremiumPlanActivity.observePurchases(): Unit =
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        launch {
            // receiveAsFlow hands each sent list to a single collector. repeatOnLifecycle cancels
            // this collection when the activity stops and restarts it on start.
            viewModel.purchaseEvents.receiveAsFlow().collect { purchases ->
                if (!purchases.isNullOrEmpty()) {
                    // When no product is selected the event is not logged, but the popup still
                    // opens.
                    adapter.selectedProduct?.let { product ->
                        val productId = product.productId
                        val bundle = Bundle().apply {
                            putAll(bundleOf("product_id" to productId))
                        }
                        Firebase.analytics.logEvent(
                            "POPUP_PURCHASED_SUCCESSFULLY", bundle
                        )
                    }
                    openDialogs(
                        title = getString(R.string.popup_purchase_success_title),
                        body = getString(R.string.popup_purchase_success_body),
                        onPopupCallback = PopupResultCallback(this@observePurchases)
                    )
                }
            }
        }
    }
