/*
 * Builds an ACTION_SEND intent for one file and shows it through the system chooser, granting the
 * receiving app read access to the uri.
 */
package common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import util.getUri
import java.io.File

/**
 * Opens the system share sheet for a saved file: a uri string (the gallery's content uri) is handed on as
 * it is, a path of the app's own files as the content uri of the manifest's FileProvider.
 */
object ShareIntentHelper {
    @JvmStatic
    fun share(context: Context, path: String, mimeType: String, requestCode: Int) {
        if (path.isEmpty()) return
        val uri = if (path.contains("://")) Uri.parse(path) else getUri(context, File(path))
        val send = Intent(Intent.ACTION_SEND)
            .setType(mimeType)
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val chooser = Intent.createChooser(send, null)
        // Only an Activity can get the chooser's result back under requestCode; any other context
        // needs FLAG_ACTIVITY_NEW_TASK to start an activity outside a task.
        if (context is Activity) {
            context.startActivityForResult(chooser, requestCode)
        } else {
            context.startActivity(chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
