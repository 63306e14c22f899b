/*
 * Describes one feature entry parsed from JSON, whose display order comes from the "index" key,
 * and maps its service string to the icon, ripple background and full and short labels shown for
 * it. Every mapping compares against the companion constants, and any unmatched string falls back
 * to the remove-object resources.
 */
package ixvelio.app.remove.data

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.annotation.StringRes
import com.google.gson.annotations.SerializedName as b_2
import ixvelio.app.remove.R
import ixvelio.app.remove.IxveLioApplication

@Keep
data class SnapService(
    @b_2("service")
    val service: String,
    @b_2("enable")
    val enable: Boolean,
    @b_2("index")
    val position: Int,
) {
    /**
     * Reads shared preferences on every access and is true only for anime while the saved count is
     * at most 3, so a missing count (read as 0) shows the badge and a count of 4 hides it.
     */
    val shouldShowNewBadge get() = service == SERVICE_ANIME && IxveLioApplication.instance.getSharedPreferences("snap_edit", Context.MODE_PRIVATE).getInt("SAVED_ANIME_IMAGE_COUNT", 0) <= 3

    val iconRes
        @DrawableRes
        get() = when (service) {
            SERVICE_ENHANCE_IMAGE -> R.drawable.ic_enhance_image
            SERVICE_RESTYLE -> R.drawable.ic_art_effect
            SERVICE_ANIME -> R.drawable.ic_restyle
            else -> R.drawable.ic_remove_object
        }

    val backgroundRes
        @DrawableRes
        get() = when (service) {
            SERVICE_ENHANCE_IMAGE -> R.drawable.ripple_enhance_tool_item_view
            SERVICE_RESTYLE -> R.drawable.ripple_restyle_tool_item_view
            // Anime reuses the restyle ripple background.
            SERVICE_ANIME -> R.drawable.ripple_restyle_tool_item_view
            else -> R.drawable.ripple_remove_object_tool_item_view
        }

    val fullLabelRes
        @StringRes
        get() = when (service) {
            SERVICE_ENHANCE_IMAGE -> R.string.banner_enhance_title
            SERVICE_RESTYLE -> R.string.banner_restyle_title
            SERVICE_ANIME -> R.string.banner_anime_title
            else -> R.string.banner_removal_title
        }

    val shortLabelRes
        @StringRes
        get() = when (service) {
            SERVICE_ENHANCE_IMAGE -> R.string.home_subtitle_enhance
            SERVICE_RESTYLE -> R.string.home_subtitle_restyle
            SERVICE_ANIME -> R.string.home_subtitle_anime
            else -> R.string.home_subtitle_remove
        }

    /**
     * Strings matched exactly, case-sensitively, against the JSON service field.
     */
    companion object {
        const val SERVICE_REMOVE_OBJECT = "remove_object"
        const val SERVICE_ENHANCE_IMAGE = "enhance_image"
        const val SERVICE_RESTYLE = "restyle"
        const val SERVICE_ANIME = "anime"
    }
}
