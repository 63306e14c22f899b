// Stand-in name for a Google Play services measurement flag supplier (getInstanceId = the flag's value); a real
// java.util.function.Supplier whose get() hands on to getInstanceId().
package rb;

import java.util.function.Supplier;

public interface ValueSupplier extends Supplier<Object> {
    Object getInstanceId();

    @Override
    default Object get() {
        return getInstanceId();
    }
}
