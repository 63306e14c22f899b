// Stand-in name for a Google Play services internal supplier interface (zza_2 = get).
package fb;

public interface us1 {
    Object zza_2();
}
