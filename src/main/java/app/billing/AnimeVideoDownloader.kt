package app.billing

import java.io.File
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import java.io.FileOutputStream

/**
 * Body of [AnimeRepository.downloadAnimeVideo]: requests the video for [animeId] and streams
 * the response body into the app's files directory under videos/.
 *
 * Returns the local absolute path, or null when the response has no body.
 */
class AnimeVideoDownloader(
    private val repository: AnimeRepository,
    private val animeId: String
) {

    suspend operator fun invoke(): String? {
        val response = suspendCoroutineUninterceptedOrReturn<retrofit2.Response<okhttp3.ResponseBody>> { repository.apiService.fetchUrl(animeId, it) }
        val body = response.body() ?: return null

        val dirPath = "${repository.context.filesDir.absolutePath}/videos"
        val dir = File(dirPath)
        if (!dir.exists()) dir.mkdir()

        // The file name is the current time in milliseconds, so each download gets a new file
        // under videos/.
        val localPath = "$dirPath/${System.currentTimeMillis()}.mp4"
        val inp = body.byteStream()
        // The finally closes the body stream even when opening or writing the file throws.
        try {
            FileOutputStream(localPath).use { out ->
                val buffer = ByteArray(4096)
                var len: Int
                // read returns -1 at end of stream; each write covers only the len bytes filled on
                // that pass.
                while (inp.read(buffer).also { len = it } != -1) {
                    out.write(buffer, 0, len)
                }
                out.flush()
            }
            return localPath
        } finally {
            inp.close()
        }
    }
}
