package log;

import platform.BillingClientWrapper;

import kotlin.jvm.internal.Intrinsics;

/**
 * Logger.Listener that passes each message on to the shared log instance.
 */
public final class LogPrinter implements Logger.Listener {
    @Override
    public void log(String message) {
        // The null check comes first, so a null message fails here before reaching the log.
        Intrinsics.checkNotNullParameter(message, "message");
        BillingClientWrapper.Companion companion = BillingClientWrapper.companion;
        // Mask 6 marks the second and third arguments as defaulted, so only the message is passed.
        BillingClientWrapper.log$default(BillingClientWrapper.instance, message, 0, null, 6, null);
    }
}
