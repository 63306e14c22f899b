/*
 * Two states: Idle before sending, and LoadingState carrying the percent sent.
 */
package upload

/** Upload progress of the enhance request. */
sealed class UploadState {
    object Idle : UploadState()

    /** [progress] percent of the image sent. */
    data class LoadingState(val progress: Int) : UploadState()
}
