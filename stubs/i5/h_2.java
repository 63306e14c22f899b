// Stand-in name for Koin's InstanceContext as the project's instance factories (jj.*) see it: holds the real
// org.koin.core.instance.InstanceContext Koin passes to get()/create().
package i5;

import org.koin.core.instance.InstanceContext;

public final class h_2 {
    public final InstanceContext context;

    public h_2(InstanceContext context) {
        this.context = context;
    }
}
