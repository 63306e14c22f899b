package event

/**
 * One-shot popups HomeViewModel asks the home screen to show (collected by
 * home.actions.AdEventSetup), in the order they become due.
 */
sealed class HomeEvent {
    /** First-run add-photo tutorial (until HAD_SHOW_HOME_TUTORIAL). */
    object ShowTutorial : HomeEvent()

    /** The enhance announcement dialog (until SHOW_ENHANCE_ANNOUNCEMENT). */
    object ShowEnhanceAnnouncement : HomeEvent()

    /** The tooltip on the enhance button (until SHOW_ENHANCE_TOOLTIP). */
    object ShowEnhanceTooltip : HomeEvent()

    /** The anime announcement dialog (until the anime tool is tried from it). */
    object ShowAnimeAnnouncement : HomeEvent()

    /** Nothing to show. */
    object Ignored : HomeEvent()
}
