/*
 * Shows a before image and an after image stacked in one pannable, zoomable layout, with a seek
 * bar that decides how much of each is visible. setBeforeImage loads the before image, hides the
 * slider and stops listening to the zoom engine. setAfterImage then starts a
 * ClipDrawableProcessorTask, which is given this view as its listener. onPrepared shows the
 * slider, listens to the engine again and raises the zoom limit. onProgress moves the thumb and
 * clips both frames. onUpdate recentres the frames on each pan or zoom and restarts the task.
 */
package ixvelio.app.remove.customview

import android.content.Context
import android.graphics.Matrix
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBindings
import databinding.BeforeAfterImageSliderBinding
import coil.imageLoader
import coil.request.ImageRequest
import com.otaliastudios.zoom.ZoomEngine
import common.runDelayed
import image.ImageSizeCache
import kotlinx.coroutines.Job
import app.remove.listener.ClipDrawableProcessorTask
import app.remove.listener.ClipDrawableProcessorTask.ClipProgressListener
import app.remove.listener.ScrollRangeException
import ixvelio.app.remove.R
import timber.log.Timber
import java.io.File

class BeforeAfterImageSlider : RelativeLayout, ClipProgressListener, ZoomEngine.Listener {

    private val viewBinding: BeforeAfterImageSliderBinding
    /**
     * The running clip task; each new task cancels the previous one so only one writes into the
     * after view.
     */
    private var loadJob: Job? = null
    private var afterImagePath: String? = null
    /**
     * onUpdate does nothing until both paths are set.
     */
    private var beforeImagePath: String? = null

    /**
     * False from setBeforeImage until the next onPrepared, so the one-time setup in onPrepared
     * runs once per before image.
     */
    private var zoomAnimated = false

    /**
     * Pixel size of the before image, (0, 0) until a size is found.
     */
    private var imageSize: Pair<Int, Int> = Pair(0, 0)
    var listener: OnLoadFailedListener? = null
    var resetZoom = true

    private var imageSizeCache: ImageSizeCache? = ImageSizeCache()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Inflated without attaching so the child lookups below run against this layout's root
        // before it is added.
        val layout = LayoutInflater.from(context).inflate(R.layout.image_slider_layout, this, false)
        addView(layout)

        // Looks up a child view of the inflated layout and fails when it is missing
        fun <T : View> requireView(id: Int): T =
            ViewBindings.findChildViewById<T>(layout, id)
                ?: throw NullPointerException("Missing required view with ID: " + layout.resources.getResourceName(id))

        val afterImageViewId: ImageView = requireView(R.id.after_image_view_id)
        val afterPlaceholder: ImageView = requireView(R.id.after_placeholder)
        val beforeImageViewId: ImageView = requireView(R.id.before_image_view_id)
        val flAfter: FrameLayout = requireView(R.id.flAfter)
        val flBefore: FrameLayout = requireView(R.id.flBefore)
        val groupSlider: Group = requireView(R.id.groupSlider)
        val seekbar: UnSeekableSeekBar = requireView(R.id.seekbar)
        val seekbarDivider: View = requireView(R.id.seekbarDivider)
        val sliderTutorialAnchor: View = requireView(R.id.sliderTutorialAnchor)
        val viewThumb: ImageView = requireView(R.id.viewThumb)
        val zoomLayout: SnapZoomLayout = requireView(R.id.zoomLayout)
        // The cast throws if the layout's root is not a ConstraintLayout.
        viewBinding = BeforeAfterImageSliderBinding(
            layout as ConstraintLayout,
            afterImageViewId,
            afterPlaceholder,
            beforeImageViewId,
            flAfter,
            flBefore,
            groupSlider,
            seekbar,
            seekbarDivider,
            sliderTutorialAnchor,
            viewThumb,
            zoomLayout
        )

        viewBinding.zoomLayout.apply {
            // With min and max both 1 the user cannot zoom until onPrepared raises the maximum to
            // 4.
            setMinZoom(1.0f)
            setMaxZoom(1.0f)
            setOverScrollHorizontal(false)
            setOverScrollVertical(true)
            setOverPinchable(true)
            setAllowFlingInOverscroll(false)
            setOverPinchable(false)
            setOneFingerScrollEnabled(true)

            // Registers onUpdate and onIdle for every pan and zoom change.
            engine.addListener(this@BeforeAfterImageSlider)
            engine.zoomManager.isEnabled = true
        }
    }

    /**
     * Once this is null, setBeforeImage skips the size lookup and imageSize keeps its previous
     * value. A running clip task is cancelled.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        loadJob?.cancel()
        imageSizeCache = null
    }

    /**
     * Turns seek bar progress into pixels with integer division. Example: view 1080 wide, seek bar
     * 1000, max 100, progress 40 gives adjustment 40 and factor 400, so the thumb moves to 440.
     * The after frame is clipped from the left at 400 and the before frame up to 400, so the two
     * halves meet at the divider.
     */
    override fun onProgress(progress: Int) {
        val parentWidth = measuredWidth
        val adjustment = (parentWidth - viewBinding.seekbar.measuredWidth) / 2
        val scrollingFactor = (viewBinding.seekbar.measuredWidth * progress) / viewBinding.seekbar.max
        viewBinding.viewThumb.translationX = (scrollingFactor + adjustment).toFloat()
        viewBinding.seekbarDivider.translationX = viewBinding.viewThumb.translationX
        val afterRect = Rect().also {
            viewBinding.flAfter.getDrawingRect(it)
            viewBinding.flAfter.clipBounds = Rect(it).apply { left = (it.width() * progress) / viewBinding.seekbar.max }
        }

        Rect().let {
            viewBinding.flBefore.getDrawingRect(it)
            // Uses the after frame's width so both clip edges fall on the same x even when the
            // frames differ in width.
            viewBinding.flBefore.clipBounds =
                Rect(it).apply { right = (afterRect.width() * progress) / viewBinding.seekbar.max }
        }
    }

    fun setAfterImage(imageFile: String, setBeforeJob: Boolean) {
        afterImagePath = imageFile
        // This is the view's own scroll range, which for a View is its width, so 0 means it has
        // not been laid out yet.
        val horizontalScrollRange = computeHorizontalScrollRange()
        if (horizontalScrollRange == 0) {
            // Retries once: the before image is loaded again and the after image is set a second
            // later with setBeforeJob false, so a second zero range goes to the failure branch.
            if (setBeforeJob && !beforeImagePath.isNullOrEmpty()) {
                beforeImagePath?.let { beforeImagePath ->
                    setBeforeImage(beforeImagePath)
                    runDelayed(1000L) { setAfterImage(imageFile, false) }
                }
            } else {
                val throwable = ScrollRangeException("Unable to calculate horizontal scroll range")
                Timber.e(throwable)
                listener?.onLoadFailed()
            }
            return
        }

        viewBinding.afterImageViewId.visibility = View.VISIBLE
        viewBinding.groupSlider.visibility = View.VISIBLE

        // Reads the size with a new cache, not the shared field, and stops without starting the
        // task if no size is found.
        val afterImageSize = ImageSizeCache().getImageSizeFromPath(imageFile) ?: return
        val ratio = afterImageSize.first.toFloat() / imageSize.first
        val pivotXNew = viewBinding.zoomLayout.engine.computeHorizontalScrollOffset()

        // The task gets the engine's current offset and scaled width plus this view's range so it
        // can match the clip to the current pan and zoom.
        loadJob?.cancel()
        loadJob = ClipDrawableProcessorTask<Any>(
            viewBinding.afterImageViewId,
            viewBinding.seekbar,
            viewBinding.zoomLayout.engine.computeHorizontalScrollOffset(),
            computeHorizontalScrollRange(),
            viewBinding.zoomLayout.engine.computeHorizontalScrollRange(),
            this@BeforeAfterImageSlider
        ).execute(imageFile)
    }

    /**
     * A negative value from engine.computeVerticalScrollOffset() pushes both frames down by its magnitude. Example: -120
     * gives 120, and any positive value gives 0.
     */
    fun updateImageLayout(engine: ZoomEngine) {
        val panY = engine.computeVerticalScrollOffset()
        val offsetY = if (panY > 0) 0 else Math.abs(panY)
        viewBinding.flAfter.translationY = offsetY.toFloat()
        viewBinding.flBefore.translationY = offsetY.toFloat()

        val afterParams = viewBinding.flAfter.layoutParams as ConstraintLayout.LayoutParams
        // A negative horizontal offset makes each frame exactly as wide as the engine's scaled
        // content, and zero or more makes it fill the parent; the seek bar follows the same rule
        // in updateSeekbarLayout.
        afterParams.width = if (engine.computeHorizontalScrollOffset() >= 0) ViewGroup.LayoutParams.MATCH_PARENT else engine.computeHorizontalScrollRange()
        viewBinding.flAfter.layoutParams = afterParams

        val beforeParams = viewBinding.flBefore.layoutParams as ConstraintLayout.LayoutParams
        beforeParams.width = if (engine.computeHorizontalScrollOffset() < 0) engine.computeHorizontalScrollRange() else ViewGroup.LayoutParams.MATCH_PARENT
        viewBinding.flBefore.layoutParams = beforeParams
    }

    fun updateSeekbarLayout(engine: ZoomEngine) {
        val params = viewBinding.seekbar.layoutParams as ConstraintLayout.LayoutParams
        // Keeps the seek bar as wide as the image frames so progress maps to the same pixels as
        // their clip bounds.
        if (engine.computeHorizontalScrollOffset() < 0) {
            params.width = engine.computeHorizontalScrollRange()
        } else {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
        }
        // Re-applies the slider position once the new width has been laid out
        postDelayed({ onProgress(viewBinding.seekbar.progress) }, 200L)
        viewBinding.seekbar.layoutParams = params
    }

    /** Who selects or clears a mask by id, as on the editor's pad (see MaskSelectCallback); null ignores it. */
    var toggleMaskSelect: ((String, Boolean) -> Unit)? = null

    /** Selects ([selected] true) or clears the mask [maskId] through [toggleMaskSelect]. */
    fun selectMask(maskId: String, selected: Boolean) {
        toggleMaskSelect?.invoke(maskId, selected)
    }

    fun setPlaceholder(imageFile: String) {
        val imageLoader = viewBinding.afterPlaceholder.context.imageLoader
        val request = ImageRequest.Builder(viewBinding.afterPlaceholder.context)
            .data(File(imageFile))
            .target(viewBinding.afterPlaceholder)
            .build()
        imageLoader.enqueue(request)
    }

    /**
     * Starts a new comparison. The after path is cleared and the running task cancelled, so
     * onUpdate stops until setAfterImage runs again.
     */
    fun setBeforeImage(imageFile: String) {
        beforeImagePath = imageFile
        zoomAnimated = false

        // Stops pan and zoom updates while the new image loads; onPrepared adds the listener back.
        viewBinding.zoomLayout.engine.dispatcher.listeners.remove(this)
        afterImagePath = null
        loadJob?.cancel()
        // When resetZoom is true, the maximum zoom drops back to 1 without animation, which locks
        // zooming again.
        if (resetZoom) viewBinding.zoomLayout.run {
            engine.zoomTo(engine.zoomManager.transformationZoom * 1.0f, false)
            engine.setMaxZoom(1f, 0)
        }
        viewBinding.afterPlaceholder.visibility = View.GONE
        viewBinding.afterImageViewId.visibility = View.INVISIBLE
        viewBinding.groupSlider.visibility = View.GONE

        val imageLoader = viewBinding.beforeImageViewId.context.imageLoader
        val request = ImageRequest.Builder(viewBinding.beforeImageViewId.context)
            .data(File(imageFile))
            .target(viewBinding.beforeImageViewId)
            .build()
        imageLoader.enqueue(request)
        // The size is read from the path independently of the Coil load above, so imageSize may be
        // set before the picture appears.
        imageSizeCache?.getImageSizeFromPath(imageFile)?.let {
            imageSize = it
        }
    }

    /**
     * The show/hide part runs on every call, but the setup block runs only on the first call after
     * setBeforeImage.
     */
    override fun onPrepared(visible: Boolean) {
        viewBinding.seekbar.visibility = if (visible) View.VISIBLE else View.GONE
        viewBinding.groupSlider.visibility = if (visible) View.VISIBLE else View.GONE
        if (!zoomAnimated) {
            zoomAnimated = true
            viewBinding.zoomLayout.engine.addListener(this)
            // Layouts are refreshed only while zooming is still locked, that is before this
            // delayed call has raised the maximum to 4.
            if (viewBinding.zoomLayout.engine.zoomManager.maxZoom != 4f) {
                updateImageLayout(viewBinding.zoomLayout.engine)
                updateSeekbarLayout(viewBinding.zoomLayout.engine)
            }
            // The delay lets the width changes above be laid out before zooming is unlocked.
            viewBinding.zoomLayout.runDelayed(200L) { viewBinding.zoomLayout.engine.setMaxZoom(4f, 0) }
        }
    }

    interface OnLoadFailedListener {
        fun onLoadFailed()
    }

    override fun onUpdate(engine: ZoomEngine, matrix: Matrix) {
        if (afterImagePath == null || beforeImagePath == null) return
        val panX = engine.computeHorizontalScrollOffset()
        val scaledWidth = engine.computeHorizontalScrollRange()
        // The offset the engine would have if the scaled content were centred. Example: view 1080
        // wide, content 800 gives -140.
        val newPanX = (measuredWidth - scaledWidth) * -1 / 2

        // Frames stay unshifted when the content is centred or wider than the view.
        if (newPanX == panX || scaledWidth > measuredWidth) {
            viewBinding.flBefore.translationX = 0f
            viewBinding.flAfter.translationX = 0f
        } else {
            val side = if (newPanX < panX) "left" else "right"
            val message = "overfling to the $side $panX $newPanX "
            Timber.tag("LogService").d(message)

            // Continuing the example, panX -100 shifts frames and thumb by -40 to the left, and
            // panX -180 shifts them by +40 to the right.
            if (newPanX < panX) {
                viewBinding.flBefore.translationX = (newPanX - panX).toFloat()
                viewBinding.flAfter.translationX = (newPanX - panX).toFloat()
                viewBinding.viewThumb.translationX = viewBinding.seekbarDivider.translationX + (newPanX - panX).toFloat()
            } else {
                viewBinding.flBefore.translationX = Math.abs((panX - newPanX)).toFloat()
                viewBinding.flAfter.translationX = Math.abs((panX - newPanX)).toFloat()
                viewBinding.viewThumb.translationX =
                    viewBinding.seekbarDivider.translationX + Math.abs((panX - newPanX)).toFloat()
            }

        }
        updateSeekbarLayout(engine)

        // Each engine update restarts the clip task with the new offsets; the path is non-null
        // here because of the check at the top.
        loadJob?.cancel()
        loadJob = ClipDrawableProcessorTask<Any>(
            viewBinding.afterImageViewId,
            viewBinding.seekbar,
            engine.computeHorizontalScrollOffset(),
            computeHorizontalScrollRange(),
            engine.computeHorizontalScrollRange(),
            this@BeforeAfterImageSlider,
        ).execute(afterImagePath!!)

        updateImageLayout(engine)
    }

    override fun onIdle(engine: ZoomEngine) {

    }
}
