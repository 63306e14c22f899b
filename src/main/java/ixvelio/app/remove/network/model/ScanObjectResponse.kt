/*
 * Gson model for a scan reply: event and session ids plus detected objects, with empty defaults
 * for instances built in Kotlin.
 */
package ixvelio.app.remove.network.model

import com.google.gson.annotations.SerializedName

data class ScanObjectResponse(
    @SerializedName("event_id") val eventId: String = "",
    @SerializedName("session_id") val sessionId: String = "",
    @SerializedName("detected_objects") val objects: List<DetectObjectModel> = emptyList()
)
