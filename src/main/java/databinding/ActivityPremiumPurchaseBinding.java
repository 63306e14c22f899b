/*
 * Inflates or wraps the premium plans layout and resolves every child view once, in the
 * constructor, so callers get typed fields that are never null. inflate always inflates without
 * attaching, then adds the view itself when asked. bind casts the given view to FrameLayout and
 * runs the lookups.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import ixvelio.app.remove.R;

/**
 * View binding for layout/activity_premium_purchase.xml (the premium plans screen): backdrop
 * pager with its dots, the plan list, subscribe / restore / terms, and the current-subscription
 * line with its manage button shown to subscribers.
 */
public class ActivityPremiumPurchaseBinding {
    public final FrameLayout root;
    public final NestedScrollView scrollView;
    public final ViewPager2 backdropPager;
    public final LinearLayout backdropSliderIndicator;
    public final TextView tvPremiumTitle;
    public final TextView tvCurrentSubscription;
    public final Button btnManageSubscription;
    public final LinearLayout layoutPlans;
    public final RecyclerView rvSubscription;
    public final TextView tvPurchaseGuideline;
    public final Button btnSubscribe;
    public final TextView tvRestorePurchase;
    public final TextView tvTermAndPolicy;
    public final ImageButton ibClose;

    /**
     * Lookups run in field order, so the first missing view in that order is the one reported.
     */
    public ActivityPremiumPurchaseBinding(FrameLayout root) {
        this.root = root;
        this.scrollView = require(root, R.id.scrollView);
        this.backdropPager = require(root, R.id.backdropPager);
        this.backdropSliderIndicator = require(root, R.id.backdropSliderIndicator);
        this.tvPremiumTitle = require(root, R.id.tvPremiumTitle);
        this.tvCurrentSubscription = require(root, R.id.tvCurrentSubscription);
        this.btnManageSubscription = require(root, R.id.btnManageSubscription);
        this.layoutPlans = require(root, R.id.layoutPlans);
        this.rvSubscription = require(root, R.id.rvSubscription);
        this.tvPurchaseGuideline = require(root, R.id.tvPurchaseGuideline);
        this.btnSubscribe = require(root, R.id.btnSubscribe);
        this.tvRestorePurchase = require(root, R.id.tvRestorePurchase);
        this.tvTermAndPolicy = require(root, R.id.tvTermAndPolicy);
        this.ibClose = require(root, R.id.ibClose);
    }

    /**
     * The result type is inferred from the field it is assigned to, so a child of the wrong class
     * throws ClassCastException at that assignment. An absent id throws NullPointerException
     * naming the resource, for example package:id/btnSubscribe.
     */
    private static <T extends View> T require(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }

    /**
     * A null parent is fine here because attachToParent is false, so parent is never dereferenced.
     */
    public static ActivityPremiumPurchaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityPremiumPurchaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The third argument is always false, so the inflater never attaches; attaching happens on
        // the next line, which needs a non-null parent when attachToParent is true.
        View view = inflater.inflate(R.layout.activity_premium_purchase, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    /**
     * The view must be a FrameLayout; any other root type throws ClassCastException.
     */
    public static ActivityPremiumPurchaseBinding bind(View view) {
        return new ActivityPremiumPurchaseBinding((FrameLayout) view);
    }

    public FrameLayout getRoot() {
        return root;
    }
}
