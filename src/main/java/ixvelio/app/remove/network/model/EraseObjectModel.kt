package ixvelio.app.remove.network.model

import b0.toFormDataPart
import java.io.File
import java.io.IOException
import java.io.StringWriter
import qf.Gson
import qf.JsonIOException
import zh.y_2

/**
 * Every part stays null until its setter runs.
 */
data class EraseObjectModel(
    var sessionId: y_2.c_2? = null,
    var originalImage: y_2.c_2? = null,
    var maskBase: y_2.c_2? = null,
    var maskBrush: y_2.c_2? = null,
    var maskObjects: y_2.c_2? = null,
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

    fun setMaskObjects(selectedMasks: List<MaskObject>) {
        val gson = Gson()
        val writer = StringWriter()
        try {
            // The list's runtime class is passed as the declared type. A checked IOException from
            // the writer is rethrown as Gson's unchecked JsonIOException.
            gson.toJson(selectedMasks, selectedMasks.javaClass, gson.newJsonWriter(writer))
        } catch (e: IOException) {
            throw JsonIOException(e)
        }
        // The whole list goes into one mask_objects field as JSON text. An empty list gives "[]".
        this.maskObjects = y_2.c_2.b(MASK_OBJECTS, writer.toString())
    }

    fun setSessionId(sessionId: String) {
        // The "session_id" key is written inline, not kept in the companion constants.
        this.sessionId = y_2.c_2.b("session_id", sessionId)
    }

    companion object {
        const val ORIGINAL_PREVIEW_IMAGE = "original_preview_image"
        const val MASK_BASE = "mask_base"
        const val MASK_BRUSH = "mask_brush"
        const val MASK_OBJECTS = "mask_objects"
    }
}
