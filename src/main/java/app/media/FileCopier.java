package app.media;

import android.content.Context;

import kotlin.io.CloseableKt;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class FileCopier {
    public final Context context;

    public FileCopier(Context context) {
        this.context = context;
    }

    /**
     * Copies source into sink in 1024-byte chunks; sink goes to CloseableKt.closeFinally and source is closed on both
     * the success and the failure path, and any failure is rethrown unchanged.
     */
    public final void copyFileTo(OutputStream sink, File source) throws IOException {
        FileInputStream fromFileUri = new FileInputStream(source);
        try {
            byte[] buf = new byte[1024];
            while (true) {
                int count = fromFileUri.read(buf);
                // read returns -1 at end of stream; only the count actually read is written, so a
                // short last chunk is not padded.
                if (count > 0) {
                    sink.write(buf, 0, count);
                } else {
                    break;
                }
            }
        } catch (Throwable e) {
            CloseableKt.closeFinally(sink, e);
            fromFileUri.close();
            throw e;
        }
        CloseableKt.closeFinally(sink, null);
        fromFileUri.close();
    }
}
