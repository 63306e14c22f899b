/*
 * Holds referrer-based ad settings parsed by Gson. It decides whether the remove-object
 * interstitial is on by matching the configured referrer list against the install referrer saved
 * in the snap_edit shared preferences. The exit-app getter ignores the referrer and depends only
 * on its own field.
 */
package ixvelio.app.remove.data

import android.content.Context
import androidx.annotation.Keep
import util.isTrue
import com.google.gson.annotations.SerializedName as b_2
import ixvelio.app.remove.IxveLioApplication

@Keep
data class ReferrerAdsConfig(
    @b_2("referrer_string")
    val referrerString: String?,
    @b_2("interstitial_ads_select_remove_object_image")
    val interstitialAdsSelectRemoveObjectImage: Boolean?,
    @b_2("interstitial_ads_exit_app")
    val interstitialAdsExitApp: Boolean?,
    @b_2("hide_ads_after_session")
    val hideAdsAfterSession: Int?
) {
    // True when the stored install referrer contains any of the comma-separated configured values.
    private fun isReferrerMatch(): Boolean {
        // Empty pieces are dropped, whether from a null string or from stray commas: "abc,,xyz"
        // gives [abc, xyz], and "" gives an empty list, so the match is false.
        val targetList = (referrerString ?: "").split(",").filter { it.isNotEmpty() }
        return if (targetList.isNotEmpty()) {
            targetList.any {
                // Preferences are read again for each candidate, and a missing REFERRER entry
                // becomes an empty string, which cannot contain any non-empty candidate.
                val localReferrer = IxveLioApplication.instance.getSharedPreferences(
                    "snap_edit",
                    Context.MODE_PRIVATE
                ).getString("REFERRER", null) ?: ""
                // This is a substring test, so a stored referrer "utm_source=abc" matches the
                // candidate "abc".
                localReferrer.contains(it)
            }
        } else {
            false
        }
    }

    val interstitialAdsSelectRemoveObjectImageEnabled: Boolean
        get() = isReferrerMatch() && interstitialAdsSelectRemoveObjectImage.isTrue()

    val interstitialAdsExitAppEnabled: Boolean
        get() = interstitialAdsExitApp.isTrue()

    companion object {
        // Fallback with an empty referrer list, so the remove-object getter is always false;
        // hideAdsAfterSession is 3.
        val defaultConfig = ReferrerAdsConfig(
            referrerString = "",
            interstitialAdsSelectRemoveObjectImage = false,
            interstitialAdsExitApp = false,
            hideAdsAfterSession = 3
        )
    }
}
