// Stand-in name for a Google Play services measurement flag supplier (zza_4 = get); plain stand-in.
package rb;

public interface e0_2 {
    Object zza_4();
}
