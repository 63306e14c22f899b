/*
 * Each state is a singleton object with no data, so observers match it with when and compare it by
 * identity.
 */
package state

/** Steps of the enhance screen, published by EnhanceImageViewModel.enhanceState. */
sealed class EnhanceState {
    object Idle : EnhanceState()
    object Uploading : EnhanceState()
    object Processing : EnhanceState()
    object Completed : EnhanceState()
    object Failed : EnhanceState()
    object RetryNeeded : EnhanceState()
    object Saving : EnhanceState()
    object SaveFailed : EnhanceState()
    object Dismissed : EnhanceState()
    object Saved : EnhanceState()
    object NoFacesDetected : EnhanceState()
    object FacesCleared : EnhanceState()
}
