/*
 * Inflates the banner layout into itself; setDiscount stores the percent and formats it into the
 * tag through a string resource, hiding the tag otherwise.
 */
package ixvelio.app.remove.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import ixvelio.app.remove.R;

/**
 * The "unlock PRO" banner of the home screen, with an optional discount tag ("-30%").
 */
public final class UnlockProBannerView extends FrameLayout {
    /**
     * Holds the last value given, even one that hid the tag.
     */
    public Integer discount;

    public UnlockProBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_unlock_pro_banner, this);
    }

    /** A positive percent shows the discount tag; null or 0 hides it. */
    public void setDiscount(Integer percent) {
        discount = percent;
        TextView tag = findViewById(R.id.tvDiscount);
        // Negative values hide the tag the same way as null and zero.
        if (percent != null && percent > 0) {
            tag.setText(getContext().getString(R.string.home_unlock_pro_discount, percent));
            tag.setVisibility(View.VISIBLE);
        } else {
            tag.setVisibility(View.GONE);
        }
    }
}
