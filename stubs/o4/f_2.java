// Stand-in name for Coil's ExifData (a = isFlipped, b = rotationDegrees).
package o4;

public class f_2 {
    public final boolean a;
    public final int b;

    public f_2(boolean isFlipped, int rotationDegrees) {
        this.a = isFlipped;
        this.b = rotationDegrees;
    }
}
