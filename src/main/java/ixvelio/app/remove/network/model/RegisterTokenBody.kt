/*
 * Request body that Gson serializes under the @SerializedName keys. Only deviceId must be given;
 * the other fields default to fixed code and version strings, plus the device's OS release, model
 * and locale country.
 */
package ixvelio.app.remove.network.model

import android.os.Build
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.Locale

/**
 * Defaults are read each time an instance is built, so they reflect the current default locale.
 * referrer is sent as an empty string unless one is passed.
 */
@Keep
data class RegisterTokenBody(
    @SerializedName("deviceId") val deviceId: String,
    @SerializedName("code") val code: String = "99702",
    @SerializedName("version") val version: String = "3.4.0",
    @SerializedName("os_version") val osVersion: String = Build.VERSION.RELEASE,
    @SerializedName("phone_name") val phoneName: String = Build.MODEL,
    @SerializedName("country") val country: String = Locale.getDefault().country,
    @SerializedName("referrer") val referrer: String = ""
)
