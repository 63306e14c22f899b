/*
 * Holds remove-object settings read from JSON, with nullable fields for keys that may be missing,
 * and a built-in default to fall back on.
 */
package ixvelio.app.remove.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class RemoveObjectConfig(
    @b_2("save_image_local")
    val saveImageLocal: Boolean?,
    @b_2("standard_dimension")
    val standardDimension: Int?,
    @b_2("high_dimension")
    val highDimension: Int?,
    @b_2("pro_dimension")
    val proDimension: Int?
) {
    companion object {
        val default = RemoveObjectConfig(
            saveImageLocal = false,
            standardDimension = 1200,
            highDimension = 1920,
            proDimension = 3000,
        )
    }

    /**
     * A null flag counts as disabled, the same as false.
     */
    val saveImageLocalEnable get() = saveImageLocal == true
}
