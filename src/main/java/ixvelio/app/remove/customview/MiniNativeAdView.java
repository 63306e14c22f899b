/*
 * Builds a small native ad layout: it inflates the layout, binds the button, icon and text
 * children, and registers them with the ads SDK's NativeAdView. The lookups run one by one, and
 * the first absent child stops construction with a NullPointerException that names its ID. The
 * binding field is set only when every lookup succeeds.
 */
package ixvelio.app.remove.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import databinding.MiniNativeAdBinding;

import com.google.android.gms.ads.nativead.NativeAdView;

import ixvelio.app.remove.R;

import androidx.viewbinding.ViewBindings;

public final class MiniNativeAdView extends FrameLayout {
    public MiniNativeAdBinding binding;

    public MiniNativeAdView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Inflating without attaching returns the layout's own root instead of this FrameLayout,
        // which the cast below needs; addView then attaches it.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.widget_mini_native_ad, this, false);
        addView(inflate);
        // The layout's root element must be a NativeAdView, or this cast fails.
        NativeAdView nativeAdView = (NativeAdView) inflate;
        // missingId is advanced before each lookup, so the message names the child that failed.
        int missingId = R.id.btnAction;
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.btnAction);
        if (appCompatButton != null) {
            missingId = R.id.imvIcon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imvIcon);
            if (imageView != null) {
                missingId = R.id.tvAd;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvAd);
                if (textView != null) {
                    missingId = R.id.tvBody;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvBody);
                    if (textView2 != null) {
                        missingId = R.id.tvHeadline;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvHeadline);
                        if (textView3 != null) {
                            this.binding = new MiniNativeAdBinding(nativeAdView, appCompatButton, imageView, textView, textView2, textView3);
                            // Each registration tells the NativeAdView which child shows which ad
                            // asset; tvAd is bound but not registered.
                            nativeAdView.setHeadlineView(this.binding.tvHeadline);
                            nativeAdView.setBodyView(this.binding.tvBody);
                            nativeAdView.setCallToActionView(this.binding.btnAction);
                            nativeAdView.setIconView(this.binding.imvIcon);
                            return;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
