/*
 * Handles the high-tier tap in the download tier dialog. It logs the tap with the session id and
 * tier, then either runs the fragment's high-tier callback and dismisses the fragment, or, when
 * HIGH is missing from the available qualities, shows a small-image toast with its own analytics
 * events.
 */
package app.remove.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import editor.callbacks.ImageQuality
import ixvelio.app.remove.R
import toast.AppToast
import tracking.ToastAnalytics

/**
 * Handles a tap on the high quality tier in [DownloadImageSelectionFragment].
 * When that quality is not available for the image, a toast is shown instead.
 */
class HighTierClickListener(
    fragment: DownloadImageSelectionFragment,
    val availableQualities: List<ImageQuality>,
) : View.OnClickListener {
    val fragment: DownloadImageSelectionFragment = fragment

    override fun onClick(v: View) {
        val f = fragment

        val sessionId = f.sessionId
        val bundle = Bundle().apply {
            putString("session_id", sessionId ?: "")
            putAll(bundleOf("tier" to "high"))
        }
        Firebase.analytics.logEvent("POPUP_SELECT_TIER_TAP", bundle)

        // The callback runs before dismiss; a null callback still dismisses the fragment.
        if (availableQualities.contains(ImageQuality.HIGH)) {
            f.onHighTierCallback?.invoke()
            f.dismiss()
        } else {
            // Needs the fragment's view to be attached, since a null rootView fails the ViewGroup
            // cast.
            AppToast.Builder().apply {
                setType(3)
                message = f.getString(R.string.toast_small_image)
                iconRes = R.drawable.ic_information_circle
                launchEvent = ToastAnalytics("TOAST_IMAGE_SIZE_SMALL_LAUNCH")
                autoDismissEvent = ToastAnalytics("TOAST_IMAGE_SIZE_SMALL_AUTO_DISMISS")
                tapCloseEvent = ToastAnalytics("TOAST_IMAGE_SIZE_SMALL_TAP_CLOSE")
            }.build().show(f.requireActivity(), f.view?.rootView as ViewGroup)
        }
    }
}
