/*
 * Gson model for a reply with output_image and image_id; either is null if absent from the JSON.
 */
package ixvelio.app.remove.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RestyleImageResponse(
    @SerializedName("output_image") val outputImage: String?,
    @SerializedName("image_id") val imageId: String?
)
