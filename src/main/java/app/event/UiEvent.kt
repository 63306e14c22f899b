package app.event

/**
 * One-shot events a view model sends to its screen. The image-pick pipeline of BaseViewModel
 * sends the objects below; screens add their own events by implementing this interface.
 */
interface UiEvent {
    /** A picked image is being copied and scaled. */
    object ProcessingPickImage : UiEvent

    /** The picked image is ready in the temp file for the enhance screen. */
    object ProcessPickEnhanceDone : UiEvent

    /** The picked image is ready in the temp file for the anime screen. */
    object ProcessPickAnimeDone : UiEvent

    /** The picked image is ready in the temp file for the restyle screen. */
    object ProcessPickRestyleDone : UiEvent

    /** The picked image is ready (large and working copies) for the object-removal editor. */
    object ProcessPickObjectRemovalDone : UiEvent

    /** Copying or scaling the picked image failed. */
    object ProcessPickFailed : UiEvent

    /** The user left the picker without an image. */
    object ProcessPickCancelled : UiEvent
}
