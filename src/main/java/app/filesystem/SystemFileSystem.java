/*
 * Implements FileSystem directly on java.io.File and Okio. Reads and writes hand back Okio sources
 * and sinks wrapped in plain forwarding classes. Opening a sink retries once after creating the
 * parent folders. delete and rename turn a failed java.io result into an exception, while
 * deleteContents ignores failures.
 */
package app.filesystem;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import okio.Sink;
import okio.Source;
import okio.ForwardingSink;
import okio.ForwardingSource;
import okio.Okio;

/**
 * FileSystem.SYSTEM: the device's files through java.io and Okio.
 */
final class SystemFileSystem implements FileSystem {

    /**
     * These wrappers only forward to the Okio stream and add no behavior.
     */
    private static final class FileSource extends ForwardingSource implements Source {
        FileSource(okio.Source delegate) {
            super(delegate);
        }
    }

    private static final class FileSink extends ForwardingSink implements Sink {
        FileSink(okio.Sink delegate) {
            super(delegate);
        }
    }

    @Override
    public Source source(File file) {
        try {
            return new FileSource(Okio.source(file));
        } catch (FileNotFoundException e) {
            // Turns the checked exception into an unchecked one that names the file.
            throw new IllegalStateException("Unable to read " + file, e);
        }
    }

    /** Creates the parent folders when they are missing. */
    @Override
    public Sink sink(File file) throws FileNotFoundException {
        try {
            return new FileSink(Okio.sink(file));
        } catch (FileNotFoundException e) {
            // The first open can fail because the folders are missing. If the second open still
            // fails, its FileNotFoundException reaches the caller.
            file.getParentFile().mkdirs();
            return new FileSink(Okio.sink(file));
        }
    }

    @Override
    public Sink appendingSink(File file) throws FileNotFoundException {
        try {
            return new FileSink(Okio.appendingSink(file));
        } catch (FileNotFoundException e) {
            file.getParentFile().mkdirs();
            return new FileSink(Okio.appendingSink(file));
        }
    }

    /** A file that is already gone is fine. */
    @Override
    public void delete(File file) throws IOException {
        // delete returns false both when the file is already missing and when it can't be removed.
        // Only the second case throws.
        if (!file.delete() && file.exists()) {
            throw new IOException("failed to delete " + file);
        }
    }

    @Override
    public boolean exists(File file) {
        return file.exists();
    }

    @Override
    public long size(File file) {
        return file.length();
    }

    /** Replaces [to] if it exists. */
    @Override
    public void rename(File from, File to) {
        // The result of this delete is ignored. Only a failed renameTo throws.
        to.delete();
        if (!from.renameTo(to)) {
            throw new IllegalStateException("failed to rename " + from + " to " + to);
        }
    }

    /** Deletes everything inside [directory], recursively; the directory itself stays. */
    @Override
    public void deleteContents(File directory) {
        File[] files = directory.listFiles();
        // listFiles returns null when the path is not a directory or can't be read, and then
        // nothing is deleted.
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Children are removed first so a folder is empty when its own delete runs. A failed
            // delete is silently ignored.
            if (file.isDirectory()) {
                deleteContents(file);
            }
            file.delete();
        }
    }
}
