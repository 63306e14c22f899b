/*
 * Shows an anime result's thumbnail and plays its video in an ExoPlayer whose life follows the
 * fragment's start and stop. onCreateView builds the view binding by hand. onStart creates a
 * player and restores the saved item, position and play flag; onStop saves them and releases the
 * player. onViewCreated collects the shared view model's state, loads the thumbnail with Coil,
 * hides it once a video path is known and loading is done, and gives the video URI to a player
 * that has no timeline yet. A listener hides the controls shortly after playback starts and shows
 * them again when it stops.
 */
package quarovik

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.viewbinding.ViewBindings
import coil.Coil
import coil.request.ImageRequest
import databinding.AnimeVideoResultBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import ixvelio.app.remove.R
import timber.log.Timber
import util.launchWhenViewCreated

class AnimeVideoResultFragment : Fragment(R.layout.fragment_anime_video_result) {

  private val viewModel by sharedViewModel<QuaroVikViewModel>()

  private var binding: AnimeVideoResultBinding? = null

  private var player: ExoPlayer? = null

  /**
   * These three values carry playback state from one player to the next across onStop and onStart;
   * the first player starts playing at item 0, position 0.
   */
  private var playWhenReady = true
  private var savedWindowIndex = 0
  private var savedPosition = 0L

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
    ): View? {
    // The superclass inflates the layout given to the constructor; with no view there is nothing
    // to bind.
    val view = super.onCreateView(inflater, container, savedInstanceState) ?: return null
    // missingId always holds the id being looked up, moving on as each view is found, so the
    // exception names the first absent view.
    var missingId = R.id.thumbnail
    val thumbnail = ViewBindings.findChildViewById<ImageView>(view, R.id.thumbnail)
    if (thumbnail != null) {
      missingId = R.id.thumbnail_background
      val thumbnailBackground = ViewBindings.findChildViewById<View>(view, R.id.thumbnail_background)
      if (thumbnailBackground != null) {
        missingId = R.id.videoView
        val videoView = ViewBindings.findChildViewById<PlayerView>(view, R.id.videoView)
        if (videoView != null) {
          binding = AnimeVideoResultBinding(view as ConstraintLayout, thumbnail, thumbnailBackground, videoView)
          return view
        }
      }
    }
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: $resourceName")
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // After this, requireBinding throws until a new view is created.
    binding = null
  }

  override fun onPause() {
    super.onPause()
    // A player exists only between onStart and onStop, so pause and play act on the current one or
    // do nothing.
    player?.pause()
  }

  override fun onResume() {
    super.onResume()
    player?.play()
  }

  override fun onStart() {
    super.onStart()
    requireBinding().videoView.controllerAutoShow = false
    val player = ExoPlayer.Builder(requireContext()).build()
    requireBinding().videoView.player = player
    player.playWhenReady = playWhenReady
    // On the first start this seeks to item 0 at 0 ms; after a stop it resumes where the released
    // player left off.
    player.seekTo(savedWindowIndex, savedPosition)
    player.addListener(ExoplayerPlayListener())
    this.player = player
  }

  override fun onStop() {
    super.onStop()
    if (player != null) {
      // The values are read before release, because the released player is then dropped.
      savedPosition = player!!.currentPosition
      savedWindowIndex = player!!.currentMediaItemIndex
      playWhenReady = player!!.playWhenReady
      player!!.release()
    }
    player = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    launchWhenViewCreated {

      viewModel.state.collect {
        val thumbnail = requireBinding().thumbnail
        // A state without a current result gives Coil an empty path.
        val imagePath = it.currentResult?.animeImagePath ?: ""
        val imageLoader = Coil.imageLoader(thumbnail.context)
        val request = ImageRequest.Builder(thumbnail.context)
            .data(imagePath)
            .target(thumbnail)
            .build()
        imageLoader.enqueue(request)
        // For example, loading done with a non-empty video path gives GONE; while loading or with
        // no path the thumbnail stays visible.
        thumbnail.visibility = if (it.isLoading() || it.videoPath.isEmpty()) View.VISIBLE else View.GONE
        if (it.videoPath.isNotEmpty()) {
          // Media is set only on an existing player with an empty timeline, so later states don't
          // reset playback; a freshly built player gets it on the next emitted state.
          if (player == null ||
              player!!.currentTimeline.windowCount <= 0)
          {
            player?.setMediaItems(listOf(MediaItem.fromUri(it.videoPath)))
            player?.prepare()
          }
        }
      }
    }

    // Loading starts after the collector is launched.
    viewModel.loadResults()
  }

  private fun requireBinding(): AnimeVideoResultBinding = requireNotNull(binding)

  inner class ExoplayerPlayListener : Player.Listener {

    override fun onPlayerError(error: PlaybackException) {
      Timber.e(error)
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
      when (isPlaying) {
        // The hide waits 500 ms and is suspended while the view lifecycle is below started, while
        // the .also block hides the background at once.
        true -> viewLifecycleOwner.lifecycleScope.launchWhenStarted {
          delay(500)
          requireBinding().videoView.hideController()

        }.also { requireBinding().thumbnailBackground.visibility = View.GONE }

        else -> requireBinding().videoView.showController()
      }
    }
  }
}
