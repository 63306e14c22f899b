// Stand-in name for Google Mobile Ads' NativeAd as RatingDialogFragment names it: the stand-in
// com.google.android.gms.ads.nativead.NativeAd implements this, so a loaded ad fits here.
package ads;

public interface LoadedNativeAd {
}
