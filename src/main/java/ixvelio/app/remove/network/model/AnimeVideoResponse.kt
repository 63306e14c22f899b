/*
 * Gson model for an image_id and the output_video_url string, both nullable.
 */
package ixvelio.app.remove.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class AnimeVideoResponse(
    @b_2("image_id") val imageId: String?,
    @b_2("output_video_url") val videoUrl: String?,
)
