package state

/**
 * An event a result screen's view model sends to its activity (BaseActivity.onEvent), e.g. the
 * primary or secondary button of the anime result screen.
 */
interface AnimeResultEvent
