// Stand-in name for a Google Play services measurement flag source: E.zza() gives the flag values, all off here
// (no Play services on this machine).
package lb;

public final class ta_2 {
    public static final ta_2 E = new ta_2();

    public final yb_2.Flags zza() {
        return yb_2.E.zza();
    }
}
