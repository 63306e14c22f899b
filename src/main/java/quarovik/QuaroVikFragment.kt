/*
 * Renders the current anime result and its arrows from the uiState of the view model it shares
 * with its host activity. onViewCreated keeps the ImageView, attaches the touch and arrow
 * listeners, then collects state only while the view is started. showImage skips a path already
 * shown, so repeated states do not decode the file again. onDestroyView forgets both the view and
 * that path.
 */
package quarovik

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.remove.listener.PlanClickListener
import app.ui.handlers.MenuClickListener
import ixvelio.app.remove.R
import ixvelio.app.remove.screen.anime.result.QuaroVikActivity
import kotlinx.coroutines.launch

/**
 * The image tab of the anime result screen: the current anime image (held down it shows the
 * original photo, QuaroVikTouchListener), with previous/next arrows over the results made so far
 * (MenuClickListener 4 / PlanClickListener 3). It shares QuaroVikActivity's view model.
 */
class QuaroVikFragment : Fragment() {

    /**
     * Read from the host on every access; requireActivity throws when the fragment is detached,
     * and the host must be QuaroVikActivity.
     */
    val viewModel: QuaroVikViewModel
        get() = (requireActivity() as QuaroVikActivity).viewModel

    private var imageView: ImageView? = null
    private var shownPath: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_anime_result_image, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val image: ImageView = view.findViewById(R.id.animeImage)!!
        imageView = image
        image.setOnTouchListener(QuaroVikTouchListener(this))
        val previous: View = view.findViewById(R.id.btnPrevious)!!
        val next: View = view.findViewById(R.id.btnNext)!!
        previous.setOnClickListener(MenuClickListener(this, 4))
        next.setOnClickListener(PlanClickListener(this, 3))
        viewLifecycleOwner.lifecycleScope.launch {
            // The collection is cancelled on stop and started again on start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->
                    val current = state.currentResult
                    // A missing or empty result path falls back to the original photo.
                    showImage(current?.animeImagePath?.takeIf { it.isNotEmpty() } ?: state.originalImagePath)
                    val index = if (current == null) -1 else state.results.indexOf(current)
                    // With 3 results and the second current, index is 1 and both arrows show. The
                    // first result hides previous, the last hides next, and no current result (-1)
                    // hides both.
                    previous.isVisible = index > 0
                    next.isVisible = index >= 0 && index < state.results.size - 1
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        imageView = null
        // Cleared so the next view, which starts without an image, shows a path again even if it
        // is the same one.
        shownPath = null
    }

    /** Shows the image file at [path] (the anime result, or the original while compared). */
    fun showImage(path: String) {
        val view = imageView ?: return
        if (path == shownPath) return
        shownPath = path
        // An empty path or a file BitmapFactory cannot decode shows the placeholder instead.
        // Decoding runs on the calling thread.
        val bitmap = if (path.isEmpty()) null else BitmapFactory.decodeFile(path)
        if (bitmap != null) view.setImageBitmap(bitmap) else view.setImageResource(R.drawable.ic_image_place_holder)
    }
}
