// Stand-in for okio 3's FileMetadata (okio 2.8 on the class path has none): isDirectory() only.
package okio;

public final class FileMetadata {
    private final boolean isDirectory;

    public FileMetadata(boolean isDirectory) {
        this.isDirectory = isDirectory;
    }

    public boolean isDirectory() {
        return isDirectory;
    }
}
