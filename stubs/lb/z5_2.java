// Stand-in name for Guava's non-serializable memoizing supplier (Suppliers.NonSerializableMemoizingSupplier) as shaded in Play services.
package lb;

public final class z5_2 implements x5_2 {
    private volatile x5_2 delegate;
    private Object value;

    public z5_2(x5_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object zza() {
        x5_2 d = delegate;
        if (d != null) {
            synchronized (this) {
                if (delegate != null) {
                    value = delegate.zza();
                    delegate = null;
                }
            }
        }
        return value;
    }
}
