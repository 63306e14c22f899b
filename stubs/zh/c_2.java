// Stand-in name for OkHttp's Cache: carries a real okhttp3.Cache on the given directory and size.
package zh;

import java.io.File;

public class c_2 {
    public final okhttp3.Cache real;

    public c_2(File directory, long maxSize) {
        this.real = new okhttp3.Cache(directory, maxSize);
    }
}
