/*
 * Runs one request flow. reload or changeZoom calls enhance, which uploads the temp image on
 * viewModelScope and passes a successful answer to applyResponse. applyResponse stores each
 * model's output as a local file and keeps the faces. showFacesFor and showOutput then turn
 * modelId and mode into facesFlow, faceState and afterFlow. selectModel and selectFace change that
 * shared state and run the same two steps again. isProcessing lets only one request run at a time,
 * and _enhanceState reports each stage to the screen.
 */
package app.enhance.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.net.Uri
import android.util.Base64
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.billing.ImageFileManager
import app.billing.SubscriptionRepository
import app.event.ScreenEvent
import app.network.ApiService
import app.network.EnhanceOptions
import app.network.ProgressRequestBody
import app.network.safeApiCall
import app.ui.util.PremiumState
import faces.FaceDetection.DetectedFace
import ixvelio.app.remove.R
import ixvelio.app.remove.network.model.AdditionFaceResponse
import ixvelio.app.remove.network.model.CustomResult
import ixvelio.app.remove.network.model.EnhanceImageResponse
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import coil.ImageLoader
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import state.EnhanceState
import upload.UploadState
import java.io.File
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * View model of the enhance screen. The photo is the temp image BaseViewModel's
 * handleImageForEnhance wrote. It is sent to the enhance endpoint (api/v2/enhance, or
 * api/v2/pro/enhance for premium users) with the zoom factor; the answer has the whole image as
 * enhanced by each model and each face's crops. The user picks a model (and optionally one
 * face), compares before and after, and saves the result to the gallery.
 */
class EnhanceImageViewModel(
    bitmapHandler: ImageFileManager,
    subscriptionRepository: SubscriptionRepository,
    context: Context,
    call: ApiService,
    @JvmField val imageLoader: ImageLoader
) : BaseViewModel(bitmapHandler, subscriptionRepository, context, call) {

    /** Faces shown under the image: [index] is the number of models offered, [faces] the crops. */
    class FacesState(@JvmField val index: Int, @JvmField val faces: List<DetectedFace>)

    /** A face and whether the user selected it (save analytics). */
    class Face(@JvmField val faceId: Int?, @JvmField val selected: Boolean)

    /**
     * The selection flag of every face in the last answer. showFacesFor and resetFaces replace the
     * whole list at once.
     */
    class FaceSelection(@JvmField val faces: List<Face>)

    /** Whether the result applies to every face or to the one the user picked. */
    sealed class Mode {
        object AllFaces : Mode()
        class SingleFace(@JvmField val faceId: Int) : Mode()
    }

    /**
     * Empty until reload finds the temp image, Loaded once it does, and Enhanced after a usable
     * answer.
     */
    enum class Status { Empty, Loaded, Enhanced }

    /**
     * Upload progress (set on the main thread): UpdateUploadProgressCoroutine sets each percent the
     * request's body reports, enhance() sets Idle once the answer (or the failure) is in.
     */
    @JvmField
    val uploadState = MutableLiveData<UploadState>(UploadState.Idle)

    /**
     * Only this class writes the state, and the screen reads it through enhanceState. A run goes
     * Uploading, then Processing, then Completed, NoFacesDetected, Failed or RetryNeeded; a save
     * goes Saving, then Saved or SaveFailed.
     */
    private val _enhanceState = MutableStateFlow<EnhanceState>(EnhanceState.Idle)
    val enhanceState: StateFlow<EnhanceState> = _enhanceState

    /**
     * Set when enhance starts and cleared when the answer or failure arrives. While it is set,
     * enhance and selectModel return without doing anything.
     */
    @JvmField
    val isProcessing = MutableStateFlow(false)

    /** True while faces can't be picked (a request runs). */
    val selectable: StateFlow<Boolean> get() = isProcessing

    /**
     * Holds DEFAULT_MODELS and no faces until the first answer. facesState and faces expose this
     * same flow.
     */
    @JvmField
    val facesFlow = MutableStateFlow(FacesState(DEFAULT_MODELS, emptyList()))

    @JvmField
    val facesState: StateFlow<FacesState> = facesFlow

    val faces: StateFlow<FacesState> get() = facesFlow

    @JvmField
    val faceState = MutableStateFlow(FaceSelection(emptyList()))

    /**
     * The path of the photo that was sent. showOutput copies the untouched parts of a single-face
     * result from it.
     */
    @JvmField
    val beforeFlow = MutableStateFlow<String?>(null)

    /**
     * The path of the image shown as the result. saveImage saves exactly this file.
     */
    @JvmField
    val afterFlow = MutableStateFlow<String?>(null)

    @JvmField
    val placeholderFlow = MutableStateFlow<String?>(null)

    val beforeImage: StateFlow<String?> get() = beforeFlow
    val afterImage: StateFlow<String?> get() = afterFlow
    val placeholder: StateFlow<String?> get() = placeholderFlow

    /**
     * A buffered channel lets a send go through without suspending until the buffer fills.
     * receiveAsFlow hands each event to only one collector.
     */
    @JvmField
    val resetSignal = Channel<ScreenEvent>(Channel.BUFFERED)

    val screenEvents: Flow<ScreenEvent> = resetSignal.receiveAsFlow()

    @JvmField
    var mode: Mode = Mode.AllFaces

    /** The selected enhance model (1-based). */
    @JvmField
    var modelId: Int = 1

    /** The zoom factor sent as the request's scale (2 or 4). */
    var zoomFactor: Int = 2
        private set

    /** The gallery uri of the last save. */
    @JvmField
    var resultUri: Uri? = null

    // Screen bookkeeping (reset by pickupNewImage).
    val imageHistory = mutableListOf<String>()
    var pendingImage: String? = null
    var isDirty = false
    var status = Status.Empty
    var loadStep = 0
    var faceIndex = 0
    var showResult = false
    var pendingBefore: String? = null
    var pendingAfter: String? = null

    /** Output images per model, and the faces of the last answer. */
    private var modelOutputs: List<String> = emptyList()
    private var lastFaces: List<AdditionFaceResponse> = emptyList()

    init {
        // Creating the view model starts the upload at once when a temp image exists.
        reload()
    }

    /** Takes the picked photo and enhances it. */
    fun reload() {
        val source = bitmapHandler.getTempImagePath()
        // With no temp file, the status stays Empty and nothing is sent.
        if (!File(source).exists()) return
        placeholderFlow.value = source
        beforeFlow.value = source
        status = Status.Loaded
        enhance()
    }

    private fun enhance() {
        // A call made while a request is running is dropped, not queued.
        if (isProcessing.value) return
        isProcessing.value = true
        _enhanceState.value = EnhanceState.Uploading
        viewModelScope.launch {
            val source = File(bitmapHandler.getTempImagePath())
            // The premium check runs on the IO dispatcher. It picks the pro endpoint and the flag
            // passed in EnhanceOptions.
            val pro = withContext(Dispatchers.IO) { PremiumState.isPremium() }
            // As the body is written, it reports percentages to updateUploadProgress.
            val body = ProgressRequestBody(source.asRequestBody("image/jpeg".toMediaTypeOrNull())) { updateUploadProgress(it) }
            val image = MultipartBody.Part.createFormData("image", source.name, body)
            // The zoom factor goes out twice: as the scale form part and inside EnhanceOptions.
            val scale = MultipartBody.Part.createFormData("scale", zoomFactor.toString())
            val options = EnhanceOptions(zoomFactor, pro)
            _enhanceState.value = EnhanceState.Processing
            val result = safeApiCall {
                if (pro) call.enhanceProImage(image, scale, options) else call.enhanceImage(image, scale, options)
            }
            // Both flags are reset before the result is checked, so a failed request also frees
            // the screen.
            isProcessing.value = false
            uploadState.value = UploadState.Idle
            val response = (result as? CustomResult.Success)?.data
            // A success with null or empty outputImages counts as a failure.
            if (response == null || response.outputImages.isNullOrEmpty()) {
                _enhanceState.value =
                    if ((result as? CustomResult.Error)?.errorCode == 1600) EnhanceState.RetryNeeded else EnhanceState.Failed
                return@launch
            }
            applyResponse(response)
        }
    }

    /** Shows [percent] of the photo sent: UpdateUploadProgressCoroutine sets it on the main thread. */
    fun updateUploadProgress(percent: Int) {
        // The percent is boxed in an IntRef so the coroutine object can take it.
        val progress = Ref.IntRef().also { it.element = percent }
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = UpdateUploadProgressCoroutine(this, progress, null) as suspend CoroutineScope.() -> Unit)
    }

    private suspend fun applyResponse(response: EnhanceImageResponse) {
        modelOutputs = withContext(Dispatchers.IO) {
            // The index keeps names apart within one batch, for example enhance_<millis>_0.jpg for
            // the first model.
            response.outputImages.orEmpty().mapIndexed { i, image ->
                val name = "enhance_${System.currentTimeMillis()}_$i.jpg"
                // Each output is either a URL to fetch or the image itself in base64.
                if (image.startsWith("http")) download(image, name) ?: ""
                else bitmapHandler.saveBase64Image(image, name).absolutePath
            }.filter { it.isNotEmpty() }
        }
        lastFaces = response.additionalFaces.orEmpty()
        // Uses the answer's numOfModels; if that is missing, the number of usable outputs.
        val models = response.numOfModels ?: modelOutputs.size
        // Keeps the previous choice when it still fits. For example, modelId 3 with two outputs
        // becomes 2, and with no outputs it becomes 1. coerceAtLeast keeps the upper bound at
        // least 1, because coerceIn throws when max is below min.
        modelId = modelId.coerceIn(1, modelOutputs.size.coerceAtLeast(1))
        status = Status.Enhanced
        isDirty = true
        showFacesFor(models)
        showOutput()
        // Read after showOutput, so it holds the path that is actually shown.
        pendingAfter = afterFlow.value
        _enhanceState.value = if (lastFaces.isEmpty()) EnhanceState.NoFacesDetected else EnhanceState.Completed
    }

    /** Streams [url] (ApiService.fetchUrl) into [name] in the images directory; null on failure. */
    private suspend fun download(url: String, name: String): String? = try {
        // Suspends until fetchUrl resumes the continuation with the response. Any exception on the
        // way makes download return null.
        val response = suspendCoroutineUninterceptedOrReturn<Response<ResponseBody>> { cont ->
            call.fetchUrl(url, cont)
        }
        // A response with no body gives null, so that output is dropped.
        response.body()?.byteStream()?.use { input ->
            val file = File(bitmapHandler.getImagesDirectory() + name)
            file.outputStream().use { input.copyTo(it) }
            file.absolutePath
        }
    } catch (e: Exception) {
        null
    }

    private suspend fun showFacesFor(models: Int) {
        val detected = withContext(Dispatchers.IO) {
            lastFaces.map { face ->
                val png = face.faces?.getOrNull(modelId - 1) ?: face.faces?.firstOrNull()
                val bitmap = png?.let {
                    // Bad base64 gives a null bitmap instead of an exception, and so do bytes that
                    // BitmapFactory can't decode.
                    runCatching { Base64.decode(it, Base64.DEFAULT) }.getOrNull()
                        ?.let { bytes -> BitmapFactory.decodeByteArray(bytes, 0, bytes.size) }
                }
                // A face with no id gets 0, and every face is marked selectable.
                DetectedFace(face.faceId ?: 0, bitmap, true, face.box)
            }
        }
        facesFlow.value = FacesState(models, detected)
        faceState.value = FaceSelection(lastFaces.map {
            // In AllFaces mode every face is selected. In SingleFace(2) with faces 1 and 2, only
            // face 2 is selected, and a face with a null id is not.
            Face(it.faceId, (mode as? Mode.SingleFace)?.faceId?.let { id -> id == it.faceId } ?: true)
        })
    }

    /** Shows the image as enhanced by [model] (1-based). */
    fun selectModel(model: Int) {
        // Ignored while a request runs or before any output exists.
        if (isProcessing.value || modelOutputs.isEmpty()) return
        // For example, 5 with three outputs becomes 3, and 0 becomes 1.
        modelId = model.coerceIn(1, modelOutputs.size)
        viewModelScope.launch {
            showOutput()
            // The model count stays the same; only the crops shown for the new model change.
            showFacesFor(facesFlow.value.index)
        }
    }

    /** Applies the result to one face only, or to all faces with null. */
    fun selectFace(faceId: Int?) {
        // Each call creates a new SingleFace, even for the same face id. The identity check at the
        // end of showOutput depends on this.
        mode = if (faceId == null) Mode.AllFaces else Mode.SingleFace(faceId)
        viewModelScope.launch {
            showOutput()
            showFacesFor(facesFlow.value.index)
        }
    }

    /**
     * Shows the chosen model's result: the whole image for every face, or in SingleFace mode the photo with only
     * that face's box (from the answer) taken from the result. The save takes what is shown.
     */
    private suspend fun showOutput() {
        // A modelId with no stored output changes nothing.
        val output = modelOutputs.getOrNull(modelId - 1) ?: return
        val single = mode as? Mode.SingleFace
        val box = single?.let { chosen -> lastFaces.firstOrNull { it.faceId == chosen.faceId } }?.box
        val photo = beforeFlow.value
        // The whole output is shown in AllFaces mode, when the chosen face has no box or fewer
        // than four numbers, or when there is no before image.
        if (box == null || box.size < 4 || photo == null) {
            afterFlow.value = output
            return
        }
        val shownPath = withContext(Dispatchers.IO) {
            val result = BitmapFactory.decodeFile(output)
            val original = BitmapFactory.decodeFile(photo)
            if (result == null || original == null) return@withContext output
            val shown = Bitmap.createBitmap(result.width, result.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(shown)
            // The original is stretched to the result's size. For example, a 500×400 photo next to
            // a 1000×800 result is drawn at 1000×800.
            canvas.drawBitmap(original, null, Rect(0, 0, result.width, result.height), Paint(Paint.FILTER_BITMAP_FLAG))
            // The box is read as left, top, right and bottom in the result's pixels. For example,
            // [10, 20, 110, 140] copies a 100×120 patch into the same place.
            val face = Rect(box[0], box[1], box[2], box[3])
            canvas.drawBitmap(result, face, face, null)
            // Saved under a new file name based on the time. If saving returns null, the whole
            // output is shown instead.
            bitmapHandler.saveBitmapAsJpeg(shown, bitmapHandler.getImagesDirectory() + "enhance_face_${System.currentTimeMillis()}.jpg")
                ?: output
        }
        // A choice made meanwhile (the whole image, another face or model) is shown instead.
        if (mode === single && modelOutputs.getOrNull(modelId - 1) == output) afterFlow.value = shownPath
    }

    /** The faces were cleared on screen: back to every face. */
    fun resetFaces() {
        mode = Mode.AllFaces
        faceIndex = 0
        // Every face is flagged selected, as it is in AllFaces mode.
        faceState.value = FaceSelection(lastFaces.map { Face(it.faceId, true) })
    }

    /** Changes the zoom factor (scale) and enhances again when it changed or [force] is set. */
    fun changeZoom(factor: Int, force: Boolean) {
        // For example, moving from 2 to 4 enhances again, while 2 to 2 does so only when force is
        // set.
        val changed = factor != zoomFactor
        zoomFactor = factor
        if (changed || force) enhance()
    }

    /** Saves the enhanced image to the gallery; [resultUri] is its gallery uri. */
    fun saveImage() {
        // With nothing shown yet, the call does nothing and the state stays as it was.
        val path = afterFlow.value ?: return
        _enhanceState.value = EnhanceState.Saving
        viewModelScope.launch {
            val saved = withContext(Dispatchers.IO) {
                // If the file can't be decoded, the result is null and the save ends as
                // SaveFailed. The app name is passed to saveToGallery.
                BitmapFactory.decodeFile(path)?.let {
                    bitmapHandler.saveToGallery(it, context.getString(R.string.app_name))
                }
            }
            // Null after a failed save.
            resultUri = saved?.uri
            isDirty = false
            _enhanceState.value = if (saved != null) EnhanceState.Saved else EnhanceState.SaveFailed
        }
    }

    companion object {
        /**
         * The model count that facesFlow shows before any answer arrives.
         */
        const val DEFAULT_MODELS = 3

        /** selectModel with its default arguments (mask bit 2: [force] defaulted). */
        @JvmStatic
        fun selectModel(viewModel: EnhanceImageViewModel, model: Int, force: Boolean, mask: Int) {
            // Only the model number is passed on; force and mask are not read.
            viewModel.selectModel(model)
        }

        /** Sets the zoom factor ([force] defaults to false when mask bit 2 is set). */
        @JvmStatic
        fun setZoomFactor(viewModel: EnhanceImageViewModel, factor: Int, force: Boolean, mask: Int) {
            // For example, mask 2 makes force false, and mask 0 passes the given force through.
            viewModel.changeZoom(factor, if (mask and 2 != 0) false else force)
        }
    }
}
