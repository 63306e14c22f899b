// Stand-in name for Kotlin's kotlin.jvm.internal.DefaultConstructorMarker: only ever passed as null
// to the extra parameter of a synthetic default-arguments constructor.
package gh;

public final class f_2 {
    private f_2() {
    }
}
