package ixvelio.app.remove.network.model

import com.google.gson.annotations.SerializedName

/**
 * The ipinfo.io/json answer, with the fields the app reads.
 */
data class IpInfoModel(
    @SerializedName("ip") val ip: String? = null,
    @SerializedName("country") val country: String? = null,
    @SerializedName("region") val region: String? = null,
    @SerializedName("city") val city: String? = null,
)
