// Stand-in name for a Play-services ads internal logging call (i = log an error): no Google services
// here, so it does nothing.
package fa;

public final class g1_2 {
    private g1_2() {
    }

    public static void i() {
    }
}
