/*
 * Hosts the object-removal editor and routes its events. onCreate inflates the layout and wires
 * the pad, the tool bar, the detected-object list and the toolbar buttons to small action objects
 * that act on this activity. It then starts ObserveDataCoroutine and a set of collectors on
 * EditPhotoViewModel's flows. Screen states drive loading dialogs, error dialogs and result
 * dialogs through onEditorState, while preview and removed-id changes only re-run refreshEditor.
 * That keeps Remove, undo, redo and revert in step with the pad's strokes and the view model's
 * history. Tutorial progress is kept in the "snap_edit" preferences, and the reward-ad offer in
 * rewardAdRequired.
 */
package ixvelio.app.remove.screen.editor

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.base.BaseActivity
import app.model.BillingEvent
import app.remove.dialog.ActionClickListener
import app.remove.dialog.HomeEditorClickListener
import app.remove.dialog.NavigationClickListener
import app.remove.dialog.RatingDialogClickListener
import app.remove.dialog.ScreenClickListener
import app.remove.listener.ToastPopup
import app.remove.listener.ToolsClickListener
import app.ui.handlers.ToolClickListener
import app.ui.util.PremiumState
import common.showSaveDialog
import databinding.EditPhotoBinding
import databinding.TutorialBinding
import editor.callbacks.BrushModeAction
import editor.callbacks.CloseObjectListAction
import editor.callbacks.CompareTouchListener
import editor.callbacks.EditPhotoViewModel
import editor.callbacks.MaskSelectAction
import editor.callbacks.ObjectCheckboxAction
import editor.callbacks.ObserveDataCoroutine
import editor.callbacks.OpenObjectListAction
import editor.callbacks.OtherTabAction
import editor.callbacks.PeopleTabAction
import editor.callbacks.PreviewVisibilityAction
import editor.callbacks.RefreshEditorAction
import editor.callbacks.SaveWithInterstitialAd
import editor.callbacks.ShowSaveAdWithFallbacks
import editor.callbacks.ToolModeSelector
import editor.callbacks.TutorialInflateListener
import ixvelio.app.remove.R
import ixvelio.app.remove.customview.EditToolsView
import ixvelio.app.remove.repository.AdsService
import kotlinx.coroutines.launch
import model.SavedImageResult
import org.koin.androidx.viewmodel.ext.android.viewModel
import state.ScreenState
import util.setStatusBarColor

/**
 * The object-removal editor. It shows the picked photo on a pad; the brush tool paints what to
 * remove, the auto-AI tool asks the backend to detect objects (EditPhotoViewModel.startAIScan) and
 * lets the user pick them, and Remove sends the selection (EditPhotoViewModel.erase). Undo, redo,
 * revert, compare and save sit on the toolbar. The view model's flows are drawn by
 * ObserveDataCoroutine and onEditorState.
 */
class EditPhotoActivity : BaseActivity() {

    lateinit var binding: EditPhotoBinding

    /** Set once the tutorial stub has been inflated (TutorialInflateListener). */
    @JvmField
    var tutorialBinding: TutorialBinding? = null

    @JvmField
    val logTag = "EditPhotoActivity"

    /** Opens the plans; after it closes the editor refreshes (the user may now be premium). */
    @JvmField
    val premiumLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { refreshEditor() }

    override val viewModel: EditPhotoViewModel by viewModel()

    /** Free users are offered a rewarded ad for a high-quality save until they have used up the free ones. */
    private var rewardAdRequired = true

    /** The backend session of this photo; null before the first scan or erase. */
    val sessionId: String?
        get() = viewModel.sessionId.ifEmpty { null }

    /** The id of the latest edited image; null before the first scan or erase. */
    val imageId: String?
        get() = viewModel.imageId.ifEmpty { null }

    /** The working copy of the photo being edited. */
    val imagePath: String?
        get() = viewModel.bitmapHandler.getPreviewPath()

    /**
     * Built on the first tool change, after onCreate has finished wiring the views.
     */
    private val toolModeSelector by lazy { ToolModeSelector(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isSampleImage = intent.getBooleanExtra(ARG_IS_SAMPLE_IMAGE, false)
        binding = EditPhotoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Views and callbacks are wired before any flow is collected, so every state that arrives
        // finds its listeners in place.
        setupViews()

        // ObserveDataCoroutine is launched on its own, outside the CREATED block below.
        lifecycleScope.launch { ObserveDataCoroutine(this@EditPhotoActivity).observeData() }
        lifecycleScope.launch {
            // With CREATED, these collectors keep running while the activity is stopped and end
            // only when it is destroyed, so a save or scan that finishes in the background still
            // updates the dialogs and buttons.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch { viewModel.screenStateFlow.collect { onEditorState(it) } }
                // Undo, redo and revert change the preview and the removed ids: the buttons follow.
                launch { viewModel.previewBitmapFlow.collect { refreshEditor() } }
                launch { viewModel.removedIdsFlow.collect { refreshEditor() } }
                launch {
                    viewModel.billingEventsFlow.collect {
                        // Only billing errors are acted on; this collector ignores every other
                        // billing event.
                        if (it is BillingEvent.Error) {
                            dismissLoadingDialog()
                            showError()
                        }
                    }
                }
            }
        }
        viewModel.loadInitialBitmap()
        showTutorialIfNeeded()
    }

    private fun setupViews() {
        val pad = binding.editPad
        val tools = binding.editTools
        val objects = binding.detectedObjects
        pad.attachTools(tools)
        // The pad starts with the brush size the tool bar currently shows, so the two agree before
        // the slider is ever moved.
        pad.setBrushSize(tools.brushSize)

        // Pad -> list: a tapped object is marked in the list; list -> pad: a checked row is
        // selected on the pad.
        val maskSelect = MaskSelectAction(this)
        pad.toggleMaskSelect = { maskId, selected -> maskSelect.invoke(maskId, selected); Unit }
        val objectCheckbox = ObjectCheckboxAction(this)
        objects.onObjectSelect = { maskId, checked -> objectCheckbox.invoke(maskId, checked); Unit }
        val refresh = RefreshEditorAction(this)
        pad.onBrushChange = { refresh.invoke(); Unit }
        val peopleTab = PeopleTabAction(this)
        objects.onTypeChanged = { peopleTab.invoke(); Unit }
        val otherTab = OtherTabAction(this)
        objects.onOtherSelected = { otherTab.invoke(); Unit }
        val closeList = CloseObjectListAction(this)
        objects.onClearCallback = { closeList.invoke(); Unit }

        // The tool's name is looked up in EditToolsView.Mode with valueOf, so every tool the bar
        // can report needs a Mode of the same name, or valueOf throws IllegalArgumentException.
        tools.onToolChanged = { tool ->
            toolModeSelector.invoke(EditToolsView.Mode.valueOf(tool.name))
            refreshEditor()
        }
        val brushMode = BrushModeAction(this)
        tools.onBrushModeChanged = { eraser -> brushMode.invoke(eraser); Unit }
        val preview = PreviewVisibilityAction(this)
        tools.onBrushSizeChanged = { show, size -> preview.invoke(show, size); Unit }
        val openList = OpenObjectListAction(this)
        tools.onObjectListClick = { openList.invoke(); Unit }
        // Closing the menu puts the bar, the pad and the drawing view back to no tool together.
        // Auto-AI mode is switched off and the drawing view redrawn so it no longer draws in that
        // mode.
        tools.onCloseClick = {
            tools.hideMenu()
            tools.selectedTool = EditToolsView.Tool.NONE
            tools.updateToolSelection()
            pad.mode = EditToolsView.Mode.NONE
            pad.binding.drawingView.autoAiMode = false
            pad.binding.drawingView.invalidate()
        }

        binding.compareButton.setOnTouchListener(CompareTouchListener(this))
        binding.btnRemove.setOnClickListener(ToolClickListener(this, 3))
        binding.ibBack.setOnClickListener(RatingDialogClickListener(this, 1))
        binding.ibUndo.setOnClickListener(ScreenClickListener(this, 2))
        binding.ibRedo.setOnClickListener(NavigationClickListener(this, 2))
        binding.ibRevert.setOnClickListener(HomeEditorClickListener(this, 1))
        binding.btnSave.setOnClickListener(ActionClickListener(this, 1))
        // A tap on the photo while no tool is active shows or hides the bars.
        pad.setOnClickListener(ToolsClickListener(this, 4))
        // Set here, before showTutorialIfNeeded in onCreate can call inflate(), because ViewStub
        // calls this listener during inflate().
        binding.tutorialStub.setOnInflateListener(TutorialInflateListener(this))
        // Sets the buttons from the current pad and history before any flow has emitted.
        refreshEditor()
    }

    /** The view model's own states (save, scan, erase) that ObserveDataCoroutine leaves alone. */
    private fun onEditorState(state: ScreenState) {
        when (state) {
            ScreenState.SavingImage -> showLoadingDialog(getString(R.string.popup_loading_save_image))
            ScreenState.HideSavingImage -> dismissLoadingDialog()
            ScreenState.InternetError -> {
                dismissLoadingDialog()
                showError()
            }
            ScreenState.DetectedObject -> {
                dismissLoadingDialog()
                refreshEditor()
            }
            ScreenState.NoObjectDetected -> {
                dismissLoadingDialog()
                openDialogs(getString(R.string.editor_tool_auto_ai), getString(R.string.editor_no_object_detected))
            }
            ScreenState.DeleteObjectSuccess -> {
                dismissLoadingDialog()
                // After a successful erase, the pad's strokes and selection are cleared before the
                // buttons refresh, so Remove reflects the emptied pad.
                binding.editPad.clearEditing()
                refreshEditor()
            }
            ScreenState.ShowInterstitialAds -> showFreeLimitAd()
            else -> {}
        }
    }

    /** Strokes, selection and the brush preview go; the buttons follow. */
    fun resetEditor() {
        binding.editPad.clearEditing()
        binding.brushSizePreview.visibility = View.GONE
        refreshEditor()
    }

    /** Remove, undo, redo and revert are enabled when they have something to act on. */
    fun refreshEditor() {
        val drawingView = binding.editPad.binding.drawingView
        // Remove depends only on edits on the pad. Undo is on if the view model has edits or
        // strokes are painted, and redo if either redo list has entries. Example: one stroke and
        // no erase yet gives undo on and revert off.
        binding.btnRemove.isEnabled = binding.editPad.hasEdits()
        setEnabled(binding.ibUndo, viewModel.hasEdits || drawingView.paths.isNotEmpty())
        setEnabled(binding.ibRedo, viewModel.redoHistory.isNotEmpty() || drawingView.redoPaths.isNotEmpty())
        setEnabled(binding.ibRevert, viewModel.hasEdits)
    }

    private fun setEnabled(view: View, enabled: Boolean) {
        view.isEnabled = enabled
        // Disabled buttons stay visible at 40% opacity rather than being hidden.
        view.alpha = if (enabled) 1f else 0.4f
    }

    // ---- tutorial ----------------------------------------------------------------------------

    private fun showTutorialIfNeeded() {
        // Only the brush key decides: once SHOWN_BRUSH_TUTORIAL is stored the tutorial never
        // inflates again, whatever the AI key holds.
        if (!prefs().getBoolean(SHOWN_BRUSH_TUTORIAL, false)) {
            binding.tutorialStub.inflate()
        }
    }

    /**
     * Every tutorial flag is read from and written to this one private preferences file, so the
     * flags survive restarts.
     */
    private fun prefs() = getSharedPreferences("snap_edit", MODE_PRIVATE)

    /** The auto-AI step was seen before: the tutorial starts at the brush step. */
    fun onAiTutorialShown() {
        // Does nothing before the stub is inflated, because tutorialBinding is still null.
        tutorialBinding?.apply {
            groupTutorialAutoAI.visibility = View.GONE
            tutorialDetectAI.visibility = View.GONE
            groupTutorialBrush.visibility = View.VISIBLE
        }
    }

    /** "Try it" on the auto-AI step: the step is done, auto AI starts. */
    fun onAutoAiSelected() {
        // Only the AI key is stored, so if the brush step was never marked, the tutorial inflates
        // again the next time the editor opens.
        markTutorial(SHOWN_AI_TUTORIAL)
        closeTutorial()
        binding.editPad.startAutoAi()
    }

    /** "Try it" on the brush step: the tutorial is done, the brush is picked. */
    fun onBrushSelected() {
        markTutorial(SHOWN_BRUSH_TUTORIAL)
        closeTutorial()
        // Clicking the pad's brush view runs its click listener, just as a user tap would.
        binding.editPad.brushView.performClick()
    }

    /** The auto-AI spotlight was tapped; the caller then starts auto AI. */
    fun checkAutoAiTutorial() {
        markTutorial(SHOWN_AI_TUTORIAL)
        closeTutorial()
    }

    /** The brush spotlight was tapped; the caller then picks the brush. */
    fun checkBrushEditorTutorial() {
        markTutorial(SHOWN_BRUSH_TUTORIAL)
        closeTutorial()
    }

    /** The brush step was dismissed. */
    fun hideBrushTutorial() {
        markTutorial(SHOWN_BRUSH_TUTORIAL)
        closeTutorial()
    }

    /** A tap outside the tutorial's buttons closes the step showing (auto AI first, then brush). */
    fun dismissTutorial() {
        // The AI step counts as showing only when tutorialDetectAI is visible. With no tutorial
        // inflated the comparison is null against VISIBLE, which is false, so the brush key is
        // stored.
        val aiStepShowing = tutorialBinding?.tutorialDetectAI?.visibility == View.VISIBLE
        if (aiStepShowing) markTutorial(SHOWN_AI_TUTORIAL) else markTutorial(SHOWN_BRUSH_TUTORIAL)
        closeTutorial()
    }

    /**
     * apply() writes to disk in the background, but the in-memory preferences already hold the new
     * value for the next read.
     */
    private fun markTutorial(key: String) = prefs().edit().putBoolean(key, true).apply()

    private fun closeTutorial() {
        // The overlay is only hidden, not removed, so tutorialBinding stays set and the tutorial
        // methods can still reach its views.
        tutorialBinding?.rootView?.visibility = View.GONE
        setStatusBarColor(R.color.editor_toolbar, false)
    }

    /** Shows or hides the bars around the photo. */
    fun toggleToolbar() {
        // The toolbar's visibility decides for all three bars. INVISIBLE rather than GONE keeps
        // their space, so the photo does not move when the bars toggle.
        val show = binding.toolbar.visibility != View.VISIBLE
        val visibility = if (show) View.VISIBLE else View.INVISIBLE
        binding.toolbar.visibility = visibility
        binding.editTools.visibility = visibility
        binding.btnRemove.visibility = visibility
    }

    // ---- ads and save ----------------------------------------------------------------------

    fun showFreeLimitAd() {
        // The completion callback is empty, so nothing on this screen follows the ad.
        AdsService.showInterstitialAd(this, AdsService.AdsPosition.ON_REMOVE) {}
    }

    /** Whether this save first offers a rewarded ad (free users, when a higher quality exists). */
    fun needsRewardAd(): Boolean {
        if (!rewardAdRequired) return false
        // If reading imageQualities throws, one quality is assumed, which means no reward ad.
        // Example: two qualities and a free user give true, while one quality or a premium user
        // gives false.
        val qualities = runCatching { viewModel.imageQualities.size }.getOrDefault(1)
        return qualities > 1 && !PremiumState.isPremium()
    }

    /** Watch an ad and save in high quality, or save in normal quality after an interstitial. */
    fun showRewardAdDialog() {
        openDialogs(
            getString(R.string.editor_reward_body),
            { ShowSaveAdWithFallbacks(this).invoke() },
            { SaveWithInterstitialAd(this).invoke() },
            getString(R.string.editor_reward_title)
        )
    }

    fun resetRewardAd() {
        rewardAdRequired = false
    }

    /** The photo was saved to the gallery. */
    fun showSavedImagePopup(state: SavedImageResult?, sessionId: String?, path: String?) {
        dismissLoadingDialog()
        // The loading dialog is dismissed even when the result is null, and in that case no popup
        // is shown and the buttons are not refreshed.
        if (state == null) return
        val popup = ToastPopup.Builder().setType(ToastPopup.TYPE_INFO)
        popup.message = getString(R.string.editor_image_saved)
        popup.iconRes = R.drawable.ic_check_green_circle
        popup.build().show(this, null)
        refreshEditor()
    }

    /** The selected objects could not be removed. */
    fun showPrompt() {
        dismissLoadingDialog()
        openDialogs(getString(R.string.editor_remove), getString(R.string.editor_could_not_remove))
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // When the view model reports it can save, back asks to save first; otherwise normal back
        // handling closes the screen.
        if (viewModel.isCanSave()) {
            showSaveDialog()
        } else {
            @Suppress("DEPRECATION")
            super.onBackPressed()
        }
    }

    /** The brush mask bitmap for a Remove, if any strokes are painted. */
    fun brushMask(): Bitmap? = binding.editPad.binding.drawingView.maskBitmap

    companion object {
        /**
         * Keys in the "snap_edit" preferences file; storing true under either one marks that
         * tutorial step as seen.
         */
        const val SHOWN_AI_TUTORIAL = "SHOWN_AI_TUTORIAL"
        const val SHOWN_BRUSH_TUTORIAL = "SHOWN_BRUSH_TUTORIAL"
    }
}
