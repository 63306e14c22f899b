// Stand-in name for a Google Play services internal Runnable-like callback (zza = run).
package fb;

public interface cb1 {
    void zza();
}
