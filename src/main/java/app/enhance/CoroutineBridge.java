package app.enhance;

import common.Calls;

import util.AppConfig;

import xg.d_2;
import xg.f_2;

/**
 * Wraps {@code block} and forwards all arguments to {@link Calls#call}.
 */
public final class CoroutineBridge {
    /**
     * Argument order changes here: asFlow goes first, then the wrapped block, debounceMs and
     * lastParam.
     */
    public static Object launchSuspend(d_2 block, f_2 asFlow, int debounceMs, Object lastParam) {
        return Calls.call(asFlow, new AppConfig.Wrapper(block), debounceMs, lastParam);
    }
}
