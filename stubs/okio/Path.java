// Stand-in for okio 3's Path (okio.Path; okio 2.8 on the class path has none): a path on the local disk.
package okio;

import java.io.File;

public final class Path {
    private final File file;

    private Path(File file) {
        this.file = file;
    }

    public static Path get(File file) {
        return new Path(file);
    }

    public File toFile() {
        return file;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Path && ((Path) other).file.equals(file);
    }

    @Override
    public int hashCode() {
        return file.hashCode();
    }

    @Override
    public String toString() {
        return file.toString();
    }
}
