package app.billing;

import lb.yb_2;

import rb.e0_2;
import rb.f0_2;
import rb.g0_2;

/**
 * Stateless shared instance. Each zza_4 call delegates to yb_2.E, so nothing is cached here.
 */
public final class LazyBillingProvider implements e0_2 {
    public static final LazyBillingProvider INSTANCE = new LazyBillingProvider();
    public static boolean initialized;

    @Override
    public Object zza_4() {
        f0_2 defaults = g0_2.b;
        return yb_2.E.zza().c();
    }
}
