/*
 * Models the V5 erase reply, where the edited image arrives as a nested object holding its id,
 * image and mask strings.
 */
package ixvelio.app.remove.network.model

import com.google.gson.annotations.SerializedName

data class EraseObjectResponseV5(
    @SerializedName("session_id") var sessionId: String? = null,
    @SerializedName("event_id") var eventId: String? = null,
    @SerializedName("edited_image") var editedImage: Image? = null
) {
    data class Image(
        @SerializedName("image_id") val imageId: String?,
        @SerializedName("image") val image: String?,
        @SerializedName("mask") val mask: String?
    )

    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore it.
     */
    var deletedIds: MutableList<String> = arrayListOf()
}
