/*
 * Holds image-size limits that Gson fills from snake_case JSON keys. Each property is nullable
 * because Gson leaves an absent key as null. The companion supplies a fully populated instance.
 */
package ixvelio.app.remove.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EnhanceImageConfig(
    @SerializedName("max_supported_image_size")
    val maxSupportedImageSize: Int?,
    @SerializedName("upscale_max_image_size")
    val upscaleMaxImageSize: Int?,
    @SerializedName("standard_upload_image_size")
    val standardUploadImageSize: Int?,
    @SerializedName("premium_upload_image_size")
    val premiumUploadImageSize: Int?,
    @SerializedName("standard_max_supported_image_size")
    val standardMaxSupportedImageSize: Int?,
    @SerializedName("premium_max_supported_image_size")
    val premiumMaxSupportedImageSize: Int?,
) {
    companion object {
        const val DEFAULT_MAX_UPSCALE_SIZE = 1000
        const val DEFAULT_MAX_SUPPORTED_IMAGE_SIZE = 3000

        /**
         * All six fields are set here: both upload sizes are 1200, the three maximum supported
         * sizes share 3000, and the upscale limit is 1000.
         */
        val defaultConfig = EnhanceImageConfig(
            maxSupportedImageSize = DEFAULT_MAX_SUPPORTED_IMAGE_SIZE,
            upscaleMaxImageSize = DEFAULT_MAX_UPSCALE_SIZE,
            standardUploadImageSize = 1200,
            premiumUploadImageSize = 1200,
            standardMaxSupportedImageSize = DEFAULT_MAX_SUPPORTED_IMAGE_SIZE,
            premiumMaxSupportedImageSize = DEFAULT_MAX_SUPPORTED_IMAGE_SIZE,
        )
    }
}
