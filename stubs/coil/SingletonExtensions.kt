// Stand-in for Coil 2's Context.imageLoader extension (coil-singleton; Coil isn't on the class path): the shared
// loader, Coil.imageLoader(context).
package coil

import android.content.Context

val Context.imageLoader: ImageLoader
    get() = Coil.imageLoader(this)
