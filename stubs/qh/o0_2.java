// Stand-in name for kotlinx.coroutines' Dispatchers: c = Dispatchers.IO (the pool the app runs its
// file and network work on).
package qh;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class o0_2 {
    public static final CoroutineDispatcher c = Dispatchers.getIO();

    private o0_2() {
    }
}
