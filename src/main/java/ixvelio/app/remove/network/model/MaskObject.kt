/*
 * Pairs a bounding box of integers with a mask string.
 */
package ixvelio.app.remove.network.model

import com.google.gson.annotations.SerializedName

data class MaskObject(
    @SerializedName("box") val box: List<Int>,
    @SerializedName("mask") val mask: String
) {
    /**
     * Lists print with spaces, so box [1, 2] renders as {"box":[1, 2],"mask":"…"}.
     */
    override fun toString(): String {
        return """{"box":$box,"mask":"$mask"}"""
    }
}
