package faces

import android.graphics.Bitmap

/** Faces the enhance backend found in the photo. */
object FaceDetection {
    /**
     * One face: its backend id, its crop as enhanced by the selected model, and whether it can be
     * picked (false while a request runs).
     */
    class DetectedFace(
        @JvmField val id: Int,
        @JvmField val bitmap: Bitmap?,
        @JvmField val selectable: Boolean,
        @JvmField val box: List<Int>? = null
    )
}
