package media

import android.net.Uri

/** One MediaStore image row: its album (bucket) name, content Uri and the time it was added (seconds). */
data class ImageItem(
    val bucketName: String,
    val uri: Uri,
    val dateAdded: Long
)
