// Stand-in name for Kotlin's kotlin.NoWhenBranchMatchedException.
package nb;

public final class b_2 extends kotlin.NoWhenBranchMatchedException {
    public b_2() {
        super();
    }
}
