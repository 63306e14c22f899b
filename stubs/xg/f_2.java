// Stand-in name for Kotlin's kotlin.coroutines.CoroutineContext.
package xg;

import kotlin.coroutines.CoroutineContext;

public interface f_2 extends CoroutineContext {
}
