/*
 * Holds an erase-object reply parsed by Gson. deletedIds has no SerializedName, so it maps from a
 * key of that same name.
 */
package ixvelio.app.remove.network.model

import com.google.gson.annotations.SerializedName

data class EraseObjectResponse(
    @SerializedName("session_id") var sessionId: String? = null,
    @SerializedName("old_image_id") var oldImageId: String? = null,
    @SerializedName("new_image_id") var newImageId: String? = null,
    @SerializedName("new_image_base64") var newImage: String? = null,
    var deletedIds: List<String> = arrayListOf()
)
