package app.event

/** One-shot events of the enhance screen. */
sealed class ScreenEvent : UiEvent {
    /** A new image was picked: the screen drops its current images and faces. */
    object Reset : ScreenEvent()
}
