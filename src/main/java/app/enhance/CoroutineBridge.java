package app.enhance;

import app.ui.util.PremiumState;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * The pro-user check under its call shapes: every form answers the DataStore PRO_USER flag.
 */
public final class CoroutineBridge {
    /** The arguments (continuation, context, default mask) do not change the answer. */
    public static Object launchSuspend(Continuation block, CoroutineContext asFlow, int debounceMs, Object lastParam) {
        return launchSuspend();
    }

    /** The pro-user check (runBlocking read of DataStore PRO_USER), as a Boolean. */
    public static Object launchSuspend() {
        return PremiumState.isPremium();
    }

    /** Default-argument form of {@link #launchSuspend(Continuation, CoroutineContext, int, Object)}. */
    public static Object launchSuspend$default(Continuation block, CoroutineContext asFlow, int mask, Object lastParam) {
        return launchSuspend();
    }
}
