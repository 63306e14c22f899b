/*
 * Value type for one album entry. As a data class, its equality and hash cover all four fields,
 * and kind returns id unchanged, so loading by kind is loading by id.
 */
package gallery

import android.net.Uri

/**
 * One album of the device's pictures (a MediaStore bucket), or the all-photos pseudo-album.
 * [id] is the bucket name ("-1000L" for all photos) and is what the picker loads by ([kind]);
 * [name] is shown; [uri] is the cover (newest image); [count] the number of images.
 */
data class Album(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val uri: Uri?,
    @JvmField val count: Int
) {
    /** The key the view model loads the album's photos by. */
    val kind: String get() = id

    companion object {
        /** Id of the pseudo-album holding every image. */
        const val ALL_PHOTOS_ID = "-1000L"
    }
}
