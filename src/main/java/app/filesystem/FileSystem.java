/*
 * Declares file operations behind one interface: opening okio sources, sinks and appending sinks,
 * plus delete, exists, size, rename and clearing a directory.
 */
package app.filesystem;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import okio.Sink;
import okio.Source;

public interface FileSystem {
    /**
     * Shared default instance, created once when the interface is initialized.
     */
    FileSystem SYSTEM = new SystemFileSystem();

    Source source(File file);

    Sink sink(File file) throws FileNotFoundException;

    Sink appendingSink(File file) throws FileNotFoundException;

    void delete(File file) throws IOException;

    boolean exists(File file);

    long size(File file);

    void rename(File from, File to);

    void deleteContents(File directory);
}
