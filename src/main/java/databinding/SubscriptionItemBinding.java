/*
 * Carries the views of one plan row: its frame and layout, the name and description texts, and the
 * group of price texts. Each field is stored as a plain View, although the constructor accepts
 * only concrete types.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding for layout/view_subscription_item.xml (one plan row of the premium screen;
 * SubscriptionAdapter looks the views up and builds this). The fields are plain Views, as the
 * adapter casts each to the type it uses.
 */
public class SubscriptionItemBinding {
    public final View root;
    /** The row's frame (selected state). */
    public final View layout;
    /** The price column holding the plain or the discounted price. */
    public final View priceFrame;
    public final View description;
    public final View discountPercent;
    public final View discountPrice;
    /** The line under the name: the price per month of a longer plan. */
    public final View monthlyPrice;
    public final View originalPrice;
    public final View promoted;
    public final View subscriptionName;
    public final View subscriptionPrice;

    /**
     * The parameter types fix each field's real type: root is a FrameLayout, layout a
     * ConstraintLayout, priceFrame a FrameLayout and the rest TextViews. Casting a field back to
     * that type therefore always succeeds.
     */
    public SubscriptionItemBinding(FrameLayout root, ConstraintLayout layout, FrameLayout priceFrame,
            TextView description, TextView discountPercent, TextView discountPrice, TextView monthlyPrice,
            TextView originalPrice, TextView promoted, TextView subscriptionName, TextView subscriptionPrice) {
        this.root = root;
        this.layout = layout;
        this.priceFrame = priceFrame;
        this.description = description;
        this.discountPercent = discountPercent;
        this.discountPrice = discountPrice;
        this.monthlyPrice = monthlyPrice;
        this.originalPrice = originalPrice;
        this.promoted = promoted;
        this.subscriptionName = subscriptionName;
        this.subscriptionPrice = subscriptionPrice;
    }

    public FrameLayout getRoot() {
        // The cast cannot fail: root is final, and the constructor accepts only a FrameLayout for
        // it.
        return (FrameLayout) root;
    }
}
