// Stand-in name for a Google Play services binder call supplier (zza = call).
package lb;

public interface e5_2 {
    Object zza();
}
