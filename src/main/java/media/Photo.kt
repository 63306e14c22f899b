package media

import android.net.Uri

/** One picture of the device's gallery: its MediaStore id and content Uri. */
data class Photo(
    @JvmField val id: Long,
    @JvmField val uri: Uri
)
