// Stand-in name for Kotlin's kotlin.Pair (first and second), kept apart from kotlin.Pair because that
// class is final. It is a ug.g_2, so the bundleOf stand-ins take it like any other pair.
package tuples;

public class StatePair<A, B> extends ug.g_2<A, B> {
    public StatePair(A first, B second) {
        super(first, second);
    }
}
