package app.filesystem;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import ni.g0_2;
import ni.i0_2;

public interface FileSystem {
    /**
     * Default implementation shared by every caller through this interface constant.
     */
    FileSystem SYSTEM = new SystemFileSystem();

    i0_2 source(File file);

    g0_2 sink(File file) throws FileNotFoundException;

    g0_2 appendingSink(File file) throws FileNotFoundException;

    void delete(File file) throws IOException;

    boolean exists(File file);

    long size(File file);

    void rename(File from, File to);

    /**
     * Clears what is inside the given directory.
     */
    void deleteContents(File directory);
}
