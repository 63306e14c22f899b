/*
 * While the activity is at least STARTED, five parallel coroutines collect view-model flows and
 * apply them to the snap pad, the face controller, the model buttons or the enhance button.
 * Collection stops when the lifecycle drops below STARTED and restarts when it returns. Null image
 * paths are ignored, so the views keep their last image.
 */
package app.enhance.ui

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import ixvelio.app.remove.R
import ixvelio.app.remove.screen.enhance.EnhanceImageActivity

suspend fun EnhanceImageActivity.setupEvent() = repeatOnLifecycle(Lifecycle.State.STARTED) {
    launch {
        viewModel.beforeImage.collect { beforePath ->
            if (beforePath != null) {
                binding!!.vSnapPad.setBeforeImage(beforePath)
            }
        }
    }

    launch {
        viewModel.faces.collect { facesState ->
            faceController.setAdditionalFaces(facesState.faces)
            faceController.requestModelBuild()

            // Update options: each starts visible again, so a larger index than the last one shows
            // the options below it
            modelButtons.forEach {
                it.setTextColor(ContextCompat.getColor(this@setupEvent, R.color.ink600))
                it.visibility = View.VISIBLE
            }

            // An index of 0 leaves every option visible and keeps the existing click listeners;
            // for example, index 2 with four buttons hides buttons 2 and 3 and relabels them 3 and
            // 4.
            val index = facesState.index
            if (index != 0) {
                // Hide and relabel the options from the given index on
                if (index < modelButtons.size) {
                    var i = index
                    while (i < modelButtons.size) {
                        val view = modelButtons[i]
                        view.visibility = View.GONE
                        view.text = getString(R.string.editor_enhance_option_title, i + 1)
                        i++
                    }
                }

                // Each listener gets the button's 1-based position, so the first button passes 1.
                modelButtons.forEachIndexed { viewIndex, view ->
                    view.setOnClickListener(
                        EnhanceModelClickListener(
                            this@setupEvent,
                            viewIndex + 1
                        )
                    )
                }
            }
        }

    }

    launch {
        viewModel.afterImage.collect { afterPath ->
            if (afterPath != null) {
                // An arriving after image re-enables enhancing even if the selectable flow
                // disabled it.
                binding!!.enhanceButton.isEnabled = true
                binding!!.vSnapPad.setAfterImage(afterPath, true)
            }
        }
    }

    launch {
        viewModel.placeholder.collect { imagePath ->
            if (imagePath != null) {
                binding!!.vSnapPad.setPlaceholder(imagePath)
                faceController.setOriginalImage(imagePath)
                faceController.requestModelBuild()
            }
        }
    }

    launch {
        // Controller selectability and the enhance button both take the inverse of the emitted
        // value, so emitting true disables enhancing.
        viewModel.selectable.collect { selectable ->
            faceController.setSelectable(!selectable)
            binding!!.enhanceButton.isEnabled = !selectable
        }
    }
}
