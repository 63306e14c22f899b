// Stand-in name for Timber (timber.log.Timber): LogTree is Timber.Tree, A is Timber.Forest
// (tag() = tag, debug() = d); each call hands on to Timber.
package logging;

import timber.log.Timber;

public final class AppLog {
    public static final Forest A = new Forest();

    private AppLog() {
    }

    public abstract static class LogTree extends Timber.Tree {
    }

    public static final class Forest {
        public Timber.Tree tag(String tag) {
            return Timber.tag(tag);
        }

        public void debug(String message) {
            Timber.d(message);
        }
    }
}
