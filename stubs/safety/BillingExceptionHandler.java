// Stand-in name for the Facebook SDK's CrashShieldHandler: an object whose code threw is skipped from then on
// (shouldSkip), and the error is logged instead of crashing the app (handleError).
package safety;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import timber.log.Timber;

public final class BillingExceptionHandler {
    private static final Set<Object> CRASHING = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<Object, Boolean>()));

    private BillingExceptionHandler() {
    }

    public static boolean shouldSkip(Object o) {
        return CRASHING.contains(o);
    }

    public static void handleError(Throwable e, Object o) {
        CRASHING.add(o);
        Timber.e(e, "In-app purchase logging failed in %s", o);
    }
}
