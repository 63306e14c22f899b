// Stand-in for Coil's coil.Coil singleton (Coil isn't on the class path): imageLoader(context) is the shared
// loader stand-in (Context.imageLoader).
package coil

import android.content.Context

object Coil {
    @JvmStatic
    fun imageLoader(context: Context): ImageLoader = context.imageLoader
}
