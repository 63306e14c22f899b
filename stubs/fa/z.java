// Stand-in name for a Play-services ads internal error parcel: a = message, b = code.
package fa;

public final class z {
    public final String a;
    public final int b;

    public z(String message, int code) {
        this.a = message;
        this.b = code;
    }
}
