// Stand-in name for a Google Play services measurement flag source: E.zza() gives the flag values, all off here
// (no Play services on this machine).
package lb;

public final class yb_2 {
    public static final yb_2 E = new yb_2();

    public final Flags zza() {
        return Flags.INSTANCE;
    }

    public static final class Flags {
        static final Flags INSTANCE = new Flags();

        public Boolean c() {
            return Boolean.FALSE;
        }

        public Boolean i() {
            return Boolean.FALSE;
        }
    }
}
