/*
 * Holds remote settings that Gson maps from snake_case JSON keys, covering fetch timing, token
 * lifetime, request timeout, feature switches, app version thresholds and a free download limit.
 * Every property is nullable, so an absent key arrives as null. The companion offers an instance
 * with every field filled.
 */
package ixvelio.app.remove.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FetchConfig(
    @SerializedName("fetch_interval_in_hour") val fetchIntervalInHours: Long?,
    @SerializedName("fetch_timeout_in_second") val fetchTimeoutInSeconds: Long?,
    @SerializedName("jwt_duration_in_min") val jwtDurationInMinutes: Int?, // Minutes
    @SerializedName("request_timeout_in_second") val requestTimeoutInSecond: Long?, // Seconds
    @SerializedName("enable_watermark") val enableWaterMark: Boolean?,
    @SerializedName("hide_suggestion_images_after_saved") val hideSuggestionImagesAfterSaved: Int?,
    @SerializedName("min_force_update_app_version") val minForceUpdateAppVersion: String?,
    @SerializedName("min_suggested_app_version") val minSuggestedAppVersion: String?,
    @SerializedName("latest_app_version") val latestAppVersion: String?,
    @SerializedName("enable_app_check") val enableAppCheck: Boolean?,
    @SerializedName("max_free_download_count") val maxFreeDownloadCount: Int?,
) {
    companion object {
        /**
         * The request timeout is in seconds, matching requestTimeoutInSecond, so the default is 15
         * seconds.
         */
        const val DEFAULT_REQUEST_TIMEOUT_IN_SECOND = 15L

        const val DEFAULT_HIDE_SUGGESTION_IMAGES_AFTER_SAVED = 3

        /**
         * The fetch interval and fetch timeout default to 0, and the JWT duration defaults to 5
         * minutes. The watermark and app check are off, and the free download limit is 5. All
         * three version thresholds are the same string, "1.0.0".
         */
        val defaultConfig = FetchConfig(
            fetchIntervalInHours = 0,
            fetchTimeoutInSeconds = 0,
            jwtDurationInMinutes = 5,
            requestTimeoutInSecond = DEFAULT_REQUEST_TIMEOUT_IN_SECOND,
            enableWaterMark = false,
            hideSuggestionImagesAfterSaved = DEFAULT_HIDE_SUGGESTION_IMAGES_AFTER_SAVED,
            minForceUpdateAppVersion = "1.0.0",
            minSuggestedAppVersion = "1.0.0",
            latestAppVersion = "1.0.0",
            enableAppCheck = false,
            maxFreeDownloadCount = 5
        )
    }
}
