/*
 * Collects up to four multipart parts for one save request: a session_id text field and three file
 * parts built by toFormDataPart under the companion's field names. Each setter replaces its part,
 * and any part never set stays null.
 */
package ixvelio.app.remove.network.model

import util.toFormDataPart
import java.io.File
import okhttp3.MultipartBody

data class SaveLargeImageModel(
    var sessionId: MultipartBody.Part? = null,
    var originalImage: MultipartBody.Part? = null,
    var previewImage: MultipartBody.Part? = null,
    var maskBase: MultipartBody.Part? = null
) {
    fun setOriginalImageFile(file: File) {
        this.originalImage = file.toFormDataPart(ORIGINAL_LARGE_IMAGE)
    }

    fun setPreviewImageFile(file: File) {
        this.previewImage = file.toFormDataPart(PREVIEW_IMAGE)
    }

    fun setPreviewMask(file: File) {
        this.maskBase = file.toFormDataPart(PREVIEW_MASK)
    }

    /**
     * Plain text form field, unlike the file parts, so it carries no filename or content type.
     */
    fun setSessionId(sessionId: String) {
        this.sessionId =
            MultipartBody.Part.createFormData("session_id", sessionId)
    }

    /**
     * Part names passed to toFormDataPart for each file; renaming one changes the request field.
     */
    companion object {
        const val ORIGINAL_LARGE_IMAGE = "original_large_image"
        const val PREVIEW_IMAGE = "preview_image_to_save"
        const val PREVIEW_MASK = "preview_mask_to_save"
    }
}
