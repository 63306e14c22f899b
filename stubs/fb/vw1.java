// Stand-in name for Guava's internal Unsafe compare-and-swap helper: b = Unsafe.compareAndSwapObject.
package fb;

import sun.misc.Unsafe;

public final class vw1 {
    private vw1() {
    }

    public static boolean b(Unsafe unsafe, Object obj, long offset, Object expected, Object update) {
        return unsafe.compareAndSwapObject(obj, offset, expected, update);
    }
}
