// Stand-in name for Kotlin's kotlin.jvm.internal.Ref.IntRef: a mutable int a lambda captures (D = element).
package gh;

public final class t_2 {
    public int D;
}
