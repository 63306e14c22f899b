package app.model

/**
 * What failed, carried by BillingEvent.Error so the screen can tell the user and retry the step
 * (for example EditPhotoViewModel.EditorEvent.SaveImage).
 */
interface ErrorDetail
