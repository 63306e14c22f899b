package util

import b0.toFormDataPart
import java.io.File
import okhttp3.MultipartBody

/**
 * Multipart helper the save-large-image request uses: the file as an image part under the given
 * field name (the same form as File.toFormDataPart).
 */
object ViewBindings {
    @JvmStatic
    fun asMultipartBody(file: File, name: String): MultipartBody.Part = file.toFormDataPart(name)
}
