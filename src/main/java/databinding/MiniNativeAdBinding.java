/*
 * Carries the views of the small native ad: the NativeAdView root plus its icon, the tvAd,
 * headline and body texts, and the action button. It has no lookup of its own. Whoever builds it
 * passes each view in, and nothing checks them for null.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.gms.ads.nativead.NativeAdView;

/** View binding for layout/widget_mini_native_ad.xml (a small native ad: icon, headline, body, action). */
public final class MiniNativeAdBinding {
    public final NativeAdView rootView;
    public final AppCompatButton btnAction;
    public final ImageView imvIcon;
    public final TextView tvAd;
    public final TextView tvBody;
    public final TextView tvHeadline;

    public MiniNativeAdBinding(NativeAdView rootView, AppCompatButton btnAction,
            ImageView imvIcon, TextView tvAd, TextView tvBody, TextView tvHeadline) {
        this.rootView = rootView;
        this.btnAction = btnAction;
        this.imvIcon = imvIcon;
        this.tvAd = tvAd;
        this.tvBody = tvBody;
        this.tvHeadline = tvHeadline;
    }

    public NativeAdView getRoot() {
        return rootView;
    }
}
