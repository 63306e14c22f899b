/*
 * Handles a tap on the best-quality tier. It first logs a tap event with the session id and tier
 * "pro". If BEST is allowed, it passes the dialog to onDialogCreated and dismisses the sheet;
 * otherwise it shows a toast.
 */
package app.remove.dialog

import com.google.firebase.analytics.ktx.ANALYTICS
import com.google.firebase.analytics.ktx.LOCK
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import toast.AppToast
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.FirebaseApp
import editor.callbacks.ImageQuality
import ixvelio.app.remove.R

class QualityClickListener(
    val fragment: DownloadImageSelectionFragment,
    val availableQualities: List<ImageQuality>
) : View.OnClickListener {
    override fun onClick(v: View) {
        val bundle = Bundle()
        bundle.putString("session_id", fragment.sessionId)
        bundle.putAll(bundleOf("tier" to "pro"))
        // Double-checked creation of the shared analytics instance. The second check under LOCK
        // stops two threads from both creating it.
        if (ANALYTICS == null) {
            synchronized(LOCK) {
                if (ANALYTICS == null) {
                    val app = FirebaseApp.getInstance()
                    app.checkNotDeleted()
                    ANALYTICS = FirebaseAnalytics.getInstance(app.applicationContext)
                }
            }
        }
        ANALYTICS!!.logEvent("POPUP_SELECT_TIER_TAP", bundle)
        
        if (availableQualities.contains(ImageQuality.BEST)) {
            val dialog = fragment.dialog
            if (dialog is Dialog) {
                fragment.onDialogCreated?.invoke(dialog)
            }
            
            // Dismissing triggers the fragment's onDismiss, so a close event and onCloseCallback
            // follow this tap.
            fragment.dismiss()
        } else {
            val builder = AppToast.Builder()
            builder.setType(3)
            builder.message = fragment.getString(R.string.toast_small_image)
            builder.iconRes = R.drawable.ic_information_circle
            // The toast is attached to the root view of the fragment's view hierarchy.
            builder.build().show(fragment.requireActivity(), fragment.view?.rootView as ViewGroup)
        }
    }
}
