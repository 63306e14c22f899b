// Stand-in name for Guava's ImmutableList as shaded in Play Billing (w = copyOf).
package mb;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class s_2 {
    private s_2() {
    }

    public static List w(Collection<?> elements) {
        // Null elements pass here, where Guava's copyOf throws NullPointerException.
        return Collections.unmodifiableList(new ArrayList<>(elements));
    }
}
