/*
 * Holds the two multipart parts for a scan request: a session_id text field and the preview image
 * file. Each part is null until its setter runs.
 */
package ixvelio.app.remove.network.model

import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

data class ScanObjectModel(var sessionId: MultipartBody.Part? = null, var originalPreviewImage: MultipartBody.Part? = null) {

    fun setOriginalPreviewImage(processingImageFile: File) {
        this.originalPreviewImage = MultipartBody.Part.createFormData(
            "original_preview_image",
            processingImageFile.name,
            processingImageFile.asRequestBody("image/*".toMediaType())
        )
    }

    fun setSessionId(sessionId: String) {
        this.sessionId = MultipartBody.Part.createFormData("session_id", sessionId)
    }

}
