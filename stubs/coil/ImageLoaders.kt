// Stand-in for Coil's coil.ImageLoader / Context.imageLoader (Coil isn't on the class path): enqueue hands the
// request to the app's shared loader stand-in (n4.c_2 from com.facebook.appevents.q_2.c), which decodes it off the
// main thread into its target.
package coil

import android.content.Context
import coil.request.ImageRequest

class ImageLoader(private val loader: n4.c_2) {
    fun enqueue(request: ImageRequest) = loader.b(request.request)
}

val Context.imageLoader: ImageLoader
    get() = ImageLoader(com.facebook.appevents.q_2.c(this))
