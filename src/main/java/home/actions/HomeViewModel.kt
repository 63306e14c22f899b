/*
 * Drives the home screen's state and its one-time popups. Screen states go out on a
 * BehaviorSubject, and popups go through a buffered channel that is read as a flow. refresh sends
 * a popup only while the private state is not Clear and nothing is inFlight. inFlight is cleared
 * by setState(Home or Clear), markShown, onTutorialDismissed and the two block classes. So after
 * each answer the next due popup waits for another refresh call. Once setState(Clear) runs,
 * refresh sends nothing until setState moves the state elsewhere.
 */
package home.actions

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.billing.ImageFileManager
import app.billing.PremiumConfig
import app.billing.SubscriptionRepository
import app.di.dataStore
import app.network.ApiService
import event.HomeEvent
import ixvelio.app.remove.data.SnapService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import results.ResultInfo
import io.reactivex.subjects.BehaviorSubject

/**
 * View model of the home screen (HomeActivity).
 *
 * - [stateStream]: the screen state ([State]), observed by HomeActivity through HomeConsumer.
 * - [adEvents]: the one-shot popups (tutorial, announcements, tooltip), one at a time, each at
 *   most once per session and only while its "shown" preference is unset.
 * - [proBanner]: the pro flag (DataStore PRO_USER), [discount]: the discount percent.
 */
class HomeViewModel(
    subscriptionRepository: SubscriptionRepository,
    bitmapHandler: ImageFileManager,
    context: Context,
    call: ApiService
) : BaseViewModel(bitmapHandler, subscriptionRepository, context, call) {

    /** States published on [stateStream]. */
    sealed class State {
        /** The home screen is idle: the next due popup may show. */
        object Home : State()

        /** Popups are over for this session (a popup was dismissed, or the user is leaving). */
        object Clear : State()

        /** The enabled services from the services config, sorted by position (at most 4). */
        data class Services(val services: List<SnapService>) : State()

        /** The user is not pro: the screen loads its ads (native ad, exit popup, interstitials). */
        object LoadAds : State()

        /** The visible native ad should be reloaded. */
        object RefreshNativeAd : State()
    }

    /**
     * A new observer gets the last state at once. Services, LoadAds and RefreshNativeAd are
     * published straight here, not through setState, so they never change the private state field.
     */
    @JvmField
    val stateStream = BehaviorSubject.create<State>()

    /** Results handed back to the home screen from other screens. */
    @JvmField
    val resultInfo = BehaviorSubject.create<ResultInfo>()

    /**
     * A buffered channel lets trySend succeed without suspending while there is room.
     * receiveAsFlow hands each event to one collector, once.
     */
    private val _adEvents = Channel<HomeEvent>(Channel.BUFFERED)
    val adEvents: Flow<HomeEvent> = _adEvents.receiveAsFlow()

    /**
     * A missing key reads as false. distinctUntilChanged passes on only real changes of the flag.
     */
    val proBanner: Flow<Boolean> = context.dataStore.data
        .map { it[PRO_USER] ?: false }
        .distinctUntilChanged()

    val discount: StateFlow<Int> get() = discountPercent

    /**
     * Only setState writes this, and refresh reads it to stop all popups once it is Clear.
     */
    private var state: State = State.Home

    /** The popup sent and not yet answered; no other popup is sent meanwhile. */
    private var inFlight: HomeEvent? = null

    /** Popups already sent in this session. */
    private val sentThisSession = mutableSetOf<HomeEvent>()

    /**
     * A getter, so the preferences are fetched on each use. This is the same "snap_edit" file the
     * anime dialog counts in.
     */
    private val prefs get() = context.getSharedPreferences("snap_edit", Context.MODE_PRIVATE)

    /**
     * Called when the home screen is ready: refreshes the subscription status (which writes
     * PRO_USER, and so [proBanner]) and the discount, then sends the first due popup.
     */
    fun start() {
        checkSubscriptionStatus()
        checkDiscount()
        refresh()
    }

    fun setState(newState: State) {
        state = newState
        if (newState == State.Home || newState == State.Clear) {
            // The popup on screen was answered.
            inFlight = null
        }
        stateStream.onNext(newState)
    }

    /** Sends the next due popup, unless popups are cleared or one is still on screen. */
    fun refresh() {
        // At most one popup is out at a time, and none is sent after Clear.
        if (state == State.Clear || inFlight != null) return
        val next = nextEvent() ?: return
        // inFlight is set before sending, so a second refresh before the screen answers returns at
        // the guard above.
        inFlight = next
        sentThisSession.add(next)
        _adEvents.trySend(next)
    }

    /**
     * The popups are tried in a fixed priority: tutorial, enhance announcement, enhance tooltip,
     * anime announcement. The first one that is due and not yet sent this session wins, or null if
     * none. Example: with HAD_SHOW_HOME_TUTORIAL true and SHOW_ENHANCE_ANNOUNCEMENT unset, the
     * result is ShowEnhanceAnnouncement. The anime popup is due only while its count is 0.
     */
    private fun nextEvent(): HomeEvent? {
        val prefs = prefs
        return listOf(
            HomeEvent.ShowTutorial to !prefs.getBoolean("HAD_SHOW_HOME_TUTORIAL", false),
            HomeEvent.ShowEnhanceAnnouncement to !prefs.getBoolean("SHOW_ENHANCE_ANNOUNCEMENT", false),
            HomeEvent.ShowEnhanceTooltip to !prefs.getBoolean("SHOW_ENHANCE_TOOLTIP", false),
            // AnimeOnboardingAction counts each time the user goes on to the anime tool from it.
            HomeEvent.ShowAnimeAnnouncement to (prefs.getLong("SHOW_ANIME_HOME_ONBOARD_POPUP_COUNT", 0L) < 1L)
        ).firstOrNull { (event, due) -> due && event !in sentThisSession }?.first
    }

    /** The popup was shown and handled by the screen (the tooltip). */
    fun markShown(event: HomeEvent) {
        // The add does nothing if refresh already recorded the event. inFlight is cleared only
        // when it is this same event, so answering one popup never frees another that is still
        // out.
        sentThisSession.add(event)
        if (inFlight == event) inFlight = null
    }

    /** The add-photo tutorial was closed with its dismiss button: go on to the next popup. */
    fun onTutorialDismissed() {
        // inFlight is cleared without setState, so the state stays as it was. If the state is
        // Clear, the refresh that follows still sends nothing.
        inFlight = null
        refresh()
    }

    fun loadServices() {
        // Keeps the enabled entries, sorts them by position and keeps the first entry of each
        // service, which is the one with the lowest position. At most four are kept. Example:
        // enabled A at 2, B at 1 and A at 0 give A(0), B(1).
        val services = PremiumConfig.getServicesConfig().services
            .filter { it.enable }
            .sortedBy { it.position }
            .distinctBy { it.service }
            .take(4)
        stateStream.onNext(State.Services(services))
    }

    fun loadAds() {
        // first() waits for the first stored value of the pro flag, so pro users never get
        // LoadAds. The launch runs in viewModelScope and ends when the view model is cleared.
        viewModelScope.launch {
            if (!proBanner.first()) stateStream.onNext(State.LoadAds)
        }
    }

    fun refreshNativeAd() {
        stateStream.onNext(State.RefreshNativeAd)
    }

    /** The user leaves the home screen: no more popups. */
    fun onExitRequested() {
        // Clear also clears inFlight, and every later refresh returns at once.
        setState(State.Clear)
    }

    /** The app exits through the exit screen (after the exit interstitial). */
    fun onExitApp() {
        onExitRequested()
    }

    /**
     * Runs when an announcement is confirmed (the user goes on to the tool it announces): the
     * popup is answered, and no further popup is sent until the screen is refreshed again.
     */
    class BackgroundTask(
        private val viewModel: HomeViewModel,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
    ) : suspend (CoroutineScope) -> Unit {
        /**
         * Only clears inFlight and does not refresh, so the next popup waits for a later refresh
         * call.
         */
        override suspend fun invoke(scope: CoroutineScope) {
            viewModel.inFlight = null
        }
    }

    /**
     * Runs when the add-photo tutorial is closed (spotlight tap or dismiss): records it as shown
     * and answers the popup.
     */
    class TutorialBlock(
        private val viewModel: HomeViewModel,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            // Stores the flag nextEvent checks, so the tutorial is never due again in later
            // sessions. apply writes in the background.
            viewModel.prefs.edit().putBoolean("HAD_SHOW_HOME_TUTORIAL", true).apply()
            // Records the tutorial as sent, and clears inFlight only if the tutorial is the popup
            // in flight.
            viewModel.markShown(HomeEvent.ShowTutorial)
        }
    }

    private companion object {
        val PRO_USER = booleanPreferencesKey("PRO_USER")
    }
}
