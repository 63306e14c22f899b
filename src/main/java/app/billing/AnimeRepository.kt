package app.billing

import android.app.Application
import app.media.FileCopier
import app.network.ApiService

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
}
