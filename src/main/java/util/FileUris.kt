@file:JvmName("FileUrisKt")

package util

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/** The app's FileProvider authority (declared in the manifest). */
const val FILE_PROVIDER_AUTHORITY = "ixvelio.app.remove.fileprovider"

/**
 * A content:// Uri for [file] that other apps (the camera) may be given, through the app's FileProvider. The file
 * must lie under one of the paths in res/xml/picker_file_paths.xml.
 */
fun getUri(context: Context, file: File): Uri = FileProvider.getUriForFile(context, FILE_PROVIDER_AUTHORITY, file)
