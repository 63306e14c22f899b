/*
 * Turns a picked gallery image into a scaled temp file for each editing feature, keeps the stored
 * subscription state up to date, and reports purchases to a backend. Results reach the UI through
 * channel-backed flows, where each event goes to a single collector, and through state flows that
 * hold the latest value. checkSubscriptionStatus queries subscriptions, acknowledges the
 * unacknowledged ones and passes the list to saveSubscriptionDetail. That method stores the pro
 * flag, plan type, management link and computed expiry, then schedules checkSubscriptionStatus
 * again at expiry, so the check repeats for as long as viewModelScope lives.
 */
package app.base

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.ImageFileManager
import app.billing.PremiumConfig
import app.billing.SubscriptionRepository
import app.di.dataStore
import app.enhance.CoroutineBridge
import app.event.UiEvent
import timber.log.Timber
import display.AnimeResultDisplay
import app.model.BillingEvent
import app.model.ErrorDetail
import app.model.ErrorType
import app.network.ApiService
import app.network.safeApiCall
import app.product.PlanProduct
import app.ui.util.PremiumState
import app.ui.util.SetProUserAction
import com.android.billingclient.api.Purchase
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ixvelio.app.remove.IxveLioApplication
import java.io.File
import java.math.BigInteger
import java.security.MessageDigest
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.max

/** ------------------------------- BASE VIEWMODEL ------------------------------- **/
open class BaseViewModel(
    @JvmField val bitmapHandler: ImageFileManager,
    @JvmField val subscriptionRepository: SubscriptionRepository,
    @JvmField val context: Context,
    @JvmField val call: ApiService
) : ViewModel() {

    /**
     * A channel built with no capacity is a rendezvous channel, so each send below suspends until
     * a collector of uiEventsFlow takes the event.
     */
    private val _uiEvents = Channel<UiEvent>()
    val uiEventsFlow = _uiEvents.receiveAsFlow()

    /**
     * As a StateFlow, it gives a new collector the current value at once, starting from Initial.
     */
    private val _discountState = MutableStateFlow<AnimeResultDisplay>(AnimeResultDisplay.Initial)
    val discountStateFlow: StateFlow<AnimeResultDisplay> = _discountState.asStateFlow()

    // -------- event streams ---------
    private val _billingEvents = Channel<BillingEvent>()
    val billingEventsFlow = _billingEvents.receiveAsFlow()

    private val _errorEvents = Channel<BaseEvent>()
    val errorEventsFlow = _errorEvents.receiveAsFlow()


    /**
     * Maps a backend code to an error type: 1500 gives SERVER_OUTAGE, 1600 gives NETWORK, and any
     * other code, such as 404, gives API. The event carries no throwable, and the call suspends
     * until billingEventsFlow is collected.
     */
    suspend fun emitError(code: Int, detail: ErrorDetail) {
        val type = when (code) {
            1500 -> ErrorType.SERVER_OUTAGE
            1600 -> ErrorType.NETWORK
            else -> ErrorType.API
        }
        _billingEvents.send(BillingEvent.Error(type, null, detail))
    }

    // -------- Bitmap processing ---------
    fun handleImageForEnhance(uri: Uri) {
        viewModelScope.launch(Dispatchers.IO) {
            _uiEvents.send(UiEvent.ProcessingPickImage)
            try {
                // Target edge for the upload, taken from the premium or standard setting, with
                // 1200 when that setting is null.
                val uploadConfig: Int = if (PremiumState.isPremium()) {
                    PremiumConfig.uploadConfig().premiumUploadImageSize
                } else {
                    PremiumConfig.uploadConfig().standardUploadImageSize
                } ?: 1200

                val maxInputDimension: Int = if (PremiumState.isPremium()) {
                    PremiumConfig.uploadConfig().premiumMaxSupportedImageSize
                } else {
                    PremiumConfig.uploadConfig().standardMaxSupportedImageSize
                } ?: 3000

                // When the size can't be read, the pick fails like any other unreadable photo.
                val imageSize = bitmapHandler.getImageSizeFromUri(uri) ?: throw IllegalStateException("Unable to read the size of $uri")
                // The longer side of the image, with a missing side counted as 0.
                val imageRatio = max(imageSize.first ?: 0, imageSize.second ?: 0)
                // With an upload size of 1200 and a maximum of 3000, a 2000 px image is scaled to
                // 1200 and an 800 px image stays at 800. A 4000 px image is over the maximum, so
                // it is scaled to 3000, which is larger than the upload size.
                val scaledDimension = when {
                    imageRatio <= maxInputDimension -> minOf(imageRatio, uploadConfig)
                    else -> maxInputDimension
                }

                // The done event below is sent only after this write returns, so the temp file is
                // complete when the UI receives it.
                bitmapHandler.saveScaledUriToFile(
                    uri,
                    scaledDimension,
                    bitmapHandler.getTempImageFile()
                )

                _uiEvents.send(UiEvent.ProcessPickEnhanceDone)
            } catch (e: Exception) {
                // Timber.tag applies only to the next log call on this thread, so the tag must be
                // set just before each call.
                Timber.tag("LogService")
                Timber.e(e, "Unable to pick photo")
                _uiEvents.send(UiEvent.ProcessPickFailed)
            }
        }
    }

    fun handleImageForAnime(uri: Uri) {
        viewModelScope.launch(Dispatchers.IO) {
            _uiEvents.send(UiEvent.ProcessingPickImage)
            try {
                val msg = "Processing gallery bitmap with presets " +
                        PremiumConfig.presets() + " started"
                Timber.tag("LogService")
                Timber.i(msg)

                // A non-positive configured value, such as 0 or -5, falls back to 1280.
                val dimension =
                    PremiumConfig.maxDimension().value.toInt().takeIf { it > 0 } ?: 1280

                // This handler is the only one that saves through saveAlignedUriToFile and not
                // saveScaledUriToFile.
                bitmapHandler.saveAlignedUriToFile(
                    uri,
                    dimension,
                    bitmapHandler.getTempImageFile()
                )

                _uiEvents.send(UiEvent.ProcessPickAnimeDone)
            } catch (e: Exception) {
                // This failure is reported to the UI but not logged.
                _uiEvents.send(UiEvent.ProcessPickFailed)
            }
        }
    }

    fun handleImageForRestyle(uri: Uri) {
        viewModelScope.launch(Dispatchers.IO) {
            _uiEvents.send(UiEvent.ProcessingPickImage)
            try {
                val msg = "Processing gallery bitmap with presets " +
                        PremiumConfig.presets() + " started"
                Timber.tag("LogService")
                Timber.i(msg)

                // If the restyle config is missing, or the chosen dimension is null,
                // defaultDimension is used.
                val dimension = if (PremiumState.isPremium()) {
                    PremiumConfig.restyleConfig()?.premiumDimension
                } else {
                    PremiumConfig.restyleConfig()?.freeDimension
                } ?: PremiumConfig.defaultDimension()

                bitmapHandler.saveScaledUriToFile(
                    uri,
                    dimension,
                    bitmapHandler.getTempImageFile()
                )

                _uiEvents.send(UiEvent.ProcessPickRestyleDone)
            } catch (e: Exception) {
                _uiEvents.send(UiEvent.ProcessPickFailed)
            }
        }
    }

    fun handleImageForRemoveObject(uri: Uri) {
        viewModelScope.launch(Dispatchers.IO) {
            _uiEvents.send(UiEvent.ProcessingPickImage)
            try {
                val msg = "Processing gallery bitmap with presets " +
                        PremiumConfig.presets() + " started"
                Timber.tag("LogService")
                Timber.i(msg)

                // When saving locally is enabled, the limit is Int.MAX_VALUE, so the large copy is
                // not scaled down. Otherwise proDimension is used, or 3000 when it is null.
                val premiumDimension =
                    if (PremiumConfig.imageConfig().saveImageLocalEnable) Int.MAX_VALUE
                    else PremiumConfig.imageConfig().proDimension ?: 3000

                // The large copy is written first. If it throws, the normal temp file is not
                // written and only ProcessPickFailed is sent.
                bitmapHandler.saveScaledUriToFile(
                    uri,
                    premiumDimension,
                    File(bitmapHandler.getLargeTempImagePath())
                )

                bitmapHandler.saveScaledUriToFile(
                    uri,
                    PremiumConfig.defaultDimension(),
                    bitmapHandler.getTempImageFile()
                )

                _uiEvents.send(UiEvent.ProcessPickObjectRemovalDone)
            } catch (e: Exception) {
                _uiEvents.send(UiEvent.ProcessPickFailed)
            }
        }
    }

    /**
     * Called when picking an image was cancelled
     */
    fun handlePickImageCancelled() {
        // Cancellation goes through the same channel, so the UI handles it in order with the pick
        // events.
        viewModelScope.launch(Dispatchers.IO) {
            _uiEvents.send(UiEvent.ProcessPickCancelled)
        }
    }
    // -------- Subscription / backend integration ----------

    /**
     * Save subscription into local storage and schedule background checks.
     */
    fun saveSubscriptionDetail(purchased: List<Pair<Purchase, PlanProduct>>) {
        // The rest of this function does not wait for this coroutine. The DataStore flag and the
        // SharedPreferences writes below can therefore finish in either order.
        viewModelScope.launch {
            // Any non-empty list counts as pro, whatever the purchase states are.
            val isPro = purchased.isNotEmpty()
            IxveLioApplication.instance.dataStore.edit(SetProUserAction(isPro)::invoke)

            Firebase.analytics
                .setUserProperty("is_premium", CoroutineBridge.launchSuspend().toString())

            Timber.tag("LogService")
            Timber.i("Premium Plan status activated? :${purchased.isNotEmpty()}")
        }

        // An empty string is stored when no entry can be taken from the list.
        val subscriptionType = vg.m_2.x(purchased)?.second?.planType() ?: ""
        IxveLioApplication.instance.getSharedPreferences("snap_edit", Context.MODE_PRIVATE)
            .edit()
            .putString(
                "SUBSCRIPTION_TYPE", subscriptionType
            ).apply()

        // These local helpers build only the management-link value stored below. Missing parts
        // become empty strings.
        fun packageNameFromPurchase(purchases: List<Pair<Purchase, PlanProduct>>): String {
            return vg.m_2.x(purchases)?.first?.packageName ?: ""
        }

        fun managementUrlFromPurchase(purchases: List<Pair<Purchase, PlanProduct>>): String {
            val productId = vg.m_2.x(purchases)?.first?.let { vg.m_2.x(it.a()) } ?: ""
            return String.format(
                "https://play.google.com/store/account/subscriptions?sku=%s&package=%s",
                productId,
                packageNameFromPurchase(purchases),
            )
        }

        IxveLioApplication.instance.getSharedPreferences("snap_edit", Context.MODE_PRIVATE)
            .edit()
            .putString(
                "SUBSCRIPTION_MANAGEMENT_URL",
                managementUrlFromPurchase(purchased)
            ).apply()

        // Expiry is computed only when both purchase time and duration are present. Otherwise no
        // new SUBSCRIPTION_EXPIRED_AT is written and no re-check is scheduled.
        val purchaseTime = vg.m_2.x(purchased)?.first?.purchaseTime
        val duration = vg.m_2.x(purchased)?.second?.duration()
        if (purchaseTime != null && duration != null) {
            val currentDate = Date(purchaseTime)
            val period = try {
                qi.m_2.w(duration)
            } catch (e: Exception) {
                Timber.tag("LogService")
                Timber.e(e, "Unable to parse duration $duration")
                // Falls back to a period of seven days
                qi.m_2(intArrayOf(0, 0, 0, 7, 0, 0, 0, 0), qi.n_2.c())
            }

            // Units are added from largest to smallest. Calendar clamps the day, so a purchase on
            // 31 January plus one month lands on the last day of February.
            val calendar = Calendar.getInstance()
            calendar.time = currentDate
            calendar.add(Calendar.YEAR, period.v())
            calendar.add(Calendar.MONTH, period.t())
            calendar.add(Calendar.WEEK_OF_YEAR, period.u())
            calendar.add(Calendar.DATE, period.s())
            calendar.add(Calendar.HOUR, period.D.a(period, qi.n_2.J))
            calendar.add(Calendar.MINUTE, period.D.a(period, qi.n_2.K))
            IxveLioApplication.instance.getSharedPreferences("snap_edit", Context.MODE_PRIVATE)
                .edit()
                .putLong(
                    "SUBSCRIPTION_EXPIRED_AT", calendar.timeInMillis
                ).apply()

            // This is negative once the expiry has already passed, and then nothing is scheduled.
            val delayDate: Long = calendar.timeInMillis - System.currentTimeMillis()

            if (delayDate > 0) {
                // The delayed check is a child of viewModelScope, so clearing the view model
                // cancels it. Each call to this method can add another pending check.
                viewModelScope.launch {
                    launch {
                        delay(delayDate)
                        checkSubscriptionStatus()
                    }
                }
            }
        }
    }

    @SuppressLint("HardwareIds")
    fun sendTransactionRecord(productId: String) {
        if ("PROD" != "PROD") {
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // On Android 8 and later, ANDROID_ID differs per app signing key and per user, so
                // it is not a global device id.
                val deviceId = Settings.Secure.getString(
                    context.contentResolver,
                    Settings.Secure.ANDROID_ID
                )
                val os = "android"
                // The country comes from the stored COUNTRY_CODE if present, otherwise from the
                // default locale's country.
                val country =
                    IxveLioApplication.instance.getSharedPreferences(
                        "snap_edit",
                        Context.MODE_PRIVATE
                    )
                        .getString("COUNTRY_CODE", null)
                        ?: Locale.getDefault()
                            .country
                // Seconds since the epoch, not milliseconds, and it is the same value that goes
                // into the hash.
                val servedAt: Long = System.currentTimeMillis() / 1000
                val appVersion = "3.4.0"
                val phoneName = Build.MODEL
                val osVersion = Build.VERSION.RELEASE
                // MD5 over the record fields, sent along as its security code
                val hashString = listOf(
                    deviceId,
                    os,
                    productId,
                    country,
                    servedAt,
                    phoneName,
                    osVersion,
                    appVersion
                ).joinToString("|")
                val md = MessageDigest.getInstance("MD5")
                val digest = md.digest(hashString.toByteArray())
                val bigInt = BigInteger(1, digest)
                // BigInteger drops leading zero bytes. A digest starting with a zero nibble gives
                // 31 hex digits, and padStart restores the 32 characters.
                val securityCode = bigInt.toString(16).padStart(32, '0')

                // Errors while reading the device id or hashing are caught below and only logged.
                safeApiCall {
                    call.transaction(
                        deviceId,
                        os,
                        productId,
                        country,
                        servedAt,
                        phoneName,
                        osVersion,
                        appVersion,
                        0,
                        securityCode,
                    )
                }
            } catch (e: Exception) {
                Timber.tag("LogService")
                Timber.e(e, "Unable to submit acknowledgePurchase")
            }
        }
    }

    /**
     * Holds 0 until checkDiscount has fetched a value. Because it is public and mutable, callers
     * can also set it.
     */
    val discountPercent = MutableStateFlow(0)

    /**
     * The fetch runs on IO, and the state is updated back in viewModelScope's default dispatcher.
     */
    fun checkDiscount() {
        viewModelScope.launch {
            val percent = withContext(Dispatchers.IO) {
                subscriptionRepository.fetchDiscountPercent()
            }
            discountPercent.update { percent }
        }
    }

    fun checkSubscriptionStatus() {
        viewModelScope.launch(Dispatchers.IO) {
            // A null result is treated as no purchases, so saveSubscriptionDetail then stores the
            // non-pro state.
            val purchased = subscriptionRepository.queryPurchases("subs") ?: emptyList()
            // checkDiscount starts its own coroutine and is not awaited, so the discount can
            // arrive before or after the steps below.
            checkDiscount()
            // Acknowledgements run one after another. A purchase without a token throws, which
            // ends this coroutine before saveSubscriptionDetail runs.
            purchased.map { it.first }.filter { !it.isAcknowledged }.forEach { purchase ->
                val params = u5.a_2()
                params.a = purchase.purchaseToken
                    ?: throw IllegalArgumentException("Purchase token must be set")
                val result = subscriptionRepository.acknowledgePurchase(params)
                if (result.a == 0) {
                    val transactionId = vg.m_2.w(purchase.a())
                        ?: ""
                    sendTransactionRecord(transactionId)
                }
            }
            // This is called from the IO dispatcher. The coroutines it launches go to
            // viewModelScope's dispatcher, and its SharedPreferences writes run on this thread.
            saveSubscriptionDetail(purchased)
        }
    }
}
