/*
 * Backs the image picker in two ways. Four entry points hand a picked image to the base class's
 * feature handlers. Two flows read the device gallery from MediaStore on the IO dispatcher: one
 * lists the albums, the other lists an album's photos as a single page. cameraFile and imageUri
 * are plain mutable state kept across calls, and nothing in this class sets them.
 */
package app.picker

import android.content.Context
import android.net.Uri
import app.base.BaseViewModel
import app.billing.ContextHolder
import app.billing.ImageFileManager
import app.billing.SubscriptionRepository
import app.network.ApiService
import android.content.ContentUris
import android.provider.MediaStore
import gallery.Album
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import media.Photo
import paging.PagingData
import java.io.File

/**
 * View model of the image picker. The picked image goes through BaseViewModel's pick pipeline for
 * the feature the picker was opened for; the albums are read from MediaStore (loadAlbums).
 */
class ImagePickerViewModel(
    val contextHolder: ContextHolder,
    subscriptionRepository: SubscriptionRepository,
    bitmapHandler: ImageFileManager,
    context: Context,
    call: ApiService
) : BaseViewModel(bitmapHandler, subscriptionRepository, context, call) {

    /** The holder of the application context, as the camera code names it. */
    val app: ContextHolder get() = contextHolder

    /** The file the camera app was told to write the photo to. */
    @JvmField
    var cameraFile: File? = null

    /** The last picked image. */
    var imageUri: Uri? = null

    /**
     * Each of these entry points forwards the uri unchanged to the matching BaseViewModel handler
     * and returns its result.
     */
    fun enhance(uri: Uri) = handleImageForEnhance(uri)

    fun removeObject(uri: Uri) = handleImageForRemoveObject(uri)

    fun toAnime(uri: Uri) = handleImageForAnime(uri)

    fun toArt(uri: Uri) = handleImageForRestyle(uri)

    /** The device's albums (all photos first), read from MediaStore once per collection. */
    val pickedImages: Flow<List<Album>>
        get() = flow { loadAlbums(this) }.flowOn(Dispatchers.IO)

    /**
     * The photos of the album [kind] (an Album id: a bucket name, or Album.ALL_PHOTOS_ID for every image),
     * newest first. An unreadable MediaStore gives an empty page.
     */
    fun loadAlbum(kind: String): Flow<PagingData<Photo>> = flow {
        val photos = mutableListOf<Photo>()
        // The filter starts by excluding TIFF images. Album filters are ANDed onto it, and their
        // placeholders are bound in the same order as args.
        val selection = StringBuilder("mime_type != ?")
        val args = mutableListOf(android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension("tiff") ?: "")
        when {
            kind == Album.ALL_PHOTOS_ID -> {}
            // An empty album id selects the photos that have no bucket name, whether it is null or
            // empty.
            kind.isEmpty() -> selection.append(" AND (bucket_display_name IS NULL OR bucket_display_name = '')")
            else -> {
                selection.append(" AND bucket_display_name = ?")
                args.add(kind)
            }
        }
        // Any failure while querying is logged, and the photos read before it are still emitted,
        // so the page can be partial or empty.
        try {
            contextHolder.context.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                arrayOf(MediaStore.Images.Media._ID),
                selection.toString(),
                args.toTypedArray(),
                "date_added DESC"
            )?.use { cursor ->
                val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(idColumn)
                    // Each row becomes a content uri built by appending its id to the images
                    // collection uri, e.g. id 42 gives that uri ending in /42.
                    photos.add(Photo(id, ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)))
                }
            }
        } catch (e: Exception) {
            timber.log.Timber.e(e, "Unable to load album %s", kind)
        }
        // All photos go out at once as one PagingData; nothing is paged from MediaStore.
        emit(PagingData.from(photos))
    }.flowOn(Dispatchers.IO)
}
