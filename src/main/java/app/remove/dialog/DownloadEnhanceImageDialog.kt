/*
 * Shows a bottom sheet that lets the user pick the free or the pro tier, logs its launch to
 * Firebase Analytics and shows a sale badge driven by BillingClientWrapper's salePercent flow.
 * Taps are forwarded to a SelectionListener. The listener is taken from the host in onAttach when
 * the host implements the interface, or set from outside through the public field. With no
 * listener, either tap just dismisses the sheet.
 */
package app.remove.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import org.koin.androidx.viewmodel.ext.android.viewModel
import ixvelio.app.remove.R
import ixvelio.app.remove.databinding.DownloadEnhanceImageSelectionDialogBinding
import app.ui.util.LifecycleUtils

class DownloadEnhanceImageDialog : BottomSheetDialogFragment() {

    interface SelectionListener {
        fun onHighTierSelected()
        fun onDismissRequested()
    }

    companion object {
        /**
         * Stores the feature name in the arguments under EXTRA_FEATURE, defaulting to "Enhance".
         */
        fun newInstance(feature: String = "Enhance"): DownloadEnhanceImageDialog {
            val bundle = Bundle().apply {
                putString(EXTRA_FEATURE, feature)
            }
            return DownloadEnhanceImageDialog().apply {
                arguments = bundle
            }
        }

        private const val EXTRA_FEATURE = "Feature"

        /** newInstance with its default argument, as Java callers write it (mask bit 0: feature left out). */
        fun newInstance(companion: Companion, feature: String?, mask: Int): DownloadEnhanceImageDialog =
            companion.newInstance(if (mask and 1 != 0 || feature == null) "Enhance" else feature)
    }

    @JvmField
    var listener: SelectionListener? = null

    private val viewModel by viewModel<BillingClientWrapper>()

    /**
     * Inflated once, on first access in onCreateView, and kept for the fragment's lifetime.
     */
    val binding by lazy {
        DownloadEnhanceImageSelectionDialogBinding.inflate(layoutInflater)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Replaces the listener only when the host implements SelectionListener; otherwise any
        // listener assigned earlier stays.
        if (context is SelectionListener) {
            listener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.vFree.setOnClickListener {
            // The listener methods return Unit, never null, so dismiss() runs only when no
            // listener is set. When a listener is set, dismissing is left to it.
            listener?.onDismissRequested() ?: dismiss()
        }

        binding.vPro.setOnClickListener {
            listener?.onHighTierSelected() ?: dismiss()
        }

        val bundle = Bundle()
        Firebase.analytics.logEvent("POPUP_ENHANCE_SELECT_TIER_LAUNCH", bundle)

        LifecycleUtils.launch(this) {
            // Re-applied on each emitted value. The badge is visible only for a percent above 0:
            // for example, 30 shows the sale text formatted with 30, while 0 hides it.
            viewModel.salePercent.collect { salePercent ->
                binding.tvSale.isVisible = salePercent > 0
                binding.tvSale.text = getString(R.string.premium_plan_badge_sale, salePercent)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.ActionSheetStyle)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }
}
