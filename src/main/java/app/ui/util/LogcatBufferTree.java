/*
 * Lines are formatted from the priority, tag, message and the throwable's message. They are stored
 * in one static list shared by every instance, which is trimmed from the oldest end.
 */
package app.ui.util;

import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

import java.util.LinkedList;

/**
 * Log tree that appends every line to an in-memory list holding the latest MAX_LINES lines.
 */
public final class LogcatBufferTree extends Timber.Tree {
    public static final LogcatBufferTree INSTANCE = new LogcatBufferTree();
    /**
     * log locks on this list for each add and trim.
     */
    public static final LinkedList<String> logBuffer = new LinkedList<>();
    public static final int MAX_LINES = 1000;

    @Override
    public void log(int priority, String tag, String message, Throwable t) {
        Intrinsics.checkNotNullParameter(message, "message");
        LinkedList<String> linkedList = logBuffer;
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(priority);
        sb.append("] - [");
        sb.append(tag);
        sb.append("] - ");
        sb.append(message);
        sb.append(" - ");
        // Example: priority 4, tag Net, message ok and no throwable give "[4] - [Net] - ok - "; a
        // null tag prints as null.
        String message2 = t == null ? null : t.getMessage();
        if (message2 == null) {
            message2 = "";
        }
        sb.append(message2);
        String line = sb.toString();
        synchronized (linkedList) {
            linkedList.add(line);
            // Each call adds exactly one line, so removing one oldest line keeps the size at most
            // 1000.
            if (linkedList.size() > MAX_LINES) {
                linkedList.removeFirst();
            }
        }
    }
}
