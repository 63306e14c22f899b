// Stand-in name for OkHttp's Cache (readable alias of zh.c_2).
package zh;

import java.io.File;

public class Cache extends c_2 {
    public Cache(File directory, long maxSize) {
        super(directory, maxSize);
    }
}
