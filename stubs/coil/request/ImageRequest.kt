// Stand-in for Coil's coil.request.ImageRequest and its Builder (data, target, build) over the request stand-in
// x4.h_2 (Coil isn't on the class path).
package coil.request

import android.content.Context
import android.widget.ImageView

class ImageRequest internal constructor(val request: x4.h_2) {
    class Builder(context: Context) {
        private val builder = x4.h_2.a_2(context)

        fun data(data: Any?): Builder = apply { builder.c = data }

        fun target(imageView: ImageView): Builder = apply { builder.c(imageView) }

        fun build(): ImageRequest = ImageRequest(builder.a())
    }
}
