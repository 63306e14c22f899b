// Stand-in name for Google Mobile Ads' NativeAd as ExitAppDialogFragment names it: the stand-in
// com.google.android.gms.ads.nativead.NativeAd implements this, so a loaded ad fits here.
package ka;

public interface b_2 {
}
