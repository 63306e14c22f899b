/*
 * Holds native-ad placement switches that Gson parses from the JSON keys in the SerializedName
 * annotations.
 */
package ixvelio.app.remove.data

import androidx.annotation.Keep
import util.isTrue
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class NativeAdsConfig(
    @b_2("enable")
    val enable: Boolean?,
    @b_2("home_banner")
    val homeBanner: Boolean?,
    @b_2("saved_image_popup")
    val savedImagePopup: Boolean?,
    @b_2("image_picker")
    val imagePicker: Boolean?,
    @b_2("anime_style_picker")
    val animeStylePicker: Boolean?
) {

    /**
     * Each getter ANDs the master enable with its own placement flag, so when enable fails isTrue
     * all four are false, whatever their own values.
     */
    val homeBannerEnabled: Boolean
        get() = enable.isTrue() && homeBanner.isTrue()

    val savedImagePopupEnabled: Boolean
        get() = enable.isTrue() && savedImagePopup.isTrue()

    val imagePickerEnabled: Boolean
        get() = enable.isTrue() && imagePicker.isTrue()

    val animeStylePickerEnabled: Boolean
        get() = enable.isTrue() && animeStylePicker.isTrue()
}
