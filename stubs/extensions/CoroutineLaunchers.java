// Stand-in name for kotlinx.coroutines' BuildersKt: launch = launch$default (hands on to fb.up0.g).
package extensions;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class CoroutineLaunchers {
    private CoroutineLaunchers() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask, Object marker) {
        return fb.up0.g(scope, context, start, block, mask, marker);
    }
}
