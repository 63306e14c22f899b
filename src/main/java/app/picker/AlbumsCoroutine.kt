/*
 * Loads the device's image albums from MediaStore and emits them once through the collector.
 * Images are grouped by bucket name, with albums sorted by AlbumNameComparator and an all-photos
 * entry placed first.
 */
package app.picker

import android.database.Cursor
import android.os.Build
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import app.media.AlbumNameComparator
import app.media.DualCursorIterator
import app.media.ImageColumns
import app.media.ImageFromCursorMapper
import gallery.Album as AlbumItem
import kotlinx.coroutines.flow.FlowCollector
import media.ImageItem
import ixvelio.app.remove.R

suspend fun ImagePickerViewModel.loadAlbums(collector: FlowCollector<List<AlbumItem>>) {
    val context = contextHolder.context
    val albums = mutableListOf<AlbumItem>()
    val cursor: Cursor? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        // If no MIME type is known for tiff, the filter becomes mime_type != "", so no TIFF images
        // are excluded.
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension("tiff")
            ?: ""
        context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            ImageColumns.COLUMNS,
            "_size > 0 AND mime_type != ?",
            arrayOf(mimeType),
            "date_added DESC",
            null
        )
    } else {
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension("tiff")
            ?: ""
        context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            ImageColumns.COLUMNS,
            "mime_type != ?",
            arrayOf(mimeType),
            "date_added DESC",
            null
        )
    }
    cursor?.use {
        // generateSequence stops at the first null the iterator returns, and filterNotNull drops
        // rows the mapper cannot turn into an ImageItem. groupBy keeps query order, so each
        // album's first image, and so its cover, is its newest.
        albums.addAll(
            generateSequence(DualCursorIterator(it, it))
                .map { ImageFromCursorMapper.INSTANCE.invoke(it) as ImageItem? }
                .filterNotNull()
                .groupBy { it.bucketName }
                .toSortedMap(AlbumNameComparator.ORDER)
                .map { (bucket, images) ->
                    AlbumItem(
                        bucket,
                        bucket.ifEmpty {
                            // An empty bucket name stays as the album key but is shown under the
                            // storage label.
                            context.getString(R.string.image_picker_section_storage)
                        },
                        images.firstOrNull()?.uri,
                        images.size
                    )
                }
        )
    }
    // Pseudo-album covering every image, listed first
    val items = listOf(
        AlbumItem(
            "-1000L",
            context.getString(R.string.image_picker_section_all_photos),
            albums.firstOrNull()?.uri,
            albums.sumBy { it.count }
        )
    ) + albums
    // Buckets Camera with 3 images and "" with 2 give an all-photos count of 5. A null cursor
    // gives count 0 and a null cover.
    collector.emit(items)
}
