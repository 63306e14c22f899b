/*
 * Gives every screen subclass one shared flow. onCreate collects the view model's UI events while
 * the screen is started, and onUiEvent maps each picker event to a loading-dialog change or to an
 * overridable on...Done hook. The launchers start the picker by class name; with shouldSendResult
 * set, its result returns through pickerLauncher to onImagePicked. Dialogs go through showDialog,
 * which records them in openDialogList so that clearDialogs and proceed can close them together,
 * while the loading dialog is tracked on its own. The companion holds the intent keys, the
 * activity names and mask-taking forms of the optional-argument methods for Java callers.
 */
package app.base

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.event.UiEvent
import app.remove.dialog.CommonDialogFragment
import app.remove.dialog.ConfirmDialog
import app.remove.dialog.DialogAction
import app.remove.dialog.DownloadEnhanceImageDialog
import app.remove.dialog.DownloadLimitDialog
import app.remove.dialog.ErrorPopupFragment
import app.remove.dialog.LoadingDialog
import ixvelio.app.remove.R
import ixvelio.app.remove.repository.AdsService
import kotlinx.coroutines.launch
import state.AnimeResultEvent

/**
 * Base of every screen. It owns the dialogs the screens share (loading, error popup, confirm,
 * common message, download-limit sheet), opens the image picker for a feature, and turns the
 * picked-image events of a [BaseViewModel] into the on...Done calls its subclasses override.
 */
abstract class BaseActivity : AppCompatActivity() {

    /** The screen's view model. Screens without one do not override it, and reading it throws. */
    open val viewModel: ViewModel
        get() = throw UnsupportedOperationException("${javaClass.simpleName} has no view model")

    /** Whether the image being worked on is one of the bundled samples. */
    @JvmField
    var isSampleImage: Boolean = false

    /**
     * Only one loading dialog is kept: showLoadingDialog reuses it while it is added, and
     * dismissLoadingDialog drops it.
     */
    private var loadingDialog: LoadingDialog? = null
    /**
     * Holds every dialog showDialog has shown until clearDialogs runs; entries stay after a dialog
     * closes by itself, which is why clearDialogs checks isAdded.
     */
    private val openDialogList = mutableListOf<DialogFragment>()

    /** The picker opened by the launchers. Its result (the chosen image) comes back here. */
    private val pickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val uri = result.data?.data
        // A cancelled picker, or a result without a data URI, is ignored; the sample flag defaults
        // to false when the extra is absent.
        if (result.resultCode == RESULT_OK && uri != null) {
            onImagePicked(uri, result.data?.getBooleanExtra(ARG_IS_SAMPLE_IMAGE, false) ?: false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            // Collection starts each time the screen reaches STARTED and is cancelled when it
            // drops below that, so events are handled only while the screen is visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Reading viewModel throws on screens without one; that case, and a view model
                // that is not a BaseViewModel, both end the block without collecting.
                val vm = try {
                    viewModel as? BaseViewModel
                } catch (e: UnsupportedOperationException) {
                    null
                } ?: return@repeatOnLifecycle
                vm.uiEventsFlow.collect { onUiEvent(it) }
            }
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // The screen is ready once its own onCreate has run; if the app-open ad is still loading,
        // the flag is cleared first (ResetAdsFlagAction), as the app-open flow does.
        if (AdsService.appOpenLoading) ResetAdsFlagAction(this).invoke() else onReady()
    }

    /** Called once the screen has been built. */
    open fun onReady() {}

    /**
     * ProcessingPickImage shows a loading dialog with an empty message, a cancelled pick only
     * removes that dialog, and any event not listed falls to the else branch and is ignored.
     */
    private fun onUiEvent(event: UiEvent) {
        when (event) {
            UiEvent.ProcessingPickImage -> showLoadingDialog("")
            UiEvent.ProcessPickEnhanceDone -> finishUnlessEnhanceImage()
            UiEvent.ProcessPickAnimeDone -> onPickupImageAnimeDone()
            UiEvent.ProcessPickRestyleDone -> onPickupImageRestyleDone()
            UiEvent.ProcessPickObjectRemovalDone -> onPickupImageRemovalDone()
            UiEvent.ProcessPickFailed -> onPickupImageFailed()
            UiEvent.ProcessPickCancelled -> dismissLoadingDialog()
            else -> {}
        }
    }

    // ---- image picking -------------------------------------------------------------------

    /** Opens the image picker for object removal. */
    fun photoLauncher(shouldSendResult: Boolean) = openPicker(FEATURE_REMOVAL, shouldSendResult)

    /** Opens the image picker for enhancing. */
    fun enhanceLauncher(shouldSendResult: Boolean) = openPicker(FEATURE_ENHANCE, shouldSendResult)

    /** Opens the image picker for restyling. */
    fun restyleLauncher(shouldSendResult: Boolean) = openPicker(FEATURE_RESTYLE, shouldSendResult)

    /**
     * Whether the picker's result comes back to pickerLauncher, or is not awaited because
     * startActivity is used, depends only on shouldSendResult. For example, photoLauncher(true)
     * sends FEATURE=REMOVAL and SHOULD_SEND_RESULT=true, then waits for onImagePicked.
     */
    private fun openPicker(feature: String, shouldSendResult: Boolean) {
        val intent = Intent().setClassName(this, IMAGE_PICKER_ACTIVITY)
            .putExtra("FEATURE", feature)
            .putExtra("SHOULD_SEND_RESULT", shouldSendResult)
        if (shouldSendResult) pickerLauncher.launch(intent) else startActivity(intent)
    }

    /** An image was chosen (picker result, camera, sample). Screens that pick override it. */
    open fun onImagePicked(uri: Uri, isSampleImage: Boolean) {
        // An override that skips super leaves isSampleImage as it was, and openEditPhoto and
        // openEnhanceImage pass that value on.
        this.isSampleImage = isSampleImage
    }

    open fun openCamera() {}

    /**
     * Default hooks: the anime and restyle results only drop the loading dialog, a removal result
     * goes on to the editor, and a failure shows the error popup.
     */
    open fun onPickupImageAnimeDone() = dismissLoadingDialog()

    open fun onPickupImageRemovalDone() = finishUnlessEditPhoto()

    open fun onPickupImageRestyleDone() = dismissLoadingDialog()

    open fun onPickupImageFailed() = showError()

    /** The picked image is ready for enhancing; the loading dialog goes away. */
    open fun finishUnlessEnhanceImage() = dismissLoadingDialog()

    /** The picked image is ready for the editor. */
    open fun finishUnlessEditPhoto() {
        dismissLoadingDialog()
        openEditPhoto()
    }

    open fun onImageSaved() {}

    /**
     * The editor and the enhance screen both receive isSampleImage as last set by onImagePicked.
     */
    fun openEditPhoto() = startActivity(
        Intent().setClassName(this, EDIT_PHOTO_ACTIVITY).putExtra(ARG_IS_SAMPLE_IMAGE, isSampleImage)
    )

    fun openEnhanceImage() = startActivity(
        Intent().setClassName(this, ENHANCE_IMAGE_ACTIVITY).putExtra(ARG_IS_SAMPLE_IMAGE, isSampleImage)
    )

    /** Goes on after a finished step: open dialogs are closed, then [intent] (if any) starts. */
    fun proceed(intent: Intent?) {
        // Dialogs close before the next screen starts; a null intent only closes them.
        clearDialogs()
        if (intent != null) startActivity(intent)
    }

    /** Opens a screen by its intent (popup requests carry one). */
    fun open(target: Intent?) {
        if (target != null) startActivity(target)
    }

    /** The screen closes with a "close" result, so the caller closes too. */
    fun setCloseResult() {
        // This only sets the result; the caller receives it once this screen finishes.
        setResult(RESULT_OK, Intent().putExtra("CLOSE", true))
    }

    /** Events a result screen passes on; those screens override it. */
    open fun onEvent(event: AnimeResultEvent) {}

    // ---- shared dialogs ------------------------------------------------------------------

    fun showLoadingDialog(message: String) {
        // While a loading dialog is added, only its text is updated and made visible, so repeated
        // calls on a shown dialog do not stack new dialogs.
        val current = loadingDialog
        if (current != null && current.isAdded) {
            current.dialogTitle = message
            current.binding.vContent.text = message
            current.binding.vContent.visibility = android.view.View.VISIBLE
            return
        }
        val dialog = LoadingDialog()
        // LoadingDialog reads its title from the "dialog_title" argument in onCreate.
        dialog.arguments = android.os.Bundle().apply { putString("dialog_title", message) }
        loadingDialog = dialog
        // When state is already saved, the dialog is kept in loadingDialog but not shown, and a
        // later dismissLoadingDialog simply drops it.
        if (!supportFragmentManager.isStateSaved) dialog.show(supportFragmentManager, "LoadingDialogFragment")
    }

    fun dismissLoadingDialog() {
        // A dialog whose show() is still pending is not added yet: dismissing it queues its removal after the add.
        // One that was never shown (state already saved) has no manager, and there is nothing to dismiss.
        loadingDialog?.let { runCatching { it.dismissAllowingStateLoss() } }
        // Cleared even if dismissal failed, so the next showLoadingDialog builds a fresh dialog.
        loadingDialog = null
    }

    /** The error popup (something went wrong): its unknown-error variant. */
    fun showError() {
        dismissLoadingDialog()
        val popup = ErrorPopupFragment()
        popup.errorType = 2
        showDialog(popup, "ErrorPopupFragment")
    }

    /** Two-button confirm dialog. */
    fun showConfirmDialog(
        title: String,
        content: String,
        cancelText: String?,
        confirmText: String,
        onConfirm: () -> Any?,
        onCancel: () -> Any?
    ) {
        val dialog = ConfirmDialog()
        dialog.title = title
        dialog.content = content
        // A null cancelText falls back to the common cancel label; the Java form passes null when
        // mask bit 4 is set.
        dialog.cancelText = cancelText ?: getString(R.string.common_cancel)
        dialog.confirmText = confirmText
        // The wrappers discard the callbacks' return values, so the dialog receives functions that
        // return Unit.
        dialog.onConfirmCallback = { onConfirm(); Unit }
        dialog.onCancelCallback = { onCancel(); Unit }
        showDialog(dialog, "ConfirmDialog")
    }

    /** Common message dialog: title, body and one OK button; [onPopupCallback] runs on dismiss. */
    fun openDialogs(
        title: String,
        body: String,
        onConfirm: (() -> Any?)? = null,
        onPopupCallback: (() -> Any?)? = null
    ) {
        val dialog = CommonDialogFragment()
        dialog.title = title
        dialog.message = body
        // OK closes the dialog through action and then runs onConfirm; a null onConfirm makes it a
        // plain close.
        dialog.primaryAction = action(getString(R.string.common_ok)) { onConfirm?.invoke() }
        dialog.onDismissCallback = { onPopupCallback?.invoke(); Unit }
        showDialog(dialog, "CommonDialogFragment")
    }

    /** Common message dialog with a primary and a secondary (cancel) button. */
    fun openDialogs(
        message: String,
        primaryAction: () -> Any?,
        secondaryAction: () -> Any?,
        title: String = ""
    ) {
        val dialog = CommonDialogFragment()
        dialog.title = title
        dialog.message = message
        dialog.primaryAction = action(getString(R.string.common_ok)) { primaryAction() }
        // Both buttons close the dialog before running their action; this form sets no dismiss
        // callback.
        dialog.secondaryAction = action(getString(R.string.common_cancel)) { secondaryAction() }
        showDialog(dialog, "CommonDialogFragment")
    }

    /** A purchase or save went through: a short confirmation. */
    fun showSavePrompt() {
        dismissLoadingDialog()
        Toast.makeText(this, R.string.common_done, Toast.LENGTH_SHORT).show()
    }

    /**
     * The free-download limit is reached: subscribe opens the plans, watching a rewarded ad earns
     * a free download (EarnedFreeDownloadToast), leaving it early shows NotWatchAdsToast.
     */
    fun showDownloadLimitDialog(source: String) {
        val dialog = DownloadLimitDialog()
        dialog.onSubscribeClick = {
            startActivity(Intent().setClassName(this, PREMIUM_PLAN_ACTIVITY).putExtra("source", source))
        }
        dialog.onWatchAdsClick = {
            AdsService.showRewardedAd(
                this, AdsService.AdsPosition.REWARDED,
                onComplete = { EarnedFreeDownloadToast(this).invoke(); Unit },
                onDismiss = { NotWatchAdsToast(this).invoke(); Unit },
                onFailed = { showError() }
            )
        }
        // Like every shared dialog, it is skipped once state is saved.
        showDialog(dialog, "DownloadLimitDialog")
    }

    /** Closes the download-quality sheet (either tag a screen shows it under), if it is open. */
    protected fun dismissDownloadDialog() {
        // Both tags are checked, since a screen may have shown the sheet under either; a fragment
        // of another type under either tag is left alone.
        for (tag in listOf("DownloadImageSelectionFragment", "DownloadEnhanceImageFragment")) {
            (supportFragmentManager.findFragmentByTag(tag) as? DownloadEnhanceImageDialog)?.dismissAllowingStateLoss()
        }
    }

    /** Closes every dialog this base opened, the loading dialog included. */
    fun clearDialogs() {
        // The loading dialog is closed separately because it is never added to openDialogList.
        dismissLoadingDialog()
        // Dialogs that are already gone are skipped, and the list is emptied either way.
        openDialogList.forEach { if (it.isAdded) it.dismissAllowingStateLoss() }
        openDialogList.clear()
    }

    private fun showDialog(dialog: DialogFragment, tag: String) {
        // After state is saved, a show would throw on commit, so the dialog is dropped and not
        // recorded.
        if (supportFragmentManager.isStateSaved) return
        openDialogList.add(dialog)
        dialog.show(supportFragmentManager, tag)
    }

    /**
     * Each button closes its dialog before running onClick, so the callback runs with the dialog
     * already dismissed.
     */
    private fun action(label: String, onClick: () -> Unit): DialogAction = object : DialogAction {
        override fun getLabel(): String = label
        override fun onClick(dialog: Dialog?) {
            dialog?.dismiss()
            onClick()
        }
    }

    companion object {
        /**
         * Extra key for the sample flag, read from the picker's result and sent on to the editor
         * and enhance screens.
         */
        const val ARG_IS_SAMPLE_IMAGE = "ARG_IS_SAMPLE_IMAGE"
        /**
         * Values of the FEATURE extra that the picker receives.
         */
        const val FEATURE_REMOVAL = "REMOVAL"
        const val FEATURE_ENHANCE = "ENHANCE"
        const val FEATURE_ANIME = "ANIME"
        const val FEATURE_RESTYLE = "RESTYLE"
        /**
         * Screens are named by class string and started through setClassName.
         */
        const val IMAGE_PICKER_ACTIVITY = "ixvelio.app.remove.screen.picker.ImagePickerActivity"
        const val EDIT_PHOTO_ACTIVITY = "ixvelio.app.remove.screen.editor.EditPhotoActivity"
        const val ENHANCE_IMAGE_ACTIVITY = "ixvelio.app.remove.screen.enhance.EnhanceImageActivity"
        const val PREMIUM_PLAN_ACTIVITY = "ixvelio.app.remove.screen.premium.PremiumPlanActivity"

        // Java callers use the default-argument forms the Kotlin compiler would make; bit 0 of
        // mask set means "first optional argument left out".

        @JvmStatic
        fun `photoLauncher$default`(activity: BaseActivity, shouldSendResult: Boolean, mask: Int, marker: Any?) =
            activity.photoLauncher(if (mask and 1 != 0) false else shouldSendResult)

        @JvmStatic
        fun `enhanceLauncher$default`(activity: BaseActivity, shouldSendResult: Boolean, mask: Int, marker: Any?) =
            activity.enhanceLauncher(if (mask and 1 != 0) false else shouldSendResult)

        @JvmStatic
        fun `restyleLauncher$default`(activity: BaseActivity, shouldSendResult: Boolean, mask: Int, marker: Any?) =
            activity.restyleLauncher(if (mask and 1 != 0) false else shouldSendResult)

        /**
         * Besides mask bit 0, a null message coming from Java also becomes an empty title.
         */
        @JvmStatic
        fun `showLoadingDialog$default`(activity: BaseActivity, message: String?, mask: Int, marker: Any?) =
            activity.showLoadingDialog(if (mask and 1 != 0 || message == null) "" else message)

        /**
         * Mask bit 0 passes a null intent, so proceed only closes the dialogs.
         */
        @JvmStatic
        fun `proceed$default`(activity: BaseActivity, intent: Intent?, mask: Int, marker: Any?) =
            activity.proceed(if (mask and 1 != 0) null else intent)

        /**
         * Mask value 4 marks cancelText, the third parameter, as left out, so with mask 4 the
         * dialog gets the common cancel label; no other bit is read.
         */
        @JvmStatic
        fun showConfirmDialog(
            activity: BaseActivity, title: String, content: String, cancelText: String?, confirmText: String,
            onConfirm: Function0<*>, onCancel: Function0<*>, mask: Int, marker: Any?
        ) = activity.showConfirmDialog(
            title, content, if (mask and 4 != 0) null else cancelText, confirmText,
            { onConfirm.invoke() }, { onCancel.invoke() }
        )
    }
}
