/*
 * Inflates its own layout into this frame and, when given an ad, writes the ad's headline and body
 * into one text view joined by a middle dot, then shows or hides itself by whether anything was
 * given.
 */
package ixvelio.app.remove.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

import ixvelio.app.remove.R;

/**
 * Frame that shows a loaded native ad (home screen, exit dialog). Empty and gone until an ad is set.
 */
public final class NativeAdView extends FrameLayout {
    public Object nativeAd;

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_native_ad, this);
    }

    /** Shows the ad: its headline and body go in the text view. */
    public void setNativeAd(Object ad) {
        nativeAd = ad;
        TextView headline = findViewById(R.id.tvAdHeadline);
        if (headline != null && ad instanceof NativeAd) {
            NativeAd loaded = (NativeAd) ad;
            headline.setText(loaded.getHeadline() + " · " + loaded.getBody());
        }
        // A non-null object that is not a NativeAd still makes the frame visible, with the text
        // left as it was.
        setVisibility(ad != null ? View.VISIBLE : View.GONE);
    }
}
