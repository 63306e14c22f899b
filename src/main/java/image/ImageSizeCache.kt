/*
 * Reads only the image bounds (inJustDecodeBounds), so no pixels are loaded. Successful sizes are
 * kept in a HashMap keyed by path. Failures are not stored, so a later call tries the file again.
 */
package image

import android.graphics.BitmapFactory

/** Reads image sizes (width to height) from their files' headers, remembering each path's answer. */
class ImageSizeCache {
    private val sizes = HashMap<String, Pair<Int, Int>>()

    /** The image's width and height, or null when the file can't be read as an image. */
    fun getImageSizeFromPath(path: String): Pair<Int, Int>? {
        sizes[path]?.let { return it }
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, options)
        // A failed decode leaves the out sizes unset at -1, which this check catches.
        if (options.outWidth <= 0 || options.outHeight <= 0) return null
        return Pair(options.outWidth, options.outHeight).also { sizes[path] = it }
    }
}
