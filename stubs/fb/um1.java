// Stand-in name for kotlinx.coroutines' SupervisorKt: a(parent, mask, marker) = SupervisorJob$default
// (bit 1 of mask = no parent).
package fb;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

public final class um1 {
    private um1() {
    }

    public static CompletableJob a(Job parent, int mask, Object marker) {
        return SupervisorKt.SupervisorJob((mask & 1) != 0 ? null : parent);
    }
}
