// Stand-in name for a Google Play services measurement flag supplier: a real java.util.function.Supplier whose
// get() gives the flag's value.
package rb;

import java.util.function.Supplier;

public interface ValueSupplier extends Supplier<Object> {
}
