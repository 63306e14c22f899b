// Stand-in name for a Google Play services measurement flag supplier (getResult = the flag's value); a real
// java.util.function.Supplier whose get() hands on to getResult().
package config;

import java.util.function.Supplier;

public interface ValueSource extends Supplier<Object> {
    Object getResult();

    @Override
    default Object get() {
        return getResult();
    }
}
