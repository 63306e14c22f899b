package ixvelio.app.remove.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** A restyle or anime style, as the backend's style lists (RestyleEffectsResponse.styles) give it. */
@Keep
data class Effect(
    @SerializedName("style_id") val styleId: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("thumbnail_url") val thumbnailUrl: String? = null,
    @SerializedName("is_premium") val isPremium: Boolean = false,
    /** The tab the anime style list groups the style under. */
    @SerializedName("category") val category: String? = null
)
