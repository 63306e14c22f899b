/*
 * Holds the anime render's shared inputs and does its file work. options keeps the setup the
 * screens fill in before a render, downloadAnimeVideo hands off to AnimeVideoDownloader with this
 * repository, and saveVideoToGallery inserts a MediaStore row and writes the file into it through
 * fileCopier.
 */
package app.billing

import android.app.Application
import android.content.ContentValues
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import app.media.FileCopier
import app.network.ApiService
import java.io.File

/**
 * Data access for the anime effects: the backend service, the app context for the videos folder and
 * the file copier for saving results.
 */
class AnimeRepository(
    @JvmField val context: Application,
    @JvmField val apiService: ApiService,
    @JvmField val fileCopier: FileCopier
) {
    /** The anime render the user is setting up: effect, render type, quality (set by the effect and render-type screens). */
    @JvmField
    var options: request.AnimeOptions = request.AnimeOptions()

    /** Downloads the anime video for [animeId] into files/videos; the local path, or null without a body. */
    suspend fun downloadAnimeVideo(animeId: String): String? = AnimeVideoDownloader(this, animeId)()

    /** Copies [video] into the gallery (Movies/[folderName]) through [fileCopier]; the new row's content URI, or null. */
    fun saveVideoToGallery(video: File, folderName: String): Uri? {
        val values = ContentValues()
        values.put(MediaStore.Video.Media.DISPLAY_NAME, video.name)
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
        // RELATIVE_PATH is introduced in API 29.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Video.Media.RELATIVE_PATH, "Movies/$folderName")
        }
        // A null insert or a null output stream returns null before any copying, so null means
        // nothing was written. Below API 29, folderName is not applied.
        val uri = context.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values) ?: return null
        val out = context.contentResolver.openOutputStream(uri) ?: return null
        fileCopier.copyFileTo(out, video)
        return uri
    }
}
