// Stand-in name for a Google Play services ads internal response parcel (F = status code; 7 = served).
package fb;

public final class mr1 {
    public final int F;

    public mr1(int status) {
        this.F = status;
    }
}
