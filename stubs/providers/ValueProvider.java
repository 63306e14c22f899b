// Stand-in name for a Google Play services measurement flag supplier: it is java.util.function.Supplier (get).
package providers;

import java.util.function.Supplier;

public interface ValueProvider extends Supplier<Object> {
}
