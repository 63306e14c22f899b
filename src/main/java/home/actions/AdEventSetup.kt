package home.actions

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import prefs.putBooleanPrefs
import app.remove.dialog.AnimeAnnouncementDialog
import app.remove.dialog.AnnouncementDialogFragment
import app.remove.dialog.EnhanceTooltip
import kotlinx.coroutines.flow.FlowCollector
import ixvelio.app.remove.IxveLioApplication
import ixvelio.app.remove.screen.home.HomeActivity
import event.HomeEvent

/**
 * Routes every [HomeEvent] the view model surfaces to the corresponding UI action.
 *
 * Collection runs only while the activity is at least STARTED.
 */
class AdEventSetup(private val activity: HomeActivity) : Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?> {
    constructor(activity: HomeActivity, completion: kotlin.coroutines.Continuation<*>?) : this(activity)
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, completion: kotlin.coroutines.Continuation<Unit>): Any? = (::start).startCoroutineUninterceptedOrReturn(completion)

    suspend fun start() {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) { AdEventCollector(activity).collect() }
    }

    /**
     * Collects the event flow of the view model.
     */
    class AdEventCollector(private val activity: HomeActivity) {
        suspend fun collect() {
            activity.viewModel.adEvents.collect(AdEventHandler(activity))
        }

        /**
         * Dispatches each event to its matching UI action:
         *
         * - [HomeEvent.ShowTutorial]: if the tutorial was not shown yet, marks it as shown and
         *   inflates the tutorial stub.
         *
         * - [HomeEvent.ShowEnhanceAnnouncement]: shows the enhance announcement dialog and marks
         *   it as shown.
         *
         * - [HomeEvent.ShowEnhanceTooltip]: anchors the tooltip to [binding.enhanceBtnAnchor] when
         *   present, marks it as shown and reports it to the view model.
         *
         * - [HomeEvent.ShowAnimeAnnouncement]: shows the anime announcement dialog.
         *
         * - [HomeEvent.Ignored]: no-op.
         */
        private class AdEventHandler(private val activity: HomeActivity) : FlowCollector<HomeEvent> {
            override suspend fun emit(value: HomeEvent) {
                val message = "AppOpenAd Receiving event $value"
                // Every event, including Ignored, is logged before dispatch.
                val logTree = timber.log.Timber.Forest
                logTree.tag("LogService")
                logTree.d(message)
                when (value) {
                    HomeEvent.ShowTutorial -> {
                        // A missing flag reads as false, so the tutorial is inflated the first
                        // time only.
                        if (!IxveLioApplication.instance.getSharedPreferences("snap_edit", Context.MODE_PRIVATE)
                                .getBoolean("HAD_SHOW_HOME_TUTORIAL", false)
                        ) {
                            // The listener must be set before inflate(), otherwise the inflate
                            // callback is missed.
                            activity.binding.viewStubTutorial.setOnInflateListener(TutorialViewInflater(activity))
                            // The flag is written before inflating, so a repeated event skips a
                            // second inflate(); ViewStub.inflate() throws once the stub has been
                            // replaced.
                            IxveLioApplication.instance.putBooleanPrefs("snap_edit", Context.MODE_PRIVATE, "HAD_SHOW_HOME_TUTORIAL", true)
                            activity.binding.viewStubTutorial.inflate()
                        }
                    }

                    HomeEvent.ShowEnhanceAnnouncement -> {
                        val dialog = AnnouncementDialogFragment()
                        dialog.onDismissCallback = HomeStateAction(activity) as () -> Unit
                        dialog.onConfirmCallback = EnhanceLaunchAction(activity) as () -> Unit
                        dialog.show(activity.supportFragmentManager, null)
                        // The flag is set as soon as the dialog is shown, whether it is later
                        // confirmed or dismissed.
                        IxveLioApplication.instance.putBooleanPrefs("snap_edit", Context.MODE_PRIVATE, "SHOW_ENHANCE_ANNOUNCEMENT", true)
                    }

                    HomeEvent.ShowEnhanceTooltip -> {
                        activity.binding.enhanceBtnAnchor?.let {
                            EnhanceTooltip.show(activity, it, 6, 80)
                        }

                        // The flag is set and the view model notified even when the anchor is
                        // absent and no tooltip appeared.
                        IxveLioApplication.instance.putBooleanPrefs("snap_edit", Context.MODE_PRIVATE, "SHOW_ENHANCE_TOOLTIP", true)
                        activity.viewModel.markShown(HomeEvent.ShowEnhanceTooltip)
                    }

                    HomeEvent.ShowAnimeAnnouncement -> {
                        val dialog = AnimeAnnouncementDialog()
                        dialog.onDismissCallback = ClearStateAction(activity) as () -> Unit
                        dialog.onConfirmCallback = AnimeOnboardingAction(activity) as () -> Unit
                        // Unlike the enhance announcement, no shown flag is written here.
                        dialog.show(activity.supportFragmentManager, null)
                    }

                    HomeEvent.Ignored -> {}
                }
            }

        }
    }
}
