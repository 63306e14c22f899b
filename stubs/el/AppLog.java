// Stand-in name for Timber (timber.log.Timber), as the billing code names it: instance/logger = Timber.Forest
// (tag, debug), trees = the planted trees (Timber.forest(), read when iterated) each as a LogTree whose
// log(priority, throwable) is Tree.log(priority, t).
package el;

import timber.log.Timber;

public final class AppLog {
    public static final AppLogger instance = new AppLogger();
    public static final AppLogger logger = instance;

    /** The planted trees, read when iterated. */
    public static final Iterable<LogTree> trees = () -> Timber.forest().stream().map(LogTree::new).iterator();

    private AppLog() {
    }

    public static final class AppLogger {
        public AppLogger tag(String tag) {
            Timber.tag(tag);
            return this;
        }

        public void debug(String message) {
            Timber.d(message);
        }
    }

    public static final class LogTree {
        private final Timber.Tree tree;

        LogTree(Timber.Tree tree) {
            this.tree = tree;
        }

        public void log(int priority, Throwable t) {
            tree.log(priority, t);
        }
    }
}
