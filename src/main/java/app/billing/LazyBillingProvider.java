package app.billing;

import lb.yb_2;

import rb.ValueSupplier;
import rb.Flag;
import rb.Flags;

/**
 * Stateless shared instance. Each get call delegates to yb_2.E, so nothing is cached here.
 */
public final class LazyBillingProvider implements ValueSupplier {
    public static final LazyBillingProvider INSTANCE = new LazyBillingProvider();
    public static boolean initialized;

    @Override
    public Object get() {
        Flag defaults = Flags.DEFAULT;
        return yb_2.E.zza().c();
    }
}
