/*
 * Saves the device's country code from an IP lookup, then reads the Play install referrer and
 * hands it to registerToken. The lookup finishes before the referrer connection opens, but
 * registration happens later in listener callbacks. If the referrer cannot be read, registerToken
 * is called with no argument.
 */
package app.install

import android.content.Context
import app.network.safeApiCall
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import ixvelio.app.remove.IxveLioApplication
import ixvelio.app.remove.network.model.CustomResult
import ixvelio.app.remove.network.model.IpInfoModel

suspend fun IxveLioApplication.tokenRegistrationCoroutine() {

    // A failed lookup only skips saving the country; the referrer step still runs.
    val ipResponseResult = safeApiCall { adsApi.getIpInfo() }

    if (ipResponseResult is CustomResult.Success) {
        // The Success data is cast to IpInfoModel, so any other payload type would throw here.
        IxveLioApplication.instance.getSharedPreferences(
            "snap_edit",
            Context.MODE_PRIVATE
        ).edit().putString("COUNTRY_CODE", (ipResponseResult.data as IpInfoModel).country)
            .apply()
    }

    // startConnection returns at once, so this function can return before any callback calls
    // registerToken.
    referrerClient.startConnection(object : InstallReferrerStateListener {
        override fun onInstallReferrerSetupFinished(responseCode: Int) {
            when (responseCode) {
                InstallReferrerClient.InstallReferrerResponse.OK -> try {
                    val response = referrerClient.installReferrer
                    registerToken(response.installReferrer)
                } catch (e: Exception) {
                    // Falls back to registerToken() with no argument if reading the referrer
                    // throws.
                    registerToken()
                }
                InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> registerToken()
                InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> registerToken()
            }
            // Runs for every response code, including ones the when does not match, which register
            // nothing.
            referrerClient.endConnection()
        }

        // On disconnect, registration goes ahead without a referrer.
        override fun onInstallReferrerServiceDisconnected() {
            registerToken()
            referrerClient.endConnection()
        }
    })
}
