/*
 * Sets up logging, Firebase services, ad lifecycle tracking and Koin dependency injection when the
 * process starts, then reports the install to a backend. onCreate uses the stored existing-user
 * flag, the install and update timestamps and any stored referrer to decide whether to query the
 * Play install referrer. It passes the result, or the default when the query fails, to
 * registerToken. registerToken stores the referrer, then posts device details through the injected
 * ApiService unless a registered flag is already set. The companion instance exposes the running
 * Application to other code.
 */
package ixvelio.app.remove

import android.app.Application
import android.os.Build
import android.provider.Settings
import androidx.lifecycle.ProcessLifecycleOwner
import app.network.ApiService
import api.safeApiCall
import cache.CacheService
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.facebook.stetho.Stetho
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.appcheck.FirebaseAppCheck
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.di.AppModules
import app.di.ViewModelModules
import app.di.CoreModules
import app.di.NetworkModules
import app.di.RemoteModules
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.LoggingTree
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import ixvelio.app.remove.network.model.CustomResult
import ixvelio.app.remove.repository.AdsService
import timber.log.Timber
import util.CustomPreferences
import app.ui.util.LogcatBufferTree
import util.orFalse

class IxveLioApplication : Application() {
    /**
     * Resolved lazily from Koin on first access, so it must not be read before startKoin in
     * onCreate has run.
     */
    private val cacheService: CacheService by inject()
    internal val adsApi: ApiService by inject()

    /**
     * Assigned only inside one of the referrer branches of onCreate; reading it when neither
     * branch ran throws UninitializedPropertyAccessException.
     */
    lateinit var referrerClient: InstallReferrerClient

    override fun onCreate() {
        super.onCreate()
        // Set first so that registerToken and other users of the companion instance find it
        // initialized.
        instance = this

        // The build environment of this build is fixed to "PROD"
        if ("PROD" != "PROD") {
            Timber.plant(Timber.DebugTree())
            Timber.plant(LogcatBufferTree.INSTANCE)
        }
        // Planted unconditionally, so every build gets this tree.
        Timber.plant(LoggingTree())
        Stetho.initializeWithDefaults(this)
        FirebaseApp.initializeApp(this)
        // The Play Integrity App Check provider is installed right after FirebaseApp is
        // initialized, since it depends on the default app.
        val remoteConfig = FirebaseAppCheck.getInstance()
        remoteConfig.installAppCheckProviderFactory(PlayIntegrityAppCheckProviderFactory.getInstance())

        // With the literal fixed, this yields "PRODUCTION". A "STAG" value would give "STAGING",
        // and anything else skips the analytics property.
        val environment: String? = when ("PROD") {
            "STAG" -> {
                "STAGING"
            }

            "PROD" -> {
                "PRODUCTION"
            }

            else -> null
        }
        if (environment != null) {
            Firebase.analytics.setUserProperty("ENV", environment)
        }
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults)

        // AdsService receives both per-activity callbacks and process-wide foreground and
        // background events.
        AdsService.application = this
        registerActivityLifecycleCallbacks(AdsService)
        ProcessLifecycleOwner.get().lifecycle.addObserver(AdsService)

        startKoin {
            androidContext(this@IxveLioApplication)

            modules(
                listOf(
                    ViewModelModules.viewModelModule,
                    NetworkModules.networkModule,
                    CoreModules.coreModule,
                    AppModules.dataModule,
                    RemoteModules.remoteModule
                )
            )
        }
        // Placed after startKoin because this is the first access to cacheService.
        cacheService.initialize()
        val pkInfo = this.packageManager.getPackageInfo("ixvelio.app.remove", 0)
        // This branch and the one below never both run. A new user whose install and update times
        // match, for example both 1000, fails this test and passes the second. An existing or
        // updated user with no stored referrer takes this one.
        if ((CustomPreferences.isExistingUser() || pkInfo.firstInstallTime != pkInfo.lastUpdateTime)
            && CustomPreferences.getString(CustomPreferences.sharedPreferences(), "REFERRER") == null
        ) {
            referrerClient = InstallReferrerClient.newBuilder(this).build()
            CoroutineScope(Dispatchers.IO).launch {
                referrerClient.startConnection(object : InstallReferrerStateListener {
                    override fun onInstallReferrerSetupFinished(responseCode: Int) {
                        if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                            // The raw referrer string from Play is passed on, and any other
                            // response code sends the default.
                            registerToken(referrerClient.installReferrer.installReferrer)
                        } else {
                            registerToken()
                        }
                        // The connection is closed once the result is handed off, and a disconnect
                        // in between is ignored.
                        referrerClient.endConnection()
                    }

                    override fun onInstallReferrerServiceDisconnected() {}
                })
            }
        }
        if (!CustomPreferences.isExistingUser() && "PROD" == "PROD") {
            /*install token*/
            if (pkInfo.firstInstallTime == pkInfo.lastUpdateTime) {
                referrerClient = InstallReferrerClient.newBuilder(this).build()
                CoroutineScope(Dispatchers.IO).launch {
                    referrerClient.startConnection(object : InstallReferrerStateListener {
                        override fun onInstallReferrerSetupFinished(responseCode: Int) {
                            if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                                registerToken(referrerClient.installReferrer.installReferrer)
                            } else {
                                registerToken()
                            }
                            referrerClient.endConnection()
                        }

                        override fun onInstallReferrerServiceDisconnected() {}
                    })
                }
            }
        }
    }

    fun registerToken(referrer: String = "") {
        // Stored on every call, even when the device is already registered.
        instance.getSharedPreferences("snap_edit", MODE_PRIVATE)
            .edit()
            .putString("REFERRER", referrer)
            .apply()

        // The flag is set only on success. Errors leave it false, so a later call retries the
        // registration.
        if (!instance.getSharedPreferences("snap_edit", MODE_PRIVATE)
                .getBoolean("REGISTERED_DEVICE_TOKEN", false)
        ) {
            CoroutineScope(Dispatchers.IO).launch {
                // Prefers a stored country code and falls back to the country of the device
                // locale.
                val country =
                    instance.getSharedPreferences("snap_edit", MODE_PRIVATE).getString("COUNTRY_CODE", null)
                        ?: Locale.getDefault().country
                when (val result =
                    safeApiCall {
                        // The last argument is true only when the installer package is the Play
                        // Store, and a null installer yields false through orFalse.
                        adsApi.registerToken(
                            Settings.Secure.getString(
                                contentResolver, Settings.Secure.ANDROID_ID
                            ), "", "99702", "ads", Build.VERSION.RELEASE,
                            "3.4.0", Build.MODEL, country,
                            referrer, packageManager.getInstallerPackageName(
                                applicationContext.packageName
                            )?.equals("com.android.vending").orFalse()
                        )
                    }) {
                    is CustomResult.Success -> {
                        instance.getSharedPreferences("snap_edit", MODE_PRIVATE).edit()
                            .putBoolean("REGISTERED_DEVICE_TOKEN", true).apply()
                    }

                    is CustomResult.Error -> {}
                }

            }
        }
    }

    companion object {
        /**
         * Assigned in onCreate; accessing it earlier throws UninitializedPropertyAccessException.
         */
        lateinit var instance: IxveLioApplication
    }
}
