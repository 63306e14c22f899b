/*
 * Binds an editor activity's view model to its views by collecting five view-model flows in
 * parallel and turning each emission into view updates. The screen-state collector runs dialogs,
 * editor resets, save counters, ads and analytics. The detected-objects collector maps model boxes
 * into drawing-view coordinates and fills both the drawing view and the object list. The
 * removed-ids collector keeps those two views' removed and selected sets in step. The other two
 * collectors push the preview bitmap and the save-button state, and all five run only while the
 * activity's lifecycle is at least CREATED.
 */
package editor.callbacks

import android.content.Context
import android.graphics.RectF
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.google.firebase.ktx.Firebase
import prefs.putBooleanPrefs
import prefs.putIntPrefs
import common.showSaveDialog
import dialog.ToolTipHelper
import app.ui.util.FileUriHelper
import kotlinx.coroutines.launch
import timber.log.Timber
import ixvelio.app.remove.IxveLioApplication
import ixvelio.app.remove.network.model.ObjectType
import ixvelio.app.remove.repository.AdsService
import ixvelio.app.remove.screen.editor.EditPhotoActivity
import state.ScreenState
import prefs.getIntPrefs
import com.google.firebase.analytics.ktx.analytics

/**
 * Holds no state of its own; every read and write goes through the activity's public view model,
 * binding and helpers, so it must be built with a live activity.
 */
class ObserveDataCoroutine(private val activity: EditPhotoActivity) {

    /**
     * Suspends the caller until the lifecycle is destroyed, so it must be called from a coroutine
     * scope tied to the activity and not awaited on a path that needs to continue.
     */
    suspend fun observeData() {
        // The block starts when the lifecycle reaches CREATED and is cancelled when it drops below
        // it; the child coroutines launched inside are all cancelled with it.
        activity.repeatOnLifecycle(Lifecycle.State.CREATED) {

            // Each launch is a separate child coroutine, so a collector that suspends never delays
            // the others.
            launch {
                Timber.tag("LogService")
                Timber.d("Observing EditPhoto's Screen State")
                // Timber.tag applies only to the next log call, which is why every collector sets
                // the tag again before logging.
                activity.viewModel.screenStateFlow.collect { state ->
                    Timber.tag(activity.logTag)
                    Timber.d("handleScreenState $state")

                    // States not named below fall through to the empty else branch and change
                    // nothing.
                    when (state) {
                        ScreenState.Idle -> {
                            activity.clearDialogs()
                        }

                        // Loading, picking a file and a file error all share the same path: close
                        // dialogs and reset the editor, but leave the drawing paths alone.
                        ScreenState.Loading, ScreenState.PickedFile, ScreenState.FileError -> {
                            activity.clearDialogs()
                            activity.resetEditor()
                        }

                        // Unlike the states above, processing also drops any edit in progress on
                        // the pad and clears the file helper's cache for this activity.
                        ScreenState.Processing -> {
                            activity.clearDialogs()
                            activity.binding.editPad.clearEditing()
                            activity.resetEditor()
                            FileUriHelper.clearCache(activity)
                        }

                        // After a successful process the user's drawn strokes are cleared both
                        // from the path list and from the drawing itself, so old strokes are not
                        // drawn over the new image.
                        ScreenState.ProcessSuccess -> {
                            activity.clearDialogs()
                            activity.binding.editPad.clearEditing()
                            activity.resetEditor()
                            val drawingView = activity.binding.editPad.binding.drawingView
                            drawingView.drawPaths.clear()
                            drawingView.clear()
                        }

                        ScreenState.SaveDone -> {
                            // Sample images skip the saved-image counter and the free-limit ad.
                            // The remove counter below is bumped for every save, samples
                            // included.
                            if (!activity.isSampleImage) {
                                // The value read here is written straight back under the same key
                                // in the same preferences file; the trailing arguments are passed
                                // to the helper as they stand.
                                val savedImageCount = IxveLioApplication.instance.getIntPrefs(
                                    "snap_edit", Context.MODE_PRIVATE, "SAVED_IMAGE_COUNT", 0, 1
                                )
                                IxveLioApplication.instance.putIntPrefs(
                                    "snap_edit", Context.MODE_PRIVATE, "SAVED_IMAGE_COUNT", savedImageCount
                                )
                                activity.showFreeLimitAd()
                            }

                            // This read and write run for sample and non-sample images alike, as
                            // the comment above states.
                            val savedRemoveImageCount = IxveLioApplication.instance.getIntPrefs(
                                "snap_edit", Context.MODE_PRIVATE, "SAVED_REMOVE_IMAGE_COUNT", 0, 1
                            )
                            IxveLioApplication.instance.putIntPrefs(
                                "snap_edit", Context.MODE_PRIVATE, "SAVED_REMOVE_IMAGE_COUNT", savedRemoveImageCount
                            )

                            // Dialogs are closed only after the counters are stored and before the
                            // saved-image popup opens, so the popup is not closed by this call.
                            activity.clearDialogs()

                            val savedImageState = activity.viewModel.savedImage
                            activity.showSavedImagePopup(savedImageState, activity.sessionId, activity.imagePath)
                        }

                        // Wipes all view-side editor data before asking the view model to reset,
                        // so later emissions start from empty views.
                        ScreenState.Reset -> {
                            activity.clearDialogs()

                            // Clears the mask map, detected objects, removed ids, transform matrix
                            // and strokes, then redraws so the empty state is visible.
                            activity.binding.editPad.binding.drawingView.run {
                                maskMap.clear()
                                detectedObjects.clear()
                                removedMaskIds.clear()
                                matrix.reset()
                                drawPaths.clear()
                                clear()
                                invalidate()
                            }
                            // Marks the pad as changed after it has been cleared.
                            activity.binding.editPad.dirty = true
                            activity.binding.editTools.run {
                                resetTools()
                                hideMenu()
                                setObjectCount(0)
                                setToolsEnabled(false)
                            }
                            // Empties both the view's object list and every adapter set, refreshes
                            // the adapter, then hides the list without removing it from layout.
                            activity.binding.detectedObjects.run {
                                objects.clear()
                                objectAdapter.run {
                                    allObjects.clear()
                                    shownObjects.clear()
                                    removedIds.clear()
                                    selectedIds.clear()
                                    notifyDataSetChanged()
                                }
                                visibility = View.INVISIBLE
                            }
                            activity.resetEditor()
                            activity.viewModel.reset()
                        }

                        // Logs an analytics event carrying the current session id, then shows the
                        // save prompt.
                        ScreenState.InternalDetectError -> {
                            val sessionId = activity.sessionId
                            Firebase.analytics.a.c(
                                null,
                                "POPUP_SOMEWTHING_WRONG_LAUNCH",
                                Bundle().apply { putString("session_id", sessionId ?: "") },
                                false,
                                true,
                                null
                            )

                            activity.showSavePrompt()
                        }

                        ScreenState.CouldNotRemove -> {
                            activity.showPrompt()
                        }

                        // The interstitial is shown at the remove position with an empty
                        // completion callback, so nothing follows when it closes.
                        ScreenState.ShowFreeLimitAds -> {
                            AdsService.showInterstitialAd(
                                activity,
                                AdsService.AdsPosition.ON_REMOVE) {}
                        }
                        ScreenState.ShowSavePopup -> {
                            activity.showSaveDialog()
                        }
                        ScreenState.DismissLoadingPopup -> {
                            activity.dismissLoadingDialog()
                        }
                        else -> {}
                    }
                }
            }

            // A null emission is ignored; an empty list still clears the drawing view's objects
            // and sets the counts to zero.
            launch {
                activity.viewModel.detectedObjectsFlow.collect { objects ->
                    objects?.let {
                        val padView = activity.binding.editPad
                        val drawingView = padView.binding.drawingView
                        drawingView.detectedObjects.clear()
                        for (obj in objects) {
                            // The model box is read as left, top, right and bottom, so it must
                            // hold at least four values.
                            val rect = RectF(
                                obj.box[0],
                                obj.box[1],
                                obj.box[2],
                                obj.box[3],
                            )
                            // Maps the rect in place into view coordinates; with a matrix that
                            // scales by 2, box (10, 20, 30, 40) becomes (20, 40, 60, 80).
                            // drawingView and padView.binding.drawingView are the same view.
                            padView.binding.drawingView.matrix.mapRect(rect)
                            obj.rectF = rect
                            drawingView.detectedObjects.add(obj)

                            // Keyed by mask id, so two objects sharing an id leave only the last
                            // one's mask and rect in the map.
                            drawingView.maskMap[obj.maskId] = Pair(obj.mask, rect)
                        }
                        drawingView.invalidate()

                        val detectedObjectsView = activity.binding.detectedObjects
                        detectedObjectsView.objects.clear()
                        detectedObjectsView.objects.addAll(objects)
                        detectedObjectsView.setCount(objects.size)

                        // Types are compared by the enum's name string.
                        val hasPerson = objects.any { it.type == ObjectType.person.name }

                        // Switches the filter to other only when there are objects and none is a
                        // person; otherwise the previously selected type is kept.
                        if (!hasPerson && objects.isNotEmpty()) {
                            detectedObjectsView.selectedType = ObjectType.other
                        }
                        detectedObjectsView.setFilter(detectedObjectsView.selectedType)

                        activity.binding.editTools
                            .setObjectCount(objects.size)

                        // The tooltip shows only while the auto_ai flag is still false, which it
                        // is by default.
                        val shouldShow = !IxveLioApplication.instance
                            .getSharedPreferences("snap_edit", Context.MODE_PRIVATE)
                            .getBoolean("auto_ai", false)

                        if (shouldShow) {
                            ToolTipHelper.show(
                                activity,
                                activity.binding.aiToolTipAnchor,
                                ToolTipHelper.TYPE_AUTO_AI,
                                Gravity.TOP
                            )
                            // Setting the flag right after showing makes the tooltip appear once;
                            // later emissions skip it.
                            IxveLioApplication.instance.putBooleanPrefs("snap_edit", Context.MODE_PRIVATE, "auto_ai", true)
                        }
                    }
                }
            }

            launch {
                Timber.tag(activity.logTag)
                Timber.d("observeData bitmapEditingFlow")
                // Null bitmaps are skipped, so the pad keeps showing the last image.
                activity.viewModel.previewBitmapFlow.collect { processedImage ->
                    processedImage?.let {
                        activity.binding.editPad.setImageBitmap(it)
                    }
                }
            }

            launch {
                // Each emission replaces the removed set in full rather than adding to it.
                activity.viewModel.removedIdsFlow.collect {
                    Timber.tag(activity.logTag)
                    Timber.d("maskDeleteIdsFow $it")
                    val editPad = activity.binding.editPad
                    val drawingView =
                        editPad.binding.drawingView

                    // Both the drawing view and the adapter get the same ids, and the drawn
                    // strokes are cleared before redrawing.
                    drawingView.removedMaskIds.apply {
                        clear()
                        addAll(it)
                    }
                    drawingView.drawPaths.clear()
                    drawingView.invalidate()

                    // Removed flags are refreshed before selection is cleared, and the adapter is
                    // notified once after both changes.
                    val view = activity.binding.detectedObjects
                    view.objectAdapter.run {
                        removedIds.apply {
                            clear()
                            addAll(it)
                        }
                        updateRemovedFlags()
                        // Clear All Selected Ids
                        selectedIds.clear()
                        updateSelectedFlags()
                        notifyDataSetChanged()
                    }
                }
            }

            // The save button simply follows the latest enabled value emitted by the view model.
            launch {
                activity.viewModel.saveEnabledState.collect { enabled ->
                    activity.binding.btnSave.isEnabled = enabled
                }
            }
        }
    }
}
