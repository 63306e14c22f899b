package app.enhance;

import app.ui.util.PremiumState;

import xg.d_2;
import xg.f_2;

/**
 * The pro-user check under its call shapes: every form answers the DataStore PRO_USER flag.
 */
public final class CoroutineBridge {
    /** The arguments (continuation, context, default mask) do not change the answer. */
    public static Object launchSuspend(d_2 block, f_2 asFlow, int debounceMs, Object lastParam) {
        return launchSuspend();
    }

    /** The pro-user check (runBlocking read of DataStore PRO_USER), as a Boolean. */
    public static Object launchSuspend() {
        return PremiumState.isPremium();
    }

    /** Default-argument form of {@link #launchSuspend(d_2, f_2, int, Object)}. */
    public static Object launchSuspend$default(d_2 block, f_2 asFlow, int mask, Object lastParam) {
        return launchSuspend();
    }
}
