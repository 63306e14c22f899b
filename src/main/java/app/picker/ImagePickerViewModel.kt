package app.picker

import android.content.Context
import android.net.Uri
import app.base.BaseViewModel
import app.billing.ContextHolder
import app.billing.ImageFileManager
import app.billing.SubscriptionRepository
import app.network.ApiService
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
    var cameraFile: File? = null

    /** The last picked image. */
    var imageUri: Uri? = null

    fun enhance(uri: Uri) = handleImageForEnhance(uri)

    fun removeObject(uri: Uri) = handleImageForRemoveObject(uri)

    fun toAnime(uri: Uri) = handleImageForAnime(uri)

    fun toArt(uri: Uri) = handleImageForRestyle(uri)
}
