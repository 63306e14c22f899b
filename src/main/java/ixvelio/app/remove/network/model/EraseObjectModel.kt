/*
 * Collects the named multipart form parts of an erase-object request. Each setter turns a file, a
 * mask list or a session id into one part and stores it in the matching field. Any part whose
 * setter is never called stays null.
 */
package ixvelio.app.remove.network.model

import util.toFormDataPart
import java.io.File
import java.io.IOException
import java.io.StringWriter
import com.google.gson.Gson
import com.google.gson.JsonIOException
import okhttp3.MultipartBody

data class EraseObjectModel(
    var sessionId: MultipartBody.Part? = null,
    var originalImage: MultipartBody.Part? = null,
    var maskBase: MultipartBody.Part? = null,
    var maskBrush: MultipartBody.Part? = null,
    var maskObjects: MultipartBody.Part? = null,
) {
    fun setOriginalPreviewImage(processingImageFile: File) {
        originalImage = processingImageFile.toFormDataPart(ORIGINAL_PREVIEW_IMAGE)
    }

    fun setMaskBase(maskBaseFile: File) {
        this.maskBase = maskBaseFile.toFormDataPart(MASK_BASE)
    }

    fun setMaskBrush(maskBrushFile: File) {
        this.maskBrush = maskBrushFile.toFormDataPart(MASK_BRUSH)
    }

    /**
     * Serializes the whole list as one JSON array string under the mask_objects field, so an empty
     * list yields "[]". An IOException from writing is rethrown as Gson's JsonIOException.
     */
    fun setMaskObjects(selectedMasks: List<MaskObject>) {
        val gson = Gson()
        val writer = StringWriter()
        try {
            gson.toJson(selectedMasks, selectedMasks.javaClass, gson.newJsonWriter(writer))
        } catch (e: IOException) {
            throw JsonIOException(e)
        }
        this.maskObjects = MultipartBody.Part.createFormData(MASK_OBJECTS, writer.toString())
    }

    fun setSessionId(sessionId: String) {
        // Unlike the other parts, this part's name is a literal rather than a companion constant.
        this.sessionId = MultipartBody.Part.createFormData("session_id", sessionId)
    }

    companion object {
        const val ORIGINAL_PREVIEW_IMAGE = "original_preview_image"
        const val MASK_BASE = "mask_base"
        const val MASK_BRUSH = "mask_brush"
        const val MASK_OBJECTS = "mask_objects"
    }
}
