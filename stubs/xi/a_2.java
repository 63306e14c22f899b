// Stand-in name for koin-android's MissingAndroidContextException (no Application/Context in Koin).
package xi;

public class a_2 extends RuntimeException {
    public a_2(String message) {
        super(message);
    }
}
