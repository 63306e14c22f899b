/*
 * A plain enum without data: observers switch on the constant alone, and ordinals follow
 * declaration order.
 */
package state

/**
 * States of the object-removal editor, emitted by EditPhotoViewModel.screenStateFlow and drawn by
 * editor/callbacks/ObserveDataCoroutine.
 */
enum class ScreenState {
    Idle,
    Loading,
    PickedFile,
    FileError,
    Processing,
    ProcessSuccess,
    Reset,
    InternalDetectError,
    CouldNotRemove,
    ShowFreeLimitAds,
    ShowSavePopup,
    DismissLoadingPopup,
    InternetError,
    DetectedObject,
    NoObjectDetected,
    DeleteObjectSuccess,
    ShowInterstitialAds,
    SavingImage,
    HideSavingImage,
    SaveDone
}
