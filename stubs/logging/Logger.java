// Stand-in name for Timber (timber.log.Timber): DEFAULT is Timber.Forest; tag() = tag,
// log(throwable, message) = d(throwable, message). Each call hands on to Timber.
package logging;

import timber.log.Timber;

public final class Logger {
    public static final AppLogger DEFAULT = new AppLogger();

    private Logger() {
    }

    public static final class AppLogger {
        public Timber.Tree tag(String tag) {
            return Timber.tag(tag);
        }

        public void log(Throwable t, String message) {
            Timber.d(t, message);
        }
    }
}
