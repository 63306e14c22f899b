/*
 * Manages image files: it writes base64 data and bitmaps into an images folder under the app's
 * private files directory, reads image bounds and EXIF rotation through the content resolver,
 * scales and crops bitmaps, and publishes finished JPEGs to the shared gallery. Every path helper
 * goes through getImagesDirectory, which creates the folder on first use and returns it with a
 * trailing slash, so callers append bare file names. The editor flow keeps two fixed files there,
 * a large original and a preview, which the aliases near the end expose. Gallery saves may stamp a
 * watermark on a copy and also keep an unmarked JPEG, returning both URIs.
 */
package app.billing

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import androidx.core.content.ContextCompat
import app.ui.util.FileUriHelper
import app.enhance.CoroutineBridge
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import kotlin.math.max
import kotlin.math.roundToInt
import model.SavedImageResult
import ixvelio.app.remove.R
import ixvelio.app.remove.IxveLioApplication
import timber.log.Timber

/**
 * Holds no state of its own; each method reaches the file system and content resolver through the
 * application-wide context.
 */
class ImageFileManager {

    /**
     * Read from IxveLioApplication.instance on every access, so it is only usable once that
     * instance is set.
     */
    val appContext: Context
        get() = IxveLioApplication.instance

    /**
     * Writes the decoded bytes unchanged, replacing any file of the same name; Base64.decode
     * throws IllegalArgumentException on malformed input, before anything is written.
     */
    fun saveBase64Image(imageBase64: String, fileName: String): File {
        val b = Base64.decode(imageBase64, Base64.DEFAULT)
        FileOutputStream(getImagesDirectory() + fileName).use { fos ->
            fos.write(b)
        }
        return File(getImagesDirectory() + fileName)
    }

    /**
     * An IOException is printed and swallowed, and the File is still returned, so the return value
     * does not show whether the write worked; quality 90 matters only for lossy formats.
     */
    fun saveBitmapToFile(bitmap: Bitmap, fileName: String, format: Bitmap.CompressFormat): File {
        val f = fileName
        try {
            FileOutputStream(getImagesDirectory() + f).use { out ->
                bitmap.compress(format, 90, out)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return File(getImagesDirectory() + f)
    }


    /**
     * DATE_ADDED is in seconds but DATE_TAKEN in milliseconds, e.g. 1700000000 and 1700000000123
     * for the same instant.
     */
    fun createImageContentValues(): ContentValues {
        val cv = ContentValues()
        cv.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        val current = System.currentTimeMillis() / 1000
        cv.put(MediaStore.Images.Media.DATE_ADDED, current)
        cv.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
        return cv
    }

    /**
     * cropRect is read as left, top, width, height in units of scale, e.g. [10, 20, 100, 50] with
     * scale 4 cuts a 400x200 region at (40, 80) of the source, stretches it to targetWidth x
     * targetHeight and draws targetBitmap over it from the top-left corner.
     */
    fun composeCroppedBitmap(
        srcPath: String,
        targetBitmap: Bitmap,
        cropRect: List<Int?>,
        scale: Int,
        targetWidth: Int,
        targetHeight: Int
    ): String {
        val paint = Paint()
        paint.isAntiAlias = true
        paint.isFilterBitmap = true
        paint.isDither = true


        // 裁剪图片
        val bitmap1 = decodeBitmapFromPath(srcPath)
        val cropBitmap = Bitmap.createBitmap(
            bitmap1,
            cropRect[0]!! * scale,
            cropRect[1]!! * scale,
            cropRect[2]!! * scale,
            cropRect[3]!! * scale,
            null,
            false
        )
        val resultBitmap = Bitmap.createScaledBitmap(cropBitmap, targetWidth, targetHeight, true)
        // Canvas needs a mutable bitmap, so the scaled crop is copied as mutable ARGB_8888 before
        // drawing.
        val dstBitmap = resultBitmap.copy(Bitmap.Config.ARGB_8888, true)
        val canvas1 = Canvas(dstBitmap)

        // 用透明蒙版覆盖图片
        canvas1.drawBitmap(targetBitmap, 0f, 0f, paint)

        // 保存最终图片
        val resultPath = getImagesDirectory() + "Temp_image" + System.currentTimeMillis()
        // The name has no extension; saveBitmapAsJpeg returning null becomes an IOException here,
        // so callers get either a written path or an exception.
        saveBitmapAsJpeg(dstBitmap, resultPath) ?: throw IOException("Unable to save $resultPath")

        dstBitmap?.recycle()
        bitmap1?.recycle()

        return resultPath
    }


    /** The name the anime result code uses for [decodeBitmapFromPath]. */
    fun decodeBitmap(path: String): Bitmap = decodeBitmapFromPath(path)

    /**
     * Decodes the whole file at full resolution, with no sampling.
     */
    fun decodeBitmapFromPath(path: String): Bitmap {
        val fis = FileInputStream(path)
        val bitmap = BitmapFactory.decodeStream(fis)
        fis.close()
        return bitmap
    }

    /**
     * Reads only the orientation tag; a stream the resolver cannot open counts as no rotation.
     */
    @Throws(IOException::class)
    fun getExifRotation(uri: Uri): Int {
        val stream = appContext.contentResolver.openInputStream(uri) ?: return 0
        val exif = stream.use { ExifInterface(it) }
        val orientation = exif.getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_UNDEFINED
        )

        // Only the three pure rotations map to degrees; flipped, transposed and undefined
        // orientations all give 0.
        return when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90
            ExifInterface.ORIENTATION_ROTATE_180 -> 180
            ExifInterface.ORIENTATION_ROTATE_270 -> 270
            else -> 0
        }
    }


    /**
     * Decodes bounds only, so no pixels are allocated; if the data is not a decodable image,
     * BitmapFactory reports -1 for both sides.
     */
    fun getImageSizeFromUri(uri: Uri?): Pair<Int?, Int?>? {
        if (uri == null) {
            return null
        }

        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true // 只获取图片的尺寸等信息，不加载图片

        // 使用 ContentResolver 读取图片尺寸
        val inputStream = appContext.contentResolver.openInputStream(uri) ?: return null
        inputStream.use { BitmapFactory.decodeStream(it, null, options) }
        val imgHeight = options.outHeight
        val imgWidth = options.outWidth
        // The pair is width first, then height.
        return Pair<Int?, Int?>(imgWidth, imgHeight)
    }

    /**
     * The file URI is opened through the same content resolver path as content URIs.
     */
    fun getImageSizeFromPath(filePath: String): Pair<Int?, Int?>? {
        val uri = Uri.fromFile(File(filePath))
        return getImageSizeFromUri(uri)
    }

    /**
     * mkdir creates only the last level, which suffices because filesDir already exists; the
     * trailing slash lets callers append names directly.
     */
    fun getImagesDirectory(): String {
        val dir = appContext.filesDir.absolutePath + "/images/"
        val folder = File(dir)
        if (!folder.exists()) {
            folder.mkdir()
        }
        return dir
    }

    /**
     * Fixed name, so each write replaces the previous preview.
     */
    fun getTempImagePath(): String {
        return getImagesDirectory() + "snap_edit_temp.jpg"
    }

    fun getTempImageFile() :File {
        return File(getTempImagePath())
    }

    /**
     * Fixed name, so each write replaces the previous large original.
     */
    fun getLargeTempImagePath(): String {
        return getImagesDirectory() + "snap_edit_temp_large.jpg"
    }

    /** 获取大图的尺寸 */
    fun getLargeTempImageSize(): Pair<Int, Int> {
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true // 只解码边界
        }
        // Bounds-only decode of the large temp file; if that file is missing the pair holds -1
        // values.
        BitmapFactory.decodeFile(getLargeTempImagePath(), options) // 自动释放输入流
        val imageHeight = options.outHeight
        val imageWidth = options.outWidth
        return Pair<Int, Int>(imageWidth,imageHeight)
    }

    /**
     * Keeps the aspect ratio and never upscales, e.g. 4000x3000 with targetSize 1024 gives
     * 1024x768, 3000x4000 gives 768x1024, and 800x600 stays 800x600; a square image takes the
     * height branch.
     */
    fun scaleBitmapToFit(originalBitmap: Bitmap, targetSize: Int): Bitmap {
        // 计算缩放比例
        var originalWidth = originalBitmap.width
        var originalHeight = originalBitmap.height
        val aspectRatio = originalWidth.toFloat() / originalHeight.toFloat()
        var newWidth = targetSize
        var newHeight = targetSize

        // 根据长宽比调整
        if (aspectRatio > 1) {
            // 宽大于高，按宽缩放
            if (targetSize > originalWidth) {
                newWidth = originalWidth
            }
            // toInt truncates, so 1000 / 1.5 gives 666, not 667.
            newHeight = (newWidth / aspectRatio).toInt()
        } else {
            // 高大于宽，按高缩放
            if (targetSize > originalHeight) {
                newHeight = originalHeight
            }
            newWidth = (newHeight * aspectRatio).toInt()
        }

        // 缩放图像
        val scaledBitmap = Bitmap.createScaledBitmap(originalBitmap, newWidth, newHeight, true)
        return scaledBitmap
    }

    @Throws(IOException::class)
    fun saveScaledUriToFile(uri: Uri, targetSize: Int, outputFile: File): Boolean {
        val inputStream = appContext.contentResolver.openInputStream(uri)
        if (inputStream == null) {
            return false
        }
        val rotation = getExifRotation(uri)
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        appContext.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
        // 原始图片宽高
        var originalWidth = options.outWidth
        var originalHeight = options.outHeight
        val aspectRatio = originalWidth.toFloat() / originalHeight.toFloat()

        var newWidth = targetSize
        var newHeight = targetSize

        // 根据长宽比调整
        if (aspectRatio > 1) {
            // 宽大于高，按宽缩放
            if (targetSize > originalWidth) {
                newWidth = originalWidth
            }
            newHeight = (newWidth / aspectRatio).toInt()
        } else {
            // 高大于宽，按高缩放
            if (targetSize > originalHeight) {
                newHeight = originalHeight
            }
            newWidth = (newHeight * aspectRatio).toInt()
        }

        // A stream that does not decode to an image raises IOException rather than returning
        // false.
        val originalBitmap = inputStream.use { BitmapFactory.decodeStream(it) } ?: throw IOException("Not an image: $uri")
        var scaledBitmap =  if (originalBitmap != null) {
            Bitmap.createScaledBitmap(
                originalBitmap,
                newWidth,newHeight,true)
        }else null
        if (rotation != 0 && scaledBitmap != null){
            val matrix = Matrix().apply {
                setRotate(rotation.toFloat())
            }
            // Rotates around the origin with filtering; for 90 or 270 degrees the saved image has
            // width and height swapped.
            scaledBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, newWidth, newHeight, matrix, true)
        }

        // The compress result passes through FileUriHelper.isTrue to give the Boolean returned
        // below.
        val result = FileOutputStream(outputFile).use { scaledBitmap?.compress(Bitmap.CompressFormat.JPEG, 80, it) }.run { FileUriHelper.isTrue(this) }
        scaledBitmap?.recycle()

        return result
    }

    @Throws(IOException::class)
    fun saveAlignedUriToFile(uri: Uri, edgeLength: Int, outputFile: File): Boolean {
        val inputStream = appContext.contentResolver.openInputStream(uri)
        if (inputStream == null) {
            return false
        }
        val rotation = getExifRotation(uri)

        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        appContext.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }

        var width = options.outWidth
        var height = options.outHeight
        val aspectRatio = width.toFloat() / height.toFloat()

        var bitmap: Bitmap = inputStream.use { BitmapFactory.decodeStream(it) } ?: throw IOException("Not an image: $uri")

        // 如果长宽之和大于 edgeLength，则直接缩小
        if (width + height > edgeLength) {
            height = (edgeLength / (1 + aspectRatio)).toInt()
            width = (height * aspectRatio).toInt()
            bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true)
        }

        // With 1000x700 and no downscale, the crop keeps 960x640 starting at offset (20, 30).
        if (width % 64 != 0 || height % 64 != 0) {
            // 如果宽或高不是 64 的倍数，进行中心裁剪
            val newWidth = width / 64 * 64
            val offsetX = (width - newWidth) / 2
            val newHeight = height / 64 * 64
            val offsetY = (height - newHeight) / 2
            bitmap = Bitmap.createBitmap(bitmap, offsetX, offsetY, newWidth, newHeight)
        }

        // 处理旋转
        if (rotation != 0) {
            val matrix = Matrix()
            matrix.postRotate(rotation.toFloat())
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        }

        val result = FileOutputStream(outputFile).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }.run { FileUriHelper.isTrue(this) }

        bitmap.recycle()

        return result
    }

    /**
     * @param filePath must like this: "xxx/a.jpg"
     */
    fun saveBitmapAsJpeg(bitmap: Bitmap, filePath: String): String?{
        // Returns null on IOException, which composeCroppedBitmap turns into an exception; on
        // success the given path comes back unchanged.
        try {
            FileOutputStream(filePath).use { fileOutputStream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
        return filePath
    }

    /**
     * The millisecond timestamp keeps names distinct between calls made at different milliseconds.
     */
    fun saveTempJpeg(bitmap: Bitmap): String?{
        val timestamp = System.currentTimeMillis()
        val destFilePath = "${getImagesDirectory()}temp_${timestamp}.jpg"
        return saveBitmapAsJpeg(bitmap, destFilePath)
    }

    /** 返回带水印的图片 URI 及没有水印的 URI */
    fun saveToGallery(bitmapImage: Bitmap, folderName:String): SavedImageResult?{
        // The watermark is applied only when the remote config enables it, the boolean from
        // CoroutineBridge.launchSuspend is false, and the user preference enable_watermark,
        // default true, is still on.
        val isEnableWaterMark = FileUriHelper.isTrue(AppConfig.getConfig().enableWaterMark)
            && !(CoroutineBridge.launchSuspend() as Boolean)
            && IxveLioApplication.instance.getSharedPreferences("snap_edit", Context.MODE_PRIVATE)
                .getBoolean("enable_watermark", true)

        // The unmarked image goes to a fixed file, overwritten on each watermarked save; it stays
        // null when no watermark is drawn.
        val noWaterMarkUri = if (isEnableWaterMark) { saveBitmapAsJpeg(bitmapImage, getImagesDirectory() + "snap_edit_temp_non_water_mark.jpg")?.run { Uri.fromFile(File(this)) } } else null

        var bitmapImage = bitmapImage
        if (isEnableWaterMark){
            // Stamps a mutable copy so the caller's bitmap stays unmarked; only that copy is
            // recycled on the paths below, never the caller's bitmap.
            val bitmapCopy = bitmapImage.copy(bitmapImage.config ?: Bitmap.Config.ARGB_8888, true)
            val canvas = Canvas(bitmapCopy)
            // 获取Drawable
            val drawable = ContextCompat.getDrawable(appContext, R.drawable.ic_ixvelio_watermark) as Drawable
            // 设置新的尺寸
            val newHeight = (max(bitmapImage.width, bitmapImage.height) * 0.02).roundToInt()
            // Height is 2% of the longest side, width keeps the drawable's ratio, e.g. a 4000x3000
            // image gives height 80, and a 200x50 drawable then gets width 320.
            val newWidth = drawable.intrinsicWidth * newHeight / drawable.intrinsicHeight
            drawable.alpha = 127
            // 设置Drawable的边界
            canvas.translate((canvas.width - newHeight - newWidth).toFloat(), (canvas.height - newHeight * 2).toFloat())
            drawable.setBounds(0, 0, newWidth, newHeight)
            drawable.draw(canvas)

            bitmapImage = bitmapCopy
        }



        // From API 29 the image is inserted into MediaStore under Pictures/folderName instead of
        // being written by path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = createImageContentValues()
            values.run {
                put(
                    MediaStore.Images.Media.RELATIVE_PATH,
                    "Pictures/" + folderName
                )
                // While pending, the item is hidden from other apps. The flag is cleared below once
                // the image is written; a failed write removes the item.
                values.put(MediaStore.Images.Media.IS_PENDING, true)
                // RELATIVE_PATH and IS_PENDING are introduced in API 29.
            }

            val uri = appContext.contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                values
            )
            if (uri != null) {
                val outStream: OutputStream? = appContext.contentResolver.openOutputStream(uri)
                if (outStream != null) {
                    try {
                        outStream.use { bitmapImage.compress(Bitmap.CompressFormat.JPEG, 90, it) }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        // A failed write removes the pending row, so no empty entry is left in the
                        // gallery.
                        appContext.contentResolver.delete(uri, null, null)
                        if (isEnableWaterMark) bitmapImage.recycle()
                        return null
                    }
                }
                values.put(MediaStore.Images.Media.IS_PENDING, false)
                appContext.contentResolver.update(uri, values, null, null)
                if (isEnableWaterMark) bitmapImage.recycle()
                // Without a watermark both fields hold the same gallery URI.
                return SavedImageResult(uri, noWaterMarkUri ?: uri)
            }
            if (isEnableWaterMark) bitmapImage.recycle()
            return null
        }


        // Before API 29 the file is written straight into a folder at the root of external
        // storage.
        val folder: File = File(
            Environment.getExternalStorageDirectory()
                .toString() + File.separator + folderName
        )
        if (!folder.exists()) folder.mkdirs()
        // The millisecond timestamp doubles as the file name.
        val nextInt = System.currentTimeMillis().toString()
        try {
            val imageFile: File = File(folder, "$nextInt.jpg")
            val outputStream: OutputStream = FileOutputStream(imageFile)
            try {
                outputStream.use { bitmapImage.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            } catch (ex: Exception) {
                ex.printStackTrace()
                imageFile.delete()
                if (isEnableWaterMark) bitmapImage.recycle()
                return null
            }
            // register the file in MediaStore
            if (imageFile.absolutePath != null) {
                // Registers the written file through the DATA column so the gallery can list it.
                val values = createImageContentValues().apply { put(MediaStore.Images.Media.DATA, imageFile.absolutePath) }
                appContext.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            }
            if (isEnableWaterMark) bitmapImage.recycle()
            // The returned URI comes from FileUriHelper for the written file, not from the
            // MediaStore insert above.
            val uri = FileUriHelper.getFileUri(appContext, imageFile)
            return SavedImageResult(uri, noWaterMarkUri ?: uri)
        } catch (ioe: IOException) {
            Timber.tag("LogService")
            Timber.e(ioe, "Unable to create new file ")
            return null
        }
    }

    // ---- editor (object removal) files: the original is the large temp copy, the preview the
    // default-size working copy, both written by BaseViewModel.handleImageForRemoveObject ----

    fun getOriginalPath(): String = getLargeTempImagePath()

    /**
     * The preview is the default-size working copy at the fixed temp path.
     */
    fun getPreviewPath(): String = getTempImagePath()

    fun getPreviewImageFile(): File = getTempImageFile()

    /** Width and height of the original (large) image. */
    fun getImageSize(): Pair<Int, Int> = getLargeTempImageSize()

    /** Writes a base64 image to [name] in the images directory. */
    fun base64ToFile(imageBase64: String, name: String): File = saveBase64Image(imageBase64, name)

    /**
     * Shares saveBitmapToFile's behavior of returning the File even when the write failed.
     */
    fun bitmapToFile(bitmap: Bitmap, name: String, format: Bitmap.CompressFormat): File =
        saveBitmapToFile(bitmap, name, format)

    /** Scales [bitmap] so its longest side is at most [maxDimension]; null stays null. */
    fun resizeBitmap(bitmap: Bitmap?, maxDimension: Int): Bitmap? {
        if (bitmap == null) return null
        // A bitmap already within the limit is returned as the same instance, e.g. 800x600 with
        // limit 1024, while 2000x1000 becomes a new 1024x512 bitmap.
        if (max(bitmap.width, bitmap.height) <= maxDimension) return bitmap
        return scaleBitmapToFit(bitmap, maxDimension)
    }

}
