/*
 * Holds the restyle screen's state in _stateFlow (read as uiState), plus imageState for the
 * compare view and a showAd flag. init calls reload, which reads the temp image path and fetches
 * the style list. selectStyle uploads the source image with a style and an output size, then
 * writes the returned image to a file and counts the restyle toward an interstitial. save decodes
 * that file for the gallery, and each call does its work in viewModelScope.
 */
package app.restyle.ui

import android.content.Context
import android.graphics.BitmapFactory
import androidx.annotation.StringRes
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.billing.ImageFileManager
import app.billing.PremiumConfig
import app.billing.SubscriptionRepository
import app.network.ApiService
import app.network.safeApiCall
import app.ui.util.PremiumState
import ixvelio.app.remove.R
import ixvelio.app.remove.data.Effect
import ixvelio.app.remove.network.model.CustomResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.SavedImageResult
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * View model of the restyle screen. The picked photo is the temp image BaseViewModel's
 * handleImageForRestyle wrote. The style list comes from the backend (api/v1/restyle/styles);
 * selecting a style uploads the photo with that style (api/v1/restyle) and shows the result,
 * which can then be saved to the gallery.
 */
class RestyleViewModel(
    bitmapHandler: ImageFileManager,
    subscriptionRepository: SubscriptionRepository,
    context: Context,
    call: ApiService
) : BaseViewModel(bitmapHandler, subscriptionRepository, context, call) {

    /**
     * Empty paths mean no image: sourcePath is empty when the temp file is missing, and resultPath
     * stays empty until a restyle succeeds.
     */
    data class RestyleUiState(
        val sourcePath: String = "",
        val resultPath: String = "",
        val effects: List<Effect> = emptyList(),
        val selectedStyleId: String? = null,
        val isLoading: Boolean = false,
        @StringRes val loadingMessageResId: Int? = null,
        /** Set once per save; the screen handles it and clears it. */
        val savedImage: SavedImageResult? = null,
        /** The last request failed (backend code), or null. */
        val errorCode: Int? = null
    )

    /** The two images the compare touch switches between. */
    class ImageState(@JvmField val originalPath: String?, @JvmField val restyledPath: String?)

    @Suppress("PropertyName")
    val _stateFlow = MutableStateFlow(RestyleUiState())
    val uiState: StateFlow<RestyleUiState> = _stateFlow.asStateFlow()

    @JvmField
    val imageState = MutableStateFlow(ImageState(null, null))

    private val _showAd = MutableStateFlow(false)

    /** True when an interstitial is due after a restyle (interstitial config's restyle counts). */
    val showAd: StateFlow<Boolean> = _showAd.asStateFlow()

    /** Restyles done in this screen. */
    private var restyleCount = 0

    init {
        reload()
    }

    /** Takes the picked photo again and reloads the style list (after a purchase, say). */
    fun reload() {
        val source = bitmapHandler.getTempImagePath()
        // A missing temp file leaves sourcePath empty, which makes selectStyle return at once, yet
        // imageState still gets the raw path. The earlier restyledPath is kept.
        _stateFlow.update { it.copy(sourcePath = if (File(source).exists()) source else "") }
        imageState.value = ImageState(source, imageState.value.restyledPath)
        viewModelScope.launch {
            val result = safeApiCall { call.getRestyleStyles() }
            // A success replaces effects and leaves errorCode as it was; null data or null styles
            // give an empty list. An Error only sets errorCode.
            if (result is CustomResult.Success) {
                val styles = result.data?.styles.orEmpty()
                _stateFlow.update { it.copy(effects = styles) }
            } else if (result is CustomResult.Error) {
                _stateFlow.update { it.copy(errorCode = result.errorCode) }
            }
        }
    }

    /** Restyles the picked photo with [styleId]; the result replaces the shown image. */
    fun selectStyle(styleId: String) {
        val state = _stateFlow.value
        // Sends no second request while one is running, and none without a source image.
        if (state.isLoading || state.sourcePath.isEmpty()) return
        // Returns when styleId is already selected and some result exists. With no result yet, the
        // same style can be sent again, for example after a failed first try.
        if (styleId == state.selectedStyleId && state.resultPath.isNotEmpty()) return
        _stateFlow.update {
            it.copy(
                selectedStyleId = styleId,
                isLoading = true,
                loadingMessageResId = R.string.restyle_loading_message,
                errorCode = null
            )
        }
        viewModelScope.launch {
            val source = File(state.sourcePath)
            // Premium users get premiumDimension and others get freeDimension. A missing restyle
            // config or dimension falls back to defaultDimension().
            val outputSize = withContext(Dispatchers.IO) {
                if (PremiumState.isPremium()) PremiumConfig.restyleConfig()?.premiumDimension
                else PremiumConfig.restyleConfig()?.freeDimension
            } ?: PremiumConfig.defaultDimension()
            // Three multipart parts are sent: the file as image, typed image/jpeg and under its
            // own name, then style_id and output_size as text.
            val result = safeApiCall {
                call.restyleImage(
                    MultipartBody.Part.createFormData(
                        "image", source.name, source.asRequestBody("image/jpeg".toMediaTypeOrNull())
                    ),
                    MultipartBody.Part.createFormData("style_id", styleId),
                    MultipartBody.Part.createFormData("output_size", outputSize.toString())
                )
            }
            val output = (result as? CustomResult.Success)?.data?.outputImage
            // A failed call, or a success with a null or empty outputImage, ends loading.
            // errorCode is the backend's code for an Error and -1 otherwise, as for a success that
            // carries no image.
            if (output.isNullOrEmpty()) {
                _stateFlow.update {
                    it.copy(
                        isLoading = false,
                        loadingMessageResId = null,
                        errorCode = (result as? CustomResult.Error)?.errorCode ?: -1
                    )
                }
                return@launch
            }
            val file = withContext(Dispatchers.IO) {
                // The current time in ms goes into the file name, so each result gets its own
                // file.
                bitmapHandler.saveBase64Image(output, "restyle_${System.currentTimeMillis()}.jpg")
            }
            imageState.value = ImageState(state.sourcePath, file.absolutePath)
            _stateFlow.update {
                it.copy(resultPath = file.absolutePath, isLoading = false, loadingMessageResId = null)
            }
            restyleCount++
            if (isAdDue(restyleCount)) _showAd.value = true
        }
    }

    private fun isAdDue(count: Int): Boolean {
        val config = PremiumConfig.getInterstitialAdsConfig() ?: return false
        // Shows no ad without an enabled config (a null enable counts as off), and none for
        // premium users.
        if (config.enable != true || PremiumState.isPremium()) return false
        val first = config.atFirstRestyleTime ?: -1
        val every = config.afterRestyleTimes ?: -1
        // count == first fires the first ad, and after that every every-th restyle counted from
        // first fires. With first 1 and every 3, counts 1, 4 and 7 are due. With first unset (-1)
        // and every 3, counts 3, 6 and 9 are due. With every unset or 0, only count == first can
        // fire.
        return count == first || (every > 0 && count > first.coerceAtLeast(0) &&
                (count - first.coerceAtLeast(0)) % every == 0)
    }

    /** The interstitial was shown: the placement is used up until the next due restyle. */
    suspend fun runAdPlacement() {
        _showAd.value = false
    }

    /** Saves the restyled image to the gallery (watermarked unless premium). */
    fun save() {
        val path = _stateFlow.value.resultPath
        // There is nothing to save until a restyle has produced a result.
        if (path.isEmpty()) return
        viewModelScope.launch {
            val saved = withContext(Dispatchers.IO) {
                // decodeFile gives null for an unreadable file, so saved is null and savedImage is
                // set to null.
                BitmapFactory.decodeFile(path)?.let {
                    bitmapHandler.saveToGallery(it, context.getString(R.string.app_name))
                }
            }
            _stateFlow.update { it.copy(savedImage = saved) }
        }
    }
}
