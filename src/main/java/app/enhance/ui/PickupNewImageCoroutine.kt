/*
 * Returns the enhance view model to an empty state for a new image by clearing its history and
 * pending images, signalling a reset and emitting empty faces and null images.
 */
package app.enhance.ui

import app.event.ScreenEvent

suspend fun EnhanceImageViewModel.pickupNewImage() {
    imageHistory.clear()
    pendingImage = null
    isDirty = false

    status = EnhanceImageViewModel.Status.Empty
    loadStep = 1
    faceIndex = 0
    showResult = false

    resetSignal.send(ScreenEvent.Reset)
    facesFlow.emit(EnhanceImageViewModel.FacesState(3, listOf()))

    pendingBefore = null
    pendingAfter = null
    beforeFlow.emit(null)
    afterFlow.emit(null)
    placeholderFlow.emit(null)
}
