/*
 * Describes a detected object with its mask, type, description, box and on-screen rectF, plus
 * mutable selection and removal flags. Equality and hashing are written by hand so the FloatArray
 * box compares by content.
 */
package ixvelio.app.remove.network.model

import android.graphics.RectF
import com.google.gson.annotations.SerializedName as b_2

data class DetectObjectModel(
    val accuracy: String = "",
    @b_2("mask_id") val maskId: String = "",
    val mask: String = "",
    @b_2("object_type") val type: String = "",
    @b_2("object_description") val objectName: String = "",
    val box: FloatArray = floatArrayOf(),
    var rectF : RectF = RectF(),
    var maskImageBase64: String,
    var isSelected: Boolean = false,
    var isRemoved: Boolean = false,
) {

    /**
     * Compares only accuracy, mask, type, objectName and box; maskId, rectF, maskImageBase64 and
     * both flags are ignored, so toggling isSelected keeps equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DetectObjectModel

        if (accuracy != other.accuracy) return false
        if (mask != other.mask) return false
        if (type != other.type) return false
        if (objectName != other.objectName) return false
        if (!box.contentEquals(other.box)) return false
        return true
    }

    /**
     * Hashes the same five fields as equals, so equal objects share a hash.
     */
    override fun hashCode(): Int {
        var result = accuracy.hashCode()
        result = 31 * result + mask.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + objectName.hashCode()
        result = 31 * result + box.contentHashCode()
        return result
    }
}
