// Stand-in name for a Google Play services ads error info (D = code, E = message).
package da;

public class o2_2 {
    public final int D;
    public final String E;

    public o2_2(int code, String message) {
        this.D = code;
        this.E = message;
    }
}
