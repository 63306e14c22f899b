/*
 * Two Context extensions: one hands a mail draft to whatever app handles mailto:, and the other
 * recolours an activity's status bar and sets its icon tone.
 */
package util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.content.ContextCompat

/**
 * Opens the mail app on an ACTION_SENDTO mailto: intent addressed to [to] with [subject]. Nothing
 * happens when no mail app is installed.
 */
fun Context.sendEmail(to: String?, subject: String?) {
    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
    // The recipient goes in EXTRA_EMAIL as a one-element array, so a null to still yields an array
    // that holds null.
    intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(to))
    intent.putExtra(Intent.EXTRA_SUBJECT, subject)
    // Starting an activity from a context that is not an Activity requires FLAG_ACTIVITY_NEW_TASK,
    // or the start fails.
    if (this !is Activity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    try {
        startActivity(intent)
    } catch (ignored: ActivityNotFoundException) {
    }
}

/** Sets the status bar to the colour resource [colorRes]; [lightIcons] asks for dark status-bar icons. */
fun Activity.setStatusBarColor(colorRes: Int, lightIcons: Boolean) {
    window.statusBarColor = ContextCompat.getColor(this, colorRes)
    val decor = window.decorView
    val flags = decor.systemUiVisibility
    // Only the light-status-bar bit changes, and all other system UI flags are kept.
    decor.systemUiVisibility = if (lightIcons) flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    else flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
}
