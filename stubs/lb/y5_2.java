// Stand-in name for Guava's serializable memoizing supplier (Suppliers.MemoizingSupplier) as shaded in Play services.
package lb;

import java.io.Serializable;

public final class y5_2 implements x5_2, Serializable {
    private final x5_2 delegate;
    private transient volatile boolean initialized;
    private transient Object value;

    public y5_2(x5_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object zza() {
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    value = delegate.zza();
                    initialized = true;
                }
            }
        }
        return value;
    }
}
