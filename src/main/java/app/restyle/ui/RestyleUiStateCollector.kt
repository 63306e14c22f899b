/*
 * Binds the Restyle screen's view model flows to its views while the activity is at least started.
 * Two coroutines run side by side: one reacts to ad signals, and the other renders each UI state
 * into the image pad, the buttons, the style list and the loading overlay. A saved image in the
 * state is handled once: counters in the "snap_edit" preferences go up, the activity saves the
 * image, and the state field is reset to null.
 */
package app.restyle.ui

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import util.orFalse
import coil.Coil
import java.io.File
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ixvelio.app.remove.IxveLioApplication
import ixvelio.app.remove.repository.AdsService
import ixvelio.app.remove.screen.restyle.RestyleActivity

/**
 * Attaches the Restyle screen's UI-state subscriptions to the lifecycle. References to the
 * activity's own fields/methods (binding, viewModel, loading dialog, firstSaveDone,
 * showLoadingDialog/dismissLoadingDialog, onFirstSave, saveResult) go through [activity].
 */
class RestyleUiStateCollector(
	private val activity: RestyleActivity,
) {
	suspend fun observeUiState(){
		// repeatOnLifecycle suspends the caller and restarts this block each time the lifecycle
		// comes back to STARTED, cancelling both collectors whenever it drops below that state.
		activity.repeatOnLifecycle(Lifecycle.State.STARTED){
			launch{
				activity.viewModel.showAd.collect { showAd ->
					if (showAd) {
						AdsService.showInterstitialAd(activity,AdsService.AdsPosition.RESTYLING){ true }
						val viewModel = activity.viewModel
						// The placement runs in viewModelScope, so leaving STARTED does not cancel
						// it partway through.
						viewModel.viewModelScope.launch {
							viewModel.runAdPlacement()
						}
					}
				}
			}
			launch {
				activity.viewModel.uiState.collect{ uiState ->
					if (uiState.sourcePath.isNotEmpty() && uiState.resultPath.isEmpty()) {
						// The pad's tag holds the last path it loaded, so a state that only
						// changes isLoading or the selected style does not clear and reload the
						// same file.
						if (activity.binding!!.vSnapPad.tag != uiState.sourcePath) {
							activity.binding!!.vSnapPad.engine.clear()
							val imageView = activity.binding!!.vSnapPad
							// Build a dedicated image loader and enqueue a request targeting the pad
							val loaderBuilder = Coil.imageLoader(activity).newBuilder()
							loaderBuilder.crossfade(true)
							val imageLoader = loaderBuilder.build()
							val requestBuilder = coil.request.ImageRequest.Builder(imageView.context)
							requestBuilder.data = File(uiState.sourcePath)
							requestBuilder.target(imageView)
							val request = requestBuilder.build()
							(imageLoader as coil.RealImageLoader).enqueue(request)
							activity.binding!!.vSnapPad.tag = uiState.sourcePath
						}
					}
					// Once a result exists, the source branch above is skipped, and the result
					// image replaces the source on the pad.
					if(uiState.resultPath.isNotEmpty()) {
						if (activity.binding!!.vSnapPad.tag != uiState.resultPath) {
							activity.binding!!.vSnapPad.engine.clear()
							val imageView = activity.binding!!.vSnapPad
							val loaderBuilder = Coil.imageLoader(activity).newBuilder()
							loaderBuilder.crossfade(true)
							val imageLoader = loaderBuilder.build()
							val requestBuilder = coil.request.ImageRequest.Builder(imageView.context)
							requestBuilder.data = File(uiState.resultPath)
							requestBuilder.target(imageView)
							val request = requestBuilder.build()
							(imageLoader as coil.RealImageLoader).enqueue(request)
							activity.binding!!.vSnapPad.tag = uiState.resultPath
						}
					}
					// Save and Compare depend only on whether a result path exists.
					activity.binding!!.btnSave.isEnabled = uiState.resultPath.isNotEmpty()
					activity.binding!!.btnCompare.visibility =
						if (uiState.resultPath.isNotEmpty()) View.VISIBLE else View.GONE
					if(uiState.effects.isNotEmpty()){
						// With an empty effects list, the style list keeps its previous models.
						activity.binding!!.rvStyles.withModels(StyleModelBuilder(
							uiState.effects,
							uiState.selectedStyleId,
							activity
						) as (com.airbnb.epoxy.EpoxyController) -> Unit)
					}

					// The fragment lookup keeps repeated loading states from stacking a second
					// dialog.
					if (uiState.isLoading&& !activity.supportFragmentManager.findFragmentByTag("LoadingDialogFragment")?.isAdded.orFalse()) {
						activity.binding!!.blockView.visibility = View.VISIBLE
						// A null message resource gives an empty dialog text.
						val loadingText = uiState.loadingMessageResId?.let { activity.getString(it) } ?: ""
						activity.showLoadingDialog(loadingText)

					} else if (!uiState.isLoading) {
						activity.binding!!.blockView.visibility = View.GONE
						activity.dismissLoadingDialog()
					}
					uiState.savedImage?.let { saved ->
						if (!activity.firstSaveDone) {
							// This count only grows while firstSaveDone is false; for example, a
							// stored 2 becomes 3.
							val savedImageCount = IxveLioApplication.instance
								.getSharedPreferences("snap_edit", 0).getInt("SAVED_IMAGE_COUNT", 0) + 1
							IxveLioApplication.instance.getSharedPreferences("snap_edit", 0)
								.edit().putInt("SAVED_IMAGE_COUNT", savedImageCount).apply()
							activity.onFirstSave()
						}
						val savedRestyleImageCount = IxveLioApplication.instance
							.getSharedPreferences("snap_edit", 0).getInt("SAVED_RESTYLE_IMAGE_COUNT", 0) + 1
						IxveLioApplication.instance.getSharedPreferences("snap_edit", 0)
							.edit().putInt("SAVED_RESTYLE_IMAGE_COUNT", savedRestyleImageCount).apply()
						activity.saveResult(saved, null, null)
						// Clearing savedImage stops later emissions from saving again and bumping
						// the counters a second time.
						activity.viewModel._stateFlow.update { it.copy(savedImage = null) }
					}
				}
			}
		}
	}
}
