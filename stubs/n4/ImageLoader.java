// Stand-in name for Coil's ImageLoader (readable alias of n4.c_2); Builder is n4.c_2.a_2.
package n4;

import android.content.Context;

public interface ImageLoader extends c_2 {
    class Builder extends c_2.a_2 {
        public Builder(Context context) {
            super(context);
        }
    }
}
