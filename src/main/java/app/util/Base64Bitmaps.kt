/*
 * Turns base64 text into a Bitmap, falling back to a blank 1x1 ARGB_8888 bitmap when either the
 * base64 step or the image decode fails.
 */
package app.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

/**
 * Decodes a base64 image (the backend's edited images and masks). An empty or unreadable string
 * gives a 1x1 transparent bitmap, which masks everything out.
 */
fun String.base64ToBitmap(@Suppress("UNUSED_PARAMETER") context: Context): Bitmap {
    // Malformed base64 makes Base64.decode throw; runCatching turns that into null instead of an
    // exception for the caller.
    val bytes = runCatching { Base64.decode(this, Base64.DEFAULT) }.getOrNull()
    // BitmapFactory.decodeByteArray gives null for bytes that are not an image, which also ends in
    // the fallback bitmap.
    return bytes?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        ?: Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
}
