// Stand-in name for a Google Play services internal value holder (int ctor); plain stand-in.
package fb;

public class sg0 {
    public final int a;

    public sg0(int a) {
        this.a = a;
    }
}
