// Stand-in name for okio's FileSystem (okio 2.8 on the class path has none): list, metadata (isDirectory) and
// delete of storage.FilePath, handing on to java.nio.file on the local disk (SYSTEM).
package storage;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

public class FileStore {
    public static final FileStore SYSTEM = new FileStore();

    /** The entries of dir, in name order; FileNotFoundException when dir does not exist. */
    public List<FilePath> list(FilePath dir) throws IOException {
        List<FilePath> result = new ArrayList<>();
        try (Stream<Path> entries = Files.list(dir.file.toPath())) {
            entries.sorted().forEach(p -> result.add(new FilePath(p.toFile())));
        } catch (NoSuchFileException e) {
            throw new FileNotFoundException("no such file: " + dir);
        }
        return result;
    }

    public Metadata metadata(FilePath path) throws IOException {
        if (!path.file.exists()) {
            throw new FileNotFoundException("no such file: " + path);
        }
        return new Metadata(path.file.isDirectory());
    }

    /** Deletes a file or an empty directory. */
    public void delete(FilePath path) throws IOException {
        Files.delete(path.file.toPath());
    }

    public static final class Metadata {
        public final boolean isDirectory;

        public Metadata(boolean isDirectory) {
            this.isDirectory = isDirectory;
        }
    }
}
