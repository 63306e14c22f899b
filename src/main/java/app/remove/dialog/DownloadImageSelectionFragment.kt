/*
 * Shows a bottom sheet that offers standard, high and best image quality tiers for a download. The
 * caller passes a session id and the names of the qualities that are allowed as fragment
 * arguments. onViewCreated enables the tier labels from that list and hides any tier the premium
 * config turns off. It then attaches click listeners that get this fragment back, so they can read
 * sessionId, call the callbacks or dismiss the sheet. A coroutine shows a sale badge from the
 * billing view model, and every dismissal logs a close event before calling onCloseCallback.
 */
package app.remove.dialog

import com.google.firebase.analytics.ktx.analytics
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.billing.PremiumConfig
import app.remove.listener.BannerClickListener
import app.remove.listener.TierClickListener
import app.ui.util.ConfigUtils
import app.ui.util.LifecycleUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import databinding.DownloadImageSelectionDialogBinding
import editor.callbacks.ImageQuality
import app.remove.dialog.ViewModelResolver
import kotlinx.coroutines.flow.collectLatest
import ixvelio.app.remove.R
import com.google.firebase.ktx.Firebase
import androidx.viewbinding.ViewBindings

class DownloadImageSelectionFragment : BottomSheetDialogFragment() {
    
    /**
     * This is an empty string when there are no arguments or no session id key. It is sent as
     * "session_id" with the close event and with the tier tap events.
     */
    val sessionId: String by lazy {
        arguments?.getString("ARG_SESSION_ID").orEmpty()
    }
    
    /**
     * The layout is inflated once per fragment instance, with no parent, on first access (normally
     * from onCreateView). Any later onCreateView returns the same root view. A view whose type
     * differs from its cast fails here with ClassCastException.
     */
    val binding: DownloadImageSelectionDialogBinding by lazy {
        val view = layoutInflater.inflate(R.layout.download_image_selection_dialog, null, false)

        // Fails on the first child view the layout does not contain
        fun findRequiredView(id: Int): View =
            ViewBindings.findChildViewById(view, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )

        val divider = findRequiredView(R.id.divider)
        val divider2 = findRequiredView(R.id.divider2)
        val divider3 = findRequiredView(R.id.divider3)
        val ibClose = findRequiredView(R.id.ibClose) as ImageButton
        val ivBestIcon = findRequiredView(R.id.ivBestIcon) as ImageView
        val ivIcon = findRequiredView(R.id.ivIcon) as ImageView
        val ivIconStandard = findRequiredView(R.id.ivIconStandard) as ImageView
        val ivProBadge = findRequiredView(R.id.ivProBadge) as ImageView
        val textActionStandard = findRequiredView(R.id.textActionStandard) as TextView
        val textBestQuality = findRequiredView(R.id.textBestQuality) as TextView
        val textDescriptionBest = findRequiredView(R.id.textDescriptionBest) as TextView
        val textDescriptionHigh = findRequiredView(R.id.textDescriptionHigh) as TextView
        val textDescriptionStandard = findRequiredView(R.id.textDescriptionStandard) as TextView
        val textHighQuality = findRequiredView(R.id.textHighQuality) as TextView
        val tvSale = findRequiredView(R.id.tvSale) as TextView
        val tvSelectQuality = findRequiredView(R.id.tvSelectQuality) as TextView
        val vBestQuality = findRequiredView(R.id.vBestQuality) as ConstraintLayout
        val vHighQuality = findRequiredView(R.id.vHighQuality) as ConstraintLayout
        val vStandardQuality = findRequiredView(R.id.vStandardQuality) as ConstraintLayout
        // The root must be a ConstraintLayout. The child views are passed positionally, so this
        // order must match the binding constructor's parameter order.
        DownloadImageSelectionDialogBinding(
            view as ConstraintLayout,
            divider, divider2, divider3, ibClose, ivBestIcon,
            ivIcon, ivIconStandard, ivProBadge, textActionStandard, textBestQuality,
            textDescriptionBest, textDescriptionHigh, textDescriptionStandard, textHighQuality, tvSale,
            tvSelectQuality, vBestQuality, vHighQuality, vStandardQuality
        )
    }
    
    /**
     * This is resolved on first use, which is inside the sale-badge coroutine started in
     * onViewCreated.
     */
    private val viewModel: BillingClientWrapper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ViewModelResolver.resolve(this, null, BillingClientWrapper::class, null)
    }
    /**
     * The callbacks stay null until the caller sets them. Each shown call site uses ?.invoke, so a
     * callback that is not set is skipped.
     */
    var onHighTierCallback: (() -> Unit)? = null
    @JvmField var onNegativeCallback: (() -> Unit)? = null
    var onCloseCallback: (() -> Unit)? = null
    var onDialogCreated: ((Dialog) -> Unit)? = null
    
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.ActionSheetStyle)
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each string must be an exact ImageQuality constant name, or enumValueOf throws
        // IllegalArgumentException. A missing array gives an empty list, which disables both
        // labels and shows the disabled pro badge. For example, ["HIGH"] enables textHighQuality
        // and disables textBestQuality.
        val imageQualities = arguments
            ?.getStringArray("ARG_IMAGE_QUALITIES")
            ?.map { qualityString -> enumValueOf<ImageQuality>(qualityString) }
            .orEmpty()
        binding.textHighQuality.isEnabled = imageQualities.contains(ImageQuality.HIGH)
        binding.textBestQuality.isEnabled = imageQualities.contains(ImageQuality.BEST)
        binding.ivProBadge.setImageResource(
            if (imageQualities.contains(ImageQuality.BEST)) {
                R.drawable.ic_pro_badge
            } else {
                R.drawable.ic_pro_badge_disabled
            }
        )
        // Visibility comes from remote config and is separate from the enabled state above. A tier
        // can therefore be visible but disabled.
        binding.vBestQuality.isVisible = ConfigUtils.isEnabled(PremiumConfig.qualityConfig().pro)
        binding.vHighQuality.isVisible = ConfigUtils.isEnabled(PremiumConfig.qualityConfig().high)
        binding.vStandardQuality.isVisible = ConfigUtils.isEnabled(PremiumConfig.qualityConfig().standard)
        
        binding.vStandardQuality.setOnClickListener(TierClickListener(this, 1))
        // The high and best listeners receive the quality list so they can react to a tap on a
        // quality that is not allowed.
        binding.vHighQuality.setOnClickListener(HighTierClickListener(this, imageQualities))
        binding.vBestQuality.setOnClickListener(QualityClickListener(this, imageQualities))
        
        binding.ibClose.setOnClickListener(BannerClickListener(this, 1))
        LifecycleUtils.launch(this) {
            // collectLatest drops an update that is still being handled when a newer percentage
            // arrives. A percentage of 0 or below hides the badge, but its text is still
            // formatted.
            viewModel.saleCountFlow.collectLatest { percent ->
                binding.tvSale.isVisible = percent > 0
                binding.tvSale.text = getString(R.string.premium_plan_badge_sale, percent)
            }
        }
    }
    
    /**
     * The close event is logged and onCloseCallback runs before the framework dismissal. This
     * happens however the sheet was closed, including the dismiss() in QualityClickListener.
     */
    override fun onDismiss(dialog: DialogInterface) {
        val bundle = Bundle()
        bundle.putString("session_id", sessionId)
        Firebase.analytics.logEvent("POPUP_SELECT_TIER_CLOSE", bundle)
        onCloseCallback?.invoke()
        super.onDismiss(dialog)
    }
    
    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
