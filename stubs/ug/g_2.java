// Stand-in name for Kotlin's kotlin.Pair (D = first, E = second). Kept as its own class because
// kotlin.Pair is final; toPair() hands it on to the real one (util.BundleUtils.bundleOf uses it).
package ug;

import java.io.Serializable;

import kotlin.Pair;

public class g_2<A, B> implements Serializable {
    public final A D;
    public final B E;

    public g_2(A first, B second) {
        this.D = first;
        this.E = second;
    }

    public final A getFirst() {
        return D;
    }

    public final B getSecond() {
        return E;
    }

    public final Pair<A, B> toPair() {
        return new Pair<>(D, E);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof g_2)) return false;
        g_2<?, ?> pair = (g_2<?, ?>) other;
        return java.util.Objects.equals(D, pair.D) && java.util.Objects.equals(E, pair.E);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(D, E);
    }

    @Override
    public String toString() {
        return "(" + D + ", " + E + ")";
    }
}
