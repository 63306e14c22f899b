/*
 * Keeps the anime result screen's whole state in one MutableStateFlow, changed only through
 * update, the private copy helper or the companion's updateState. An image render (loadData, also
 * run by refresh, retry and reload) appends a new result and makes it current. The video step
 * (loadResults) replaces that current entry with one that carries the video URL and the downloaded
 * file. Save and share branch on the selected tab: the video tab works with the downloaded and
 * gallery copies of the video, and the image tab works with the anime image. Both network steps
 * set progressLoading before they start and check isLoading(), so runs do not overlap.
 */
package quarovik

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.billing.AnimeRepository
import app.billing.ImageFileManager
import app.billing.PremiumConfig
import app.billing.SubscriptionRepository
import app.network.ApiService
import app.network.safeApiCall
import common.AnimeResultTab
import display.AnimeResultDisplay.LoadingState
import ixvelio.app.remove.R
import ixvelio.app.remove.network.model.CustomResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import render.RenderType
import request.AnimeOptions
import state.AnimeResultEvent
import util.getUri
import java.io.File
import java.util.UUID

/**
 * View model of the anime result screen (QuaroVikActivity and its image/video fragments).
 *
 * The photo is the aligned temp image BaseViewModel.handleImageForAnime wrote; the style and render
 * type are AnimeRepository.options ([input]). [loadData] sends them to the anime endpoint
 * (api/imagen/v1) and adds the returned image to the results; [loadResults] turns the current
 * result into a video (api/imagen/v1/video) and downloads it (AnimeRepository.downloadAnimeVideo).
 */
class QuaroVikViewModel(
    bitmapHandler: ImageFileManager,
    subscriptionRepository: SubscriptionRepository,
    context: Context,
    call: ApiService,
    @JvmField val animeRepository: AnimeRepository
) : BaseViewModel(bitmapHandler, subscriptionRepository, context, call) {

    /** The events of the result screen's two dialog buttons. */
    sealed class Event : AnimeResultEvent {
        object Primary : Event()
        object Secondary : Event()
    }

    /** What the screen renders: the options chosen on the effect and render-type screens. */
    class Input(val display: AnimeOptions)

    /**
     * Built anew on every read from animeRepository.options, so it always reflects the latest
     * choice made on the effect and render-type screens.
     */
    val input: Input
        get() = Input(animeRepository.options)

    /**
     * Starts with no results, no current result, an empty imageId, no loading step and the image
     * tab. The original image path is fixed here, and every later state copies it unchanged.
     */
    @JvmField
    val uiState = MutableStateFlow(
        QuaroVikUiState(
            emptyList(), null, bitmapHandler.getTempImagePath(), "", null,
            false, false, AnimeResultTab.IMAGE, false, false, false
        )
    )

    /** The same state, as the video fragment reads it. */
    val state: StateFlow<QuaroVikUiState>
        get() = uiState

    /** The Image / Video tabs: every user who reaches the result can switch to its video. */
    val showResultModels = MutableStateFlow(true)

    /**
     * BUFFERED lets sendEvent queue events while no collector is active, and receiveAsFlow hands
     * each event to a single collector rather than broadcasting it.
     */
    private val _events = Channel<AnimeResultEvent>(Channel.BUFFERED)

    /** Events for BaseActivity.onEvent. */
    val events: Flow<AnimeResultEvent> = _events.receiveAsFlow()

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this block comes
     * after uiState and _events. Moved above them, the update and loadData would reach fields that
     * are not initialized yet.
     */
    init {
        val tooltipShown = context.getSharedPreferences("snap_edit", Context.MODE_PRIVATE)
            .getBoolean("IS_ANIME_REFRESH_TOOLTIP_SHOWED", false)
        // This class only reads the tooltip preference and never writes it.
        if (!tooltipShown) uiState.update { it.copy(showRefreshTooltip = true) }
        // Rendering starts as soon as the view model is created, without waiting for the screen.
        loadData()
    }

    /** Renders the photo with the chosen style; the new image becomes the current result. */
    fun loadData() {
        val effect = animeRepository.options.effect
        val styleId = effect?.styleId
        // A missing effect and an empty style id both end here, before any loading state or
        // request, so the screen shows the missing-effect state instead of an error.
        if (styleId.isNullOrEmpty()) {
            uiState.update { it.copy(isEffectNotExists = true) }
            return
        }
        // The loading state is set synchronously on the next line, so a second call made before
        // the request finishes returns here instead of sending a duplicate request.
        if (uiState.value.isLoading()) return
        uiState.update { it.copy(progressLoading = LoadingState(R.string.anime_loading_message), hasError = false) }
        viewModelScope.launch {
            val source = File(uiState.value.originalImagePath)
            // Only BEST_LOOK asks for the premium maximum dimension; FAST_RENDER and a null render
            // type both use the default size.
            val size = when (animeRepository.options.renderType) {
                RenderType.BEST_LOOK -> PremiumConfig.maxDimension().value.toInt()
                else -> PremiumConfig.defaultDimension()
            }
            // A fresh random request_key is sent with every call, including refresh and retry.
            val result = safeApiCall {
                call.animeImage(
                    MultipartBody.Part.createFormData(
                        "image", source.name, source.asRequestBody("image/jpeg".toMediaTypeOrNull())
                    ),
                    MultipartBody.Part.createFormData("request_key", UUID.randomUUID().toString()),
                    MultipartBody.Part.createFormData("style_id", styleId),
                    MultipartBody.Part.createFormData("crop_to_fit", "true"),
                    MultipartBody.Part.createFormData("size", size.toString())
                )
            }
            // A failed call, an empty output list and an empty image string all lead to the same
            // error state below.
            val response = (result as? CustomResult.Success)?.data
            val output = response?.outputImages?.firstOrNull()
            val image = output?.image
            if (image.isNullOrEmpty()) {
                uiState.update { it.copy(progressLoading = null, hasError = true) }
                return@launch
            }
            // Decoding and writing the file run on the IO dispatcher. The millisecond timestamp
            // gives each result its own file name unless two land in the same millisecond.
            val file = withContext(Dispatchers.IO) {
                bitmapHandler.saveBase64Image(image, "anime_${System.currentTimeMillis()}.jpg")
            }
            val media = AnimeMediaResult(file.absolutePath, null, output.imageId.orEmpty(), "", "", "")
            // New results are appended, so refresh grows the list and the newest image becomes
            // current. The response's imageId replaces the stored one only when it is not null.
            uiState.update {
                it.copy(
                    results = it.results + media,
                    currentResult = media,
                    imageId = response.imageId ?: it.imageId,
                    progressLoading = null,
                    hasError = false
                )
            }
        }
    }

    /** Starts over with the chosen style (after the style or render type was changed). */
    fun reload() {
        // Clearing the results and the missing-effect flag first means the next loadData starts a
        // new list and checks the effect again.
        uiState.update { it.copy(results = emptyList(), currentResult = null, hasError = false, isEffectNotExists = false) }
        loadData()
    }

    /** Another variation of the same style. */
    fun refresh() = loadData()

    /** Tries the failed step again. */
    fun retry() = loadData()

    fun showImageResult() {
        uiState.update { it.copy(quaroVikTab = AnimeResultTab.IMAGE) }
    }

    fun showVideoResult() {
        uiState.update { it.copy(quaroVikTab = AnimeResultTab.VIDEO) }
    }

    /** The result tabs (BannerClickListener 2 / TierClickListener 2): 1 image, 2 video. */
    fun selectTab(tab: Int) {
        // Any int is stored as given, with no range check.
        uiState.update { it.copy(quaroVikTab = tab) }
    }

    /** The rewarded-ad dialog's primary button: the video tab is unlocked by the ad. */
    fun showWatchAd() {
        showVideoResult()
    }

    /** Makes the video of the current result, unless it has one already. */
    fun loadResults() {
        // The current result is captured before the request, and replaceResult later swaps only
        // entries equal to this snapshot. If another result becomes current in the meantime, its
        // list entry is still updated, but the new current result is left alone.
        val current = uiState.value.currentResult ?: return
        if (uiState.value.videoPath.isNotEmpty() || uiState.value.isLoading()) return
        // A missing effect sends an empty style id rather than stopping.
        val styleId = animeRepository.options.effect?.styleId.orEmpty()
        uiState.update { it.copy(progressLoading = LoadingState(R.string.anime_loading_message), hasError = false) }
        viewModelScope.launch {
            // imageId is the id the image response stored, read when the request starts.
            val result = safeApiCall { call.animeVideo(uiState.value.imageId, current.outputImageId, styleId) }
            val videoUrl = (result as? CustomResult.Success)?.data?.videoUrl
            if (videoUrl.isNullOrEmpty()) {
                uiState.update { it.copy(progressLoading = null, hasError = true) }
                return@launch
            }
            // A failed download is caught and leaves an empty local path. The video URL is still
            // kept, and saveVideoToGallery then does nothing for this result.
            val localPath = withContext(Dispatchers.IO) {
                runCatching { animeRepository.downloadAnimeVideo(videoUrl) }.getOrNull()
            }.orEmpty()
            val updated = AnimeMediaResult(
                current.animeImagePath, current.animeImageGalleryUri, current.outputImageId,
                videoUrl, current.videoGalleryPath, localPath
            )
            replaceResult(current, updated)
            uiState.update { it.copy(progressLoading = null) }
        }
    }

    /**
     * Compares with equals: every list entry equal to old is replaced, and the current result is
     * replaced only when it equals old.
     */
    private fun replaceResult(old: AnimeMediaResult, new: AnimeMediaResult) {
        uiState.update { state ->
            state.copy(
                results = state.results.map { if (it == old) new else it },
                currentResult = if (state.currentResult == old) new else state.currentResult
            )
        }
    }

    /**
     * Saves the current result to the gallery: on the video tab its video ([saveVideoToGallery]), else
     * the anime image (SaveImageToGalleryContinuation).
     */
    fun saveImage() {
        // Both branches run on the IO dispatcher, where the gallery write happens.
        viewModelScope.launch(Dispatchers.IO) {
            if (uiState.value.quaroVikTab == AnimeResultTab.VIDEO) saveVideoToGallery(true)
            else SaveImageToGalleryContinuation(this@QuaroVikViewModel, null).invoke(this, null)
        }
    }

    /**
     * Copies the current result's downloaded video into the gallery and keeps the row's content URI as
     * its videoGalleryPath; [saved] raises showVideoSavedMessage. Without a downloaded video nothing changes.
     */
    private fun saveVideoToGallery(saved: Boolean) {
        // Returns without any state change when there is no current result, no downloaded file, or
        // when the repository gives back no URI.
        val current = uiState.value.currentResult ?: return
        if (current.videoInternalStoragePath.isEmpty()) return
        val uri = animeRepository.saveVideoToGallery(
            File(current.videoInternalStoragePath), context.getString(com.karumi.dexter.R.string.app_name)
        ) ?: return
        val updated = AnimeMediaResult(
            current.animeImagePath, current.animeImageGalleryUri, current.outputImageId,
            current.videoUrl, uri.toString(), current.videoInternalStoragePath
        )
        // Mask 54 keeps imageId, the image-saved flag, the loading step and the error flag.
        updateState(this, updated, null, false, saved, null, false, 54)
    }

    /** The save button of the share bar. */
    fun onActionClicked() = saveImage()

    /** The share bar's options: 1 Facebook, 2 Instagram, 3 more apps, 4 TikTok. */
    fun onOptionSelected(option: Int) {
        // Values outside 1 to 4 are ignored.
        when (option) {
            1 -> shareFacebook()
            2 -> shareInstagram()
            3 -> shareMore()
            4 -> shareTitok()
        }
    }

    fun shareFacebook() = share("com.facebook.katana")

    fun shareInstagram() = share("com.instagram.android")

    fun shareTitok() = share("com.zhiliaoapp.musically")

    fun shareMore() = share(null)

    /**
     * Shares the current result: on the video tab the gallery copy of its video (ShareVideoAction, saved
     * to the gallery first when it is not there yet), else the image.
     */
    private fun share(packageName: String?) {
        val state = uiState.value
        val current = state.currentResult ?: return
        if (state.quaroVikTab == AnimeResultTab.VIDEO) {
            viewModelScope.launch {
                // A video that is not yet in the gallery is saved first with saved set to false,
                // so sharing raises no saved message. The save runs on IO and finishes before
                // ShareVideoAction starts.
                if (current.videoGalleryPath.isEmpty()) withContext(Dispatchers.IO) { saveVideoToGallery(false) }
                ShareVideoAction(this@QuaroVikViewModel, 0).invoke()
            }
            return
        }
        // The gallery copy is preferred; otherwise a URI is built for the internal anime image
        // file.
        val uri: Uri = current.animeImageGalleryUri ?: getUri(context, File(current.animeImagePath))
        val send = Intent(Intent.ACTION_SEND)
            .setType("image/*")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // The package is set before resolveActivity, so resolution checks only that app.
        if (packageName != null) send.setPackage(packageName)
        // If the named app is not installed, or no package was given, the package is cleared and a
        // chooser is shown instead.
        val intent = if (packageName != null && send.resolveActivity(context.packageManager) != null) send
        else Intent.createChooser(send.setPackage(null), null)
        // NEW_TASK is required to start an activity from a context that is not an Activity.
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** Sends [event] to the screen. */
    fun sendEvent(event: AnimeResultEvent) {
        // trySend never suspends, and its result is not checked, so an event that does not fit the
        // buffer is dropped.
        _events.trySend(event)
    }

    /**
     * originalImagePath and showVideoSavedMessage are always carried over. The argument order must
     * match QuaroVikUiState's constructor, which is the same order updateState uses.
     */
    private fun QuaroVikUiState.copy(
        results: List<AnimeMediaResult> = this.results,
        currentResult: AnimeMediaResult? = this.currentResult,
        imageId: String = this.imageId,
        progressLoading: LoadingState? = this.progressLoading,
        showImageSavedMessage: Boolean = this.showImageSavedMessage,
        quaroVikTab: Int = this.quaroVikTab,
        showRefreshTooltip: Boolean = this.showRefreshTooltip,
        hasError: Boolean = this.hasError,
        isEffectNotExists: Boolean = this.isEffectNotExists
    ) = QuaroVikUiState(
        results, currentResult, originalImagePath, imageId, progressLoading, showImageSavedMessage,
        showVideoSavedMessage, quaroVikTab, showRefreshTooltip, hasError, isEffectNotExists
    )

    companion object {
        /**
         * updateState with defaults: each set [mask] bit keeps the current value (1 result,
         * 2 imageId, 4 showImageSavedMessage, 8 showVideoSavedMessage, 16 progressLoading,
         * 32 hasError). A given result replaces the current one (and its entry in the results).
         */
        @JvmStatic
        fun updateState(
            viewModel: QuaroVikViewModel,
            result: AnimeMediaResult?,
            imageId: String?,
            showImageSavedMessage: Boolean,
            showVideoSavedMessage: Boolean,
            progressLoading: LoadingState?,
            hasError: Boolean,
            mask: Int
        ) {
            // update retries the lambda if another thread changed the state in the meantime. This
            // matters because saveVideoToGallery calls this method from the IO dispatcher.
            viewModel.uiState.update { state ->
                val current = state.currentResult
                // If bit 1 is unset and result is null, currentResult is cleared but the list is
                // left untouched, because the map below swaps entries only when newResult is
                // non-null.
                val newResult = if (mask and 1 != 0) current else result
                // The tab, the tooltip flag, the missing-effect flag and the image path are never
                // changed here.
                QuaroVikUiState(
                    state.results.map { if (it == current && newResult != null) newResult else it },
                    newResult,
                    state.originalImagePath,
                    if (mask and 2 != 0) state.imageId else imageId.orEmpty(),
                    if (mask and 16 != 0) state.progressLoading else progressLoading,
                    if (mask and 4 != 0) state.showImageSavedMessage else showImageSavedMessage,
                    if (mask and 8 != 0) state.showVideoSavedMessage else showVideoSavedMessage,
                    state.quaroVikTab,
                    state.showRefreshTooltip,
                    if (mask and 32 != 0) state.hasError else hasError,
                    state.isEffectNotExists
                )
            }
        }
    }
}
