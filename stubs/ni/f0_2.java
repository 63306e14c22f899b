// Stand-in name for Okio's SegmentedByteString (I = segments, J = directory).
package ni;

public class f0_2 {
    public final byte[][] I;
    public final int[] J;

    public f0_2(byte[][] segments, int[] directory) {
        this.I = segments;
        this.J = directory;
    }
}
