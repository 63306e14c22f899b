package model

import android.net.Uri

/**
 * Result of ImageFileManager.saveToGallery: the gallery item (watermarked when the watermark is
 * on) and a copy without the watermark (the same uri when no watermark was drawn).
 */
data class SavedImageResult(
    @JvmField val uri: Uri,
    @JvmField val noWatermarkUri: Uri
)
