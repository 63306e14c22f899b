// Stand-in name for AndroidX androidx.core.content.ContextCompat (sLock, Api21Impl.getDrawable).
package content;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class Contexts {
    public static final Object LOCK = new Object();

    private Contexts() {
    }

    public static final class Api21 {
        private Api21() {
        }

        public static Drawable getDrawable(Context context, int id) {
            return ContextCompat.getDrawable(context, id);
        }
    }
}
