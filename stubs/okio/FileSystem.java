// Stand-in for okio 3's FileSystem (okio 2.8 on the class path has none): list, metadata (isDirectory) and
// delete of okio.Path, handing on to java.nio.file on the local disk (SYSTEM).
package okio;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

public class FileSystem {
    public static final FileSystem SYSTEM = new FileSystem();

    /** The entries of dir, in name order; FileNotFoundException when dir does not exist. */
    public List<Path> list(Path dir) throws IOException {
        List<Path> result = new ArrayList<>();
        try (Stream<java.nio.file.Path> entries = Files.list(dir.toFile().toPath())) {
            entries.sorted().forEach(p -> result.add(Path.get(p.toFile())));
        } catch (NoSuchFileException e) {
            throw new FileNotFoundException("no such file: " + dir);
        }
        return result;
    }

    public FileMetadata metadata(Path path) throws IOException {
        if (!path.toFile().exists()) {
            throw new FileNotFoundException("no such file: " + path);
        }
        return new FileMetadata(path.toFile().isDirectory());
    }

    /** Deletes a file or an empty directory. */
    public void delete(Path path) throws IOException {
        // A missing path throws java.nio's NoSuchFileException here, where okio's delete throws
        // FileNotFoundException.
        Files.delete(path.toFile().toPath());
    }
}
