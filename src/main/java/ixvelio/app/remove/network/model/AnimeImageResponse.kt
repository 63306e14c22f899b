/*
 * Gson model pairing an image string with its image_id from JSON.
 */
package ixvelio.app.remove.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class AnimeImageResponse(
    @b_2("image") val image: String?,
    @b_2("image_id") val imageId: String?,
)
