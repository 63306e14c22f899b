/*
 * Runs a photo-editing screen: it loads a preview, asks a remote API to detect objects, erases
 * chosen objects or brushed areas, and saves the result to the gallery. loadInitialBitmap decodes
 * the preview and works out the quality options. startAIScan either uploads the preview file or
 * reuses the session id, then stores the returned session id and publishes the detected objects
 * with cropped JPEG thumbnails. Each successful erase response is pushed onto editHistory, and the
 * top of that stack drives the preview, removedIds and the save button; undo, redo and revert
 * rebuild these from the stacks. Saving writes the current image directly, or at a chosen quality
 * either combines it locally with the original or asks the server for a large image and falls back
 * to the local path if that fails. Screen states and errors go out through flows, and analytics
 * events are logged at each step, with first-time events guarded by flags.
 */
package editor.callbacks

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.os.Bundle
import android.util.Base64

import androidx.lifecycle.viewModelScope

import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.karumi.dexter.R

import java.io.ByteArrayOutputStream
import java.io.File
import java.util.Locale
import java.util.Stack

import kotlin.math.max
import kotlin.math.min

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import ixvelio.app.remove.network.model.CustomResult
import ixvelio.app.remove.network.model.DetectObjectModel
import ixvelio.app.remove.network.model.EraseObjectModel
import ixvelio.app.remove.network.model.EraseObjectResponseV5
import ixvelio.app.remove.network.model.MaskObject
import ixvelio.app.remove.network.model.SaveLargeImageModel
import ixvelio.app.remove.network.model.ScanObjectModel
import ixvelio.app.remove.repository.AdsService
import app.base.BaseViewModel
import app.billing.ImageFileManager
import app.billing.PremiumConfig
import app.billing.SubscriptionRepository
import app.event.UiEvent
import timber.log.Timber
import model.SavedImageResult
import app.model.ErrorDetail
import app.network.ApiService
import app.network.safeApiCall
import state.ScreenState
import app.ui.util.FileUriHelper
import app.util.base64ToBitmap

/**
 * The constructor arguments are not properties, so the bitmapHandler, context and call used in the
 * methods below are members inherited from BaseViewModel.
 */
class EditPhotoViewModel(
    bitmapHandler: ImageFileManager,
    subscriptionRepository: SubscriptionRepository,
    context: Context,
    call: ApiService
) : BaseViewModel(bitmapHandler, subscriptionRepository, context, call) {

    private val tag = "EditPhotoViewModel"
    /**
     * While empty, startAIScan and erase upload the preview file instead of a session id;
     * successful scan and erase responses overwrite it.
     */
    @JvmField var sessionId = ""
    /**
     * Takes the session id after the first scan if still empty, takes the edited image id after
     * each erase, and falls back to sessionId in applyHistory.
     */
    @JvmField var imageId = ""

    /**
     * Guards the one-time FIRST_TIME_PROCESSED_IMAGE event; only setProcessed changes it.
     */
    private var processed = false
    @JvmField var scanned = false
    /**
     * Set after a gallery save succeeds and cleared by any new erase, undo, redo, revert or reset,
     * so saving is offered again after each change.
     */
    private var saveDone = false
    fun isCanSave(): Boolean = !editHistory.isEmpty() && !saveDone
    /**
     * Guards the one-time FIRST_TIME_SAVED_SUCCESSFULLY event, in the same way as processed.
     */
    private var saved = false
    /** The gallery result of the last save. */
    var savedImage: SavedImageResult? = null
        private set
    /**
     * After the first successful server save, later saveLargeImage calls stop attaching the
     * original image file.
     */
    private var largeImageSaved = false
    /**
     * Preview-sized decode used for thumbnail crops, for saving when there are no edits, and as
     * the fallback preview after undo or reset.
     */
    private var originalBitmap: Bitmap? = null
    private var savedBitmap: Bitmap? = null

    /**
     * Assigned only inside loadInitialBitmap's coroutine; reading it before that runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var imageQualities: List<ImageQuality>
        private set
    /**
     * Longer side of the full image, compared against each quality's minSourceSize.
     */
    private var maxDimension = 0

    /**
     * Union of the deletedIds of every entry in editHistory; applyHistory rebuilds it from
     * scratch.
     */
    var removedIds = mutableListOf<String>()

    /**
     * Each entry is a complete erase response; the top entry holds the current edited image and
     * the mask that is sent back as the base for the next erase.
     */
    @JvmField val editHistory = Stack<EraseObjectResponseV5>()
    @JvmField val redoHistory = Stack<EraseObjectResponseV5>()

    /**
     * No replay, so states emitted while nothing is collecting are dropped rather than delivered
     * later.
     */
    private val _screenStateFlow = MutableSharedFlow<ScreenState>()
    val screenStateFlow = _screenStateFlow.asSharedFlow()

    /**
     * Stays null until a scan succeeds, which keeps "not scanned" apart from "scanned, nothing
     * found" (an empty list).
     */
    private val _detectedObjectsFlow = MutableStateFlow<List<DetectObjectModel>?>(null)
    val detectedObjectsFlow: StateFlow<List<DetectObjectModel>?> = _detectedObjectsFlow

    private val _removedIdsState = MutableSharedFlow<Set<String>>()
    val removedIdsFlow = _removedIdsState.asSharedFlow()

    private val _previewBitmapFlow = MutableStateFlow<Bitmap?>(null)
    val previewBitmapFlow = _previewBitmapFlow.asStateFlow()

    /**
     * The JvmName lets Java callers use hasEdits() instead of getHasEdits().
     */
    @get:JvmName("hasEdits")
    val hasEdits: Boolean get() = !editHistory.isEmpty()

    private val _saveEnabledState = MutableStateFlow(false)
    val saveEnabledState = _saveEnabledState.asStateFlow()

    /**
     * Saves at preview size with no server call; the analytics event is logged before the
     * coroutine starts.
     */
    fun saveImageToGallery() {
        val bundle = Bundle()
        bundle.putString("session_id", sessionId)
        bundle.putString("image_id", imageId)
        Firebase.analytics.logEvent("EDITOR_CLICK_SAVE", bundle)
        viewModelScope.launch(Dispatchers.IO) {
            emitScreenState(ScreenState.SavingImage)
            // With no edits the original preview is saved; otherwise the top entry's base64 image
            // is decoded.
            savedBitmap =
                if (editHistory.isEmpty()) originalBitmap else editHistory.peek().editedImage?.image?.base64ToBitmap(
                    context
                )
            savedBitmap?.let {
                savedImage =
                    bitmapHandler.saveToGallery(it, context.getString(R.string.app_name))
            }
            // A failed gallery write is reported with code 1400, always tagged as NORMAL quality.
            if (savedImage == null) {
                emitError(1400, EditorEvent.SaveImage(ImageQuality.NORMAL))
                return@launch
            }
            saveDone = true
            emitScreenState(ScreenState.HideSavingImage)
            emitScreenState(ScreenState.SaveDone)
            if (!saved) {
                setSaved(true)
            }
        }
    }

    /**
     * When isRetry is set, a 100 ms pause comes before the saving state; the save config then
     * chooses local compositing or the server save.
     */
    fun saveLargeImageToGallery(quality: ImageQuality, isRetry: Boolean = false) {
        val bundle = Bundle()
        bundle.putString("session_id", sessionId)
        bundle.putString("image_id", imageId)
        Firebase.analytics.logEvent("EDITOR_CLICK_SAVE", bundle)
        viewModelScope.launch(Dispatchers.IO) {
            if (isRetry) {
                delay(100)
            }
            emitScreenState(ScreenState.SavingImage)
            if (PremiumConfig.getSaveImageConfig().saveImageLocalEnable) {
                saveImageFromLocal(quality)
            } else {
                saveLargeImage(quality)
            }
        }
    }

    /**
     * Logs FIRST_TIME_CLICK_SAVE only on a false-to-true change, so repeated true assignments log
     * once.
     */
    var firstSaveClick = false
        set(saveClicked) {
            if (!field && saveClicked) {
                val bundle = Bundle()
                bundle.putString("session_id", sessionId)
                Firebase.analytics.logEvent("FIRST_TIME_CLICK_SAVE", bundle)
            }
            field = saveClicked
        }

    /**
     * Setting false re-arms the event, so a later true logs it again.
     */
    fun setProcessed(processed: Boolean) {
        if (!this.processed && processed) {
            val bundle = Bundle()
            bundle.putString("session_id", sessionId)
            Firebase.analytics.logEvent("FIRST_TIME_PROCESSED_IMAGE", bundle)
        }
        this.processed = processed
    }

    fun setSaved(saved: Boolean) {
        if (!this.saved && saved) {
            val bundle = Bundle()
            bundle.putString("session_id", sessionId)
            Firebase.analytics.logEvent("FIRST_TIME_SAVED_SUCCESSFULLY", bundle)
        }
        this.saved = saved
    }

    fun startAIScan() {
        // Taken before the launch, so the logged duration includes the wait for the IO dispatcher.
        val startTime = System.currentTimeMillis().toDouble()
        viewModelScope.launch(Dispatchers.IO) {
            if (!FileUriHelper.isNetworkAvailable(context)) {
                emitScreenState(ScreenState.InternetError)
                return@launch
            }
            val scanObjectModel = ScanObjectModel()

            // The first scan uploads the preview file; later scans send only the session id.
            if (sessionId.isEmpty()) {
                scanObjectModel.setOriginalPreviewImage(bitmapHandler.getPreviewImageFile())
            } else {
                scanObjectModel.setSessionId(sessionId)
            }

            when (val res = safeApiCall {
                call.detectObjects(
                    Locale.getDefault().language,
                    scanObjectModel.sessionId,
                    scanObjectModel.originalPreviewImage
                )
            }) {
                is CustomResult.Success -> {
                    scanned = true
                    if (!processed) {
                        setProcessed(true)
                    }
                    // The server's session id replaces the local one, and every later request uses
                    // it.
                    sessionId = res.data.sessionId
                    if (imageId.isEmpty()) {
                        imageId = sessionId
                    }
                    // Smallest objects first, ordered by box area
                    val objects = res.data.objects.sortedBy { (it.box[2] - it.box[0]) * (it.box[3] - it.box[1]) }
                    // Box values are read as left, top, right, bottom; for example [10, 20, 110,
                    // 70] has area 100 × 50 = 5000. If originalBitmap is null, no crop is made and
                    // maskImageBase64 is left as it was.
                    objects.forEach { scanModel ->
                        originalBitmap?.let { bitmap ->
                            val rect = RectF(scanModel.box[0], scanModel.box[1], scanModel.box[2], scanModel.box[3])
                            val cropped = Bitmap.createBitmap(
                                bitmap,
                                rect.left.toInt(),
                                rect.top.toInt(),
                                rect.width().toInt(),
                                rect.height().toInt()
                            )
                            val stream = ByteArrayOutputStream()
                            // Quality 100 JPEG; Base64.DEFAULT inserts line breaks into the
                            // encoded text.
                            cropped?.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                            scanModel.maskImageBase64 = Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT)
                        }
                    }
                    // The list is published before the screen state, so a collector reacting to
                    // DetectedObject can already read it.
                    _detectedObjectsFlow.value = objects
                    emitScreenState(if (objects.isEmpty()) ScreenState.NoObjectDetected else ScreenState.DetectedObject)

                    val totalTime = (System.currentTimeMillis().toDouble() - startTime) / 1000
                    // For example 2340 ms gives 2.34 s, formatted as "2.3"; String.format uses the
                    // default locale, so the separator may be a comma.
                    val formattedTime = "%.1f".format(totalTime)
                    val bundle = Bundle()
                    bundle.putString("session_id", sessionId)
                    bundle.putString("duration", formattedTime)
                    Firebase.analytics.logEvent("EDITOR_SCAN_OBJECTS", bundle)
                }

                is CustomResult.Error -> {
                    emitError(res.errorCode, EditorEvent.ScanFailedEvent)
                }

                else -> {}
            }
        }
    }

    /**
     * Timber.tag only applies to the next log call, which is why it is set right before each
     * Timber.d here and below.
     */
    suspend fun emitScreenState(screenState: ScreenState) {
        Timber.tag(tag)
        Timber.d("emitScreenState state ${screenState.name}")
        _screenStateFlow.emit(screenState)
    }

    fun erase(selectedIds: List<String>, selectedObjects: List<String>, maskBrush: Bitmap?) {
        Timber.tag(tag)
        Timber.d("erase $selectedIds $selectedObjects $maskBrush")
        // Any brush bitmap makes the mode "Brush", even when detected objects are also selected.
        val mode = if (maskBrush != null) "Brush" else "AutoAI"

        val bundle = Bundle()
        bundle.putString("session_id", sessionId)
        bundle.putString("image_id", imageId)
        bundle.putString("mode", mode)
        // Object types are joined and cut to 100 characters, the length limit Firebase Analytics
        // puts on parameter values.
        bundle.putString("removed_object_types", selectedObjects.joinToString(separator = ",").take(100))
        Firebase.analytics.logEvent("EDITOR_CLICK_REMOVE", bundle)
        viewModelScope.launch(Dispatchers.IO) {
            if (!FileUriHelper.isNetworkAvailable(context)) {
                emitError(1600, EditorEvent.NoInternetEvent)
                return@launch
            }
            val body = EraseObjectModel()
            body.setSessionId(sessionId)
            // The top history entry's mask is sent as maskBase, so each erase builds on the result
            // of the earlier ones.
            val data = if (editHistory.isEmpty()) {
                null
            } else {
                editHistory.peek()
            }
            // With no session yet, the preview file is attached in place of the empty session id.
            if (sessionId.isEmpty()) {
                body.setOriginalPreviewImage(bitmapHandler.getPreviewImageFile())
            }

            data?.editedImage?.mask?.let {
                body.setMaskBase(
                    bitmapHandler.base64ToFile(data?.editedImage?.mask ?: "", "mask_base"))
            }

            maskBrush?.let {
                // PNG keeps the brush strokes lossless.
                body.setMaskBrush(bitmapHandler.bitmapToFile(maskBrush, "mask_brush", Bitmap.CompressFormat.PNG))
            }
            // Only detected objects whose maskId is in selectedIds are sent, with box values
            // truncated to Int; for example 12.7 becomes 12.
            if (selectedIds.isNotEmpty()) {
                body.setMaskObjects(
                    this@EditPhotoViewModel._detectedObjectsFlow.value.orEmpty()
                        .filter { selectedIds.contains(it.maskId) }
                        .map { detectObject ->
                            MaskObject(
                                detectObject.box.map { it.toInt() },
                                detectObject.mask
                            )
                        })
            }
            when (val res = safeApiCall {
                call.eraseObjectV5(
                    body.sessionId,
                    body.originalImage,
                    body.maskBase,
                    body.maskBrush,
                    body.maskObjects
                )
            }) {
                is CustomResult.Success -> {
                    if (!processed) {
                        setProcessed(true)
                    }
                    // A missing session id or image id in the response becomes an empty string.
                    sessionId = res.data.sessionId ?: ""
                    imageId = res.data.editedImage?.imageId ?: ""
                    res.data.editedImage?.let {
                        _previewBitmapFlow.value = it.image?.base64ToBitmap(context)
                    }
                    // History and removed ids are updated before DeleteObjectSuccess is emitted,
                    // so collectors see the new state.
                    updateEraseRespond(res.data, selectedIds)
                    emitScreenState(ScreenState.DeleteObjectSuccess)
                    AdsService.pendingAdCount++
                    saveDone = false
                    // A new edit starts a new branch, so the redo stack is cleared.
                    redoHistory.clear()
                    // Show an interstitial ad once the configured number of removals is reached
                    if (AdsService.pendingAdCount == (PremiumConfig.getInterstitialAdsConfig()?.afterRemoveTimes
                            ?: Int.MAX_VALUE) + 1 &&
                        FileUriHelper.isTrue(PremiumConfig.getInterstitialAdsConfig()?.enable)
                    ) {
                        // With afterRemoveTimes 3, the ad fires when the counter reaches 4; the
                        // check is an exact match, so further removals do not meet it here. The
                        // 500 ms pause runs before the ad state is emitted.
                        delay(500)
                        emitScreenState(ScreenState.ShowInterstitialAds)
                    }
                }

                is CustomResult.Error -> {
                    // Every API error from erase is tagged NoInternetEvent, whatever its code.
                    emitError(res.errorCode, EditorEvent.NoInternetEvent)
                }

                else -> {}
            }
            Timber.tag(tag)
            Timber.d("Erase done")
        }
    }

    /**
     * Adds selectedIds to the response's own deletedIds before pushing it, so each history entry
     * records what it removed and applyHistory can rebuild removedIds after undo.
     */
    private suspend fun updateEraseRespond(data: EraseObjectResponseV5, selectedIds: List<String>) {
        data.editedImage?.imageId?.let {
            imageId = it
        }
        data.deletedIds.addAll(selectedIds)
        editHistory.push(data)
        _saveEnabledState.value = true
        Timber.tag(tag)
        Timber.d("updateEraseRespond done")
        Timber.tag(tag)
        Timber.d("removeIds $removedIds $selectedIds")
        removedIds.addAll(selectedIds)
        Timber.tag(tag)
        Timber.d("removeIds emit ${this.removedIds.toSet()}")
        // Emits a copy of the list as a set, so later changes to removedIds do not change what
        // collectors got.
        _removedIdsState.emit(this@EditPhotoViewModel.removedIds.toSet())
    }

    private suspend fun saveImageFromLocal(quality: ImageQuality) {
        val maskBitmap =
            if (editHistory.isEmpty()) {
                null
            } else {
                editHistory.peek().editedImage?.mask
            }
        // This local value hides the field of the same name: HIGH caps the longer side at
        // targetSize, and other qualities keep the full size.
        val maxDimension = if (quality == ImageQuality.HIGH) {
            quality.targetSize
        } else {
            Int.MAX_VALUE
        }
        val (imageWidth, imageHeight) = bitmapHandler.getImageSize()
        var resizedWidth = imageWidth.toInt()
        var resizedHeight = imageHeight.toInt()
        // Keeps the aspect ratio. For example, 4000×3000 with a cap of 2048 gives a ratio of
        // 1.333, so the width becomes 2048 and the height 1536; a portrait or square image caps
        // the height instead.
        val ratio = resizedWidth / resizedHeight.toFloat()
        if (ratio > 1) {
            resizedWidth = min(resizedWidth, maxDimension)
            resizedHeight = (resizedWidth / ratio).toInt()
        } else {
            resizedHeight = min(resizedHeight, maxDimension)
            resizedWidth = (resizedHeight * ratio).toInt()
        }
        val originBitmap =
            bitmapHandler.resizeBitmap(bitmapHandler.decodeBitmap(bitmapHandler.getOriginalPath()), maxDimension)
        // Canvas needs a mutable bitmap, so the preview is copied as mutable ARGB_8888; if there
        // is no preview the save stops here.
        val targetBitmap = _previewBitmapFlow.value?.copy(Bitmap.Config.ARGB_8888, true) ?: return
        val resizedBitmap =
            Bitmap.createScaledBitmap(targetBitmap, resizedWidth, resizedHeight, true)
        // Keep the edited pixels inside the mask, then fill the rest from the original image
        val canvas = Canvas(resizedBitmap)
        val paint2 = Paint()
        // The mask is scaled to the same size so its pixels line up. DST_IN runs first to clear
        // everything outside the mask, and DST_OVER then fills only those cleared pixels from the
        // original.
        paint2.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
        val resizedMaskBitmap =
            Bitmap.createScaledBitmap(
                (maskBitmap ?: "").base64ToBitmap(context),
                resizedWidth,
                resizedHeight,
                true
            )
        canvas.drawBitmap(resizedMaskBitmap, 0f, 0f, paint2)
        paint2.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OVER)
        canvas.drawBitmap(originBitmap!!, 0f, 0f, paint2)
        savedBitmap = resizedBitmap
        savedImage =
            bitmapHandler.saveToGallery(savedBitmap!!, context.getString(R.string.app_name))
        if (savedImage == null) {
            emitError(1400, EditorEvent.SaveImage(quality))
            return
        }
        emitScreenState(ScreenState.HideSavingImage)
        emitScreenState(ScreenState.SaveDone)
        saveDone = true
        if (!saved) {
            setSaved(true)
        }
    }

    /**
     * Uploads the current preview, the original (only until a server save has succeeded) and the
     * top mask, then saves the returned large image.
     */
    private suspend fun saveLargeImage(quality: ImageQuality) {
        val saveLargeImageModel = SaveLargeImageModel()
        saveLargeImageModel.setPreviewImageFile(
            bitmapHandler.bitmapToFile(
                _previewBitmapFlow.value!!,
                "preview_image_to_save",
                Bitmap.CompressFormat.JPEG
            ))
        if (largeImageSaved.not()) {
            // HIGH sends the original resized to targetSize as a JPEG at quality 90, passed
            // through base64 into a file; other qualities send the original file as it is.
            if (quality == ImageQuality.HIGH) {
                val highQualityBitmap = bitmapHandler.resizeBitmap(
                    bitmapHandler.decodeBitmap(bitmapHandler.getOriginalPath()),
                    quality.targetSize
                )
                val stream = ByteArrayOutputStream()
                highQualityBitmap?.compress(Bitmap.CompressFormat.JPEG, 90, stream)
                saveLargeImageModel.setOriginalImageFile(
                    bitmapHandler.base64ToFile(
                        Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT),
                        "HIGH_QUALITY_IMAGE"
                    ))
            } else {
                saveLargeImageModel.setOriginalImageFile(File(bitmapHandler.getOriginalPath()))
            }
        }
        val data = if (editHistory.isEmpty()) {
            null
        } else {
            editHistory.peek()
        }
        data?.editedImage?.mask?.let {
            saveLargeImageModel.setPreviewMask(
                bitmapHandler.base64ToFile(data?.editedImage?.mask ?: "", "preview_mask_to_save"))
        }
        saveLargeImageModel.setSessionId(sessionId)
        when (val res = safeApiCall {
            call.saveLargeImage(
                saveLargeImageModel.sessionId,
                saveLargeImageModel.previewImage,
                saveLargeImageModel.originalImage,
                saveLargeImageModel.maskBase
            )
        }) {
            is CustomResult.Success -> {
                largeImageSaved = true
                // If the response has no image or it fails to decode, the local compositing path
                // is used instead.
                val largeImage = res.data.largeImageToSave?.base64ToBitmap(context)
                if (largeImage == null) {
                    saveImageFromLocal(quality)
                } else {
                    savedBitmap = largeImage
                    savedImage =
                        bitmapHandler.saveToGallery(
                            largeImage,
                            context.getString(R.string.app_name)
                        )
                    if (savedImage == null) {
                        emitError(1400, EditorEvent.SaveImage(quality))
                        return
                    }
                    emitScreenState(ScreenState.HideSavingImage)
                    emitScreenState(ScreenState.SaveDone)
                    saveDone = true
                    if (!saved) {
                        setSaved(true)
                    }
                }
            }

            is CustomResult.Error -> {
                // A server error also falls back to local compositing, so the save is still tried.
                saveImageFromLocal(quality)
            }

            else -> {}
        }
    }

    fun loadInitialBitmap() {
        Firebase.analytics.logEvent("EDITOR_LOAD_IMAGE", Bundle())
        viewModelScope.launch(Dispatchers.IO) {
            originalBitmap = bitmapHandler.decodeBitmap(bitmapHandler.getPreviewPath())
            val (imageWidth, imageHeight) = bitmapHandler.getImageSize()
            // For example, a 4000×3000 image gives 4000.
            maxDimension = max(imageWidth.toInt(), imageHeight.toInt())
            imageQualities = mutableListOf(
                ImageQuality.NORMAL
            ).apply {
                // NORMAL is always offered; the first matching branch adds HIGH and BEST, or just
                // HIGH, depending on the longer side.
                when {
                    maxDimension > ImageQuality.BEST.minSourceSize -> {
                        addAll(listOf(ImageQuality.HIGH, ImageQuality.BEST))
                    }

                    maxDimension > ImageQuality.HIGH.minSourceSize -> {
                        add(ImageQuality.HIGH)
                    }
                }
            }
            // Published last, after the quality list is set.
            _previewBitmapFlow.value = originalBitmap
        }
    }

    /** Undo: the latest erase moves to the redo stack and the screen goes back one step. */
    suspend fun undoLastEdit() {
        if (editHistory.isEmpty()) return
        // The popped entry goes onto the redo stack, so redo can push it back unchanged.
        redoHistory.push(editHistory.pop())
        applyHistory()
    }

    /** Redo: the last undone erase comes back. */
    suspend fun redoLastEdit() {
        if (redoHistory.isEmpty()) return
        editHistory.push(redoHistory.pop())
        applyHistory()
    }

    /** Revert: every erase is dropped and the original photo shows again. */
    suspend fun revertAll() {
        // Both stacks are emptied, so neither undo nor redo has anything left to apply.
        editHistory.clear()
        redoHistory.clear()
        applyHistory()
    }

    /** Preview, image id, removed ids and the save button follow the top of the history. */
    private suspend fun applyHistory() {
        val top = if (editHistory.isEmpty()) null else editHistory.peek()
        // Falls back to the original when there are no edits or when the top image fails to
        // decode.
        _previewBitmapFlow.value = top?.editedImage?.image?.base64ToBitmap(context) ?: originalBitmap
        imageId = top?.editedImage?.imageId ?: sessionId
        removedIds.clear()
        // Rebuilt from the remaining entries; for example, entries with {a} and {b, c} give {a}
        // after one undo.
        editHistory.forEach { removedIds.addAll(it.deletedIds) }
        saveDone = false
        // Unlike updateEraseRespond, this can turn saving off again once the history is empty.
        _saveEnabledState.value = editHistory.isNotEmpty()
        _removedIdsState.emit(removedIds.toSet())
    }

    /** Drops every edit: the preview goes back to the original and nothing is removed. */
    fun reset() {
        // Unlike revertAll, this leaves imageId alone and emits from a new coroutine, so it can be
        // called outside a coroutine.
        editHistory.clear()
        redoHistory.clear()
        removedIds.clear()
        saveDone = false
        _saveEnabledState.value = false
        _previewBitmapFlow.value = originalBitmap
        viewModelScope.launch { _removedIdsState.emit(emptySet()) }
    }

    /**
     * Each event works both as a UI event and as error detail for emitError; SaveImage carries the
     * quality that was being saved.
     */
    sealed class EditorEvent : UiEvent, ErrorDetail {
        data class SaveImage(val quality: ImageQuality) : EditorEvent()
        object NoInternetEvent : EditorEvent()
        object ScanFailedEvent : EditorEvent()
    }
}
