/*
 * Gson model holding an image_id and its output_images list of AnimeImageResponse entries.
 */
package ixvelio.app.remove.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class AnimeResponse(
    @b_2("image_id") val imageId: String?,
    @b_2("output_images") val outputImages: List<AnimeImageResponse>?
)
