// Stand-in name for Guava's Supplier as shaded in Google Play services (zza = get).
package lb;

public interface x5_2 {
    Object zza();
}
