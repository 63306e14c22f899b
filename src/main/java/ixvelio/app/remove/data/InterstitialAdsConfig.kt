/*
 * Holds interstitial-ad settings that Gson fills from the JSON keys named in each SerializedName
 * annotation. The getters below derive per-placement values from them. Every placement getter
 * needs the master enable flag to pass isTrue, together with that placement's own field.
 */
package ixvelio.app.remove.data

import androidx.annotation.Keep
import util.isTrue
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class InterstitialAdsConfig(
    @b_2("enable")
    val enable: Boolean?,
    @b_2("after_remove_times")
    val afterRemoveTimes: Int?,
    @b_2("on_click_save")
    val savedImagePopup: Boolean?,
    @b_2("on_enhancing")
    val onEnhancing: Boolean?,
    @b_2("after_restyle_times")
    val afterRestyleTimes: Int?,
    @b_2("at_first_restyle_time")
    val atFirstRestyleTime: Int?,
    @b_2("show_ads_after_select_image_for_removing_object")
    val showAdsAfterSelectImageForRemovingObject: Boolean?,
    @b_2("show_ads_exit_app")
    val showAdsExitApp: Boolean?,
) {

    /**
     * Falls back to -1 when enable fails isTrue or afterRemoveTimes is null; for example,
     * enable=true with afterRemoveTimes=3 gives 3, and enable=false with 3 gives -1.
     */
    val afterRemoveTimesCount: Int
        get() = if (enable.isTrue()) {
            afterRemoveTimes ?: -1
        } else {
            -1
        }

    val savedImagePopupEnabled: Boolean
        get() = enable.isTrue() && savedImagePopup.isTrue()

    val enhanceImageEnabled: Boolean
        get() = enable.isTrue() && onEnhancing.isTrue()

    val showAdsAfterSelectImageForRemovingObjectEnabled: Boolean
        get() = enable.isTrue() && showAdsAfterSelectImageForRemovingObject.isTrue()

    val showAdsExitAppEnabled: Boolean
        get() = enable.isTrue() && showAdsExitApp.isTrue()

    companion object {
        // Fallback instance with the master flag off, so every derived Boolean here is false and
        // afterRemoveTimesCount is -1.
        val defaultConfig = InterstitialAdsConfig(
            enable = false,
            afterRemoveTimes = -1,
            savedImagePopup = false,
            onEnhancing = false,
            afterRestyleTimes = -1,
            atFirstRestyleTime = -1,
            showAdsAfterSelectImageForRemovingObject = false,
            showAdsExitApp = false
        )
    }
}
