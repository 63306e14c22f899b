package log;

import okhttp3.internal.platform.Platform;

import kotlin.jvm.internal.Intrinsics;

/**
 * HttpLoggingInterceptor.Logger that passes each message on to the shared log instance.
 */
public final class LogPrinter implements okhttp3.logging.HttpLoggingInterceptor.Logger {
    @Override
    public void log(String message) {
        // The null check comes first, so a null message fails here before reaching the log.
        Intrinsics.checkNotNullParameter(message, "message");
        Platform.Companion companion = Platform.Companion;
        // The level and throwable take log's defaults (INFO, none), so only the message is passed.
        companion.get().log(message, Platform.INFO, null);
    }
}
