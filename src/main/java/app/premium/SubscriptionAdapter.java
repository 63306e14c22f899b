/*
 * Shows a list of plan products as selectable rows. onCreateViewHolder builds each row's binding
 * by looking up its child views. onBindViewHolder works out selection, promo badge, name with free
 * trial, prices, monthly price, discount percent and pay-as-you-go description for each row. A row
 * click passes through ProductClickListener to ProductSelectCallback, which updates
 * selectedProduct, rebinds the rows and calls onSelect. The products, selectedProduct and
 * selectedIds fields are public and are read again on every bind.
 */
package app.premium;

import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import app.product.PlanProduct;

import com.android.billingclient.api.SkuDetails;

import databinding.SubscriptionItemBinding;

import timber.log.Timber;

import fa.p0_2;

import kotlin.jvm.functions.Function2;

import format.PeriodFormat;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.List;
import java.util.Objects;

import qi.m_2;

import ixvelio.app.remove.R;

import ug.l_2;

import util.Ext_CommonKt;

import vg.o;

/**
 * RecyclerView adapter/viewholder that binds plan data to subscription item views.
 */
public final class SubscriptionAdapter extends RecyclerView.Adapter {
    /**
     * The highlighted plan. Null means no row shows as selected.
     */
    public PlanProduct selectedProduct;
    /**
     * Ids of products that show the promoted badge. Rows are matched by id().
     */
    public List<String> selectedIds;
    /**
     * Receives the clicked product and TRUE from ProductSelectCallback.
     */
    public final Function2<PlanProduct, Boolean, kotlin.Unit> onSelect;

    /**
     * Indexed by position in every bind and sized by getItemCount.
     */
    public List<PlanProduct> products = o.D;

    public SubscriptionAdapter(
            final Function2<? super PlanProduct, ? super Boolean, kotlin.Unit> onSelect
    ) {
        // An unchecked cast from the wildcard type. Callers pass a function that takes a
        // PlanProduct and a Boolean.
        this.onSelect = (Function2<PlanProduct, Boolean, kotlin.Unit>) onSelect;
    }

    /**
     * Keeps the binding so that rebinding a recycled row reuses the views found in
     * onCreateViewHolder.
     */
    public static final class SubscriptionViewHolder extends RecyclerView.ViewHolder {
        public final SubscriptionItemBinding binding;

        public SubscriptionViewHolder(SubscriptionItemBinding subscriptionItemBinding) {
            super((FrameLayout) subscriptionItemBinding.root);
            this.binding = subscriptionItemBinding;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SubscriptionViewHolder subscriptionViewHolder = (SubscriptionViewHolder) viewHolder;
        p0_2.f(subscriptionViewHolder, "holder");
        PlanProduct product = products.get(position);
        // Selection compares this row's id with the selected product's id, using null when nothing
        // is selected.
        boolean isSelected = p0_2.b(
                products.get(position).id(),
                (selectedProduct != null ? selectedProduct.id() : null)
        );
        List<String> list = this.selectedIds;
        boolean isPromo = Ext_CommonKt.isTrue(list != null ? list.contains(products.get(position).id()) : null);

        // A new callback is made on each bind. It closes over this adapter, so clicks always act
        // on the current selection state.
        ProductSelectCallback universalClickListener = new ProductSelectCallback(this);
        p0_2.f(product, "product");
        boolean isPayAsYouGo = product.isPayAsYouGo();
        long originalPrice = product.originalPriceMicros();
        long discountPrice = product.discountPriceMicros();
        // The long difference is divided as a float and then scaled to percent. For example,
        // original 10,000,000 and discount 7,500,000 give 2,500,000 / 10,000,000 × 100 = 25.0,
        // shown as "25%". intValue truncates, so 33.3 becomes "33%".
        Float percentVal = (originalPrice - discountPrice) / (float) originalPrice * 100;
        String percentStr = percentVal.intValue() + "%";
        SubscriptionItemBinding subscriptionItemBinding = subscriptionViewHolder.binding;
        ((ConstraintLayout) subscriptionItemBinding.layout).setSelected(isSelected);
        TextView tvPromoted = (TextView) subscriptionItemBinding.promoted;
        tvPromoted.setSelected(isSelected);
        // Visibility 4 is INVISIBLE, so an unpromoted row keeps the badge's space. 0 is VISIBLE.
        tvPromoted.setVisibility(isPromo ? 0 : 4);
        String planName;
        SubscriptionItemBinding subscriptionItemBinding2 = subscriptionViewHolder.binding;
        TextView tvSubscriptionName = (TextView) subscriptionItemBinding2.subscriptionName;

        // With a free trial, the name becomes name + " + " + the trial text, which is built from
        // the trial period label.
        if (product.hasFreeTrial()) {
            Resources resources = tvSubscriptionName.getResources();
            Object[] args = new Object[1];
            Resources nameResources = tvSubscriptionName.getResources();
            args[0] = PeriodFormat.periodLabel(nameResources, product.freeTrialPeriod());
            String string = resources.getString(R.string.premium_plan_subtitle_free_trial_first, args);
            planName = product.name() + " + " + string;
        } else {
            planName = product.name();
        }
        tvSubscriptionName.setText(planName);
        tvSubscriptionName.setSelected(isSelected);
        TextView tvSubPrice = (TextView) subscriptionItemBinding2.subscriptionPrice;
        tvSubPrice.setSelected(isSelected);
        tvSubPrice.setText(product.formattedPrice());
        // Pay-as-you-go rows hide the regular price (8 is GONE) and show the discount price, and
        // the next blocks do the reverse for other plans. The monthly price is also hidden for
        // pay-as-you-go.
        tvSubPrice.setVisibility((isPayAsYouGo) ? 8 : 0);

        TextView tvDiscount = (TextView) subscriptionItemBinding2.discountPrice;
        tvDiscount.setSelected(isSelected);
        tvDiscount.setText(product.formattedDiscountPrice());
        tvDiscount.setVisibility((isPayAsYouGo) ? 0 : 8);

        TextView tvMonthlyPrice = (TextView) subscriptionItemBinding.monthlyPrice;
        tvMonthlyPrice.setSelected(isSelected);
        tvMonthlyPrice.setVisibility(isPayAsYouGo ? 8 : 0);


        long originPriceMicros = product.originalPriceMicros();
        String period = product.period();
        u5.g_2.b_2 pricing = product.pricingOffer();


        String priceCurrencyCode;
        // The currency code comes first from the pricing offer's c value and then from the SKU's
        // "price_currency_code" entry. If both are missing it falls back to an empty string.
        if (pricing != null) {
            priceCurrencyCode = pricing.c;
        } else {
            priceCurrencyCode = null;
        }

        if (priceCurrencyCode == null) {
            SkuDetails sku = product.skuDetails;
            priceCurrencyCode = sku != null ? sku.b.optString("price_currency_code") : null;

            if (priceCurrencyCode == null) {
                priceCurrencyCode = "";
            }
        }

        // Months stays 0 when neither v() nor t() is positive, which skips the monthly price.
        int months = 0;
        String monthlyPriceFormatted = null;
        try {


            m_2 parser = m_2.w(period);
            if (parser.v() > 0) {
                // A positive v() counts as years, for example 1 gives 12 months. Otherwise t() is
                // used directly as months.
                months = parser.v() * 12;
            } else if (parser.t() > 0) {
                months = parser.t();
            }

            // Plans of one month or less get no per-month price.
            if (!(months <= 1)) {
                // The long division happens before the float conversion, so sub-micro remainders
                // are dropped. For example, 59,990,000 / 12 gives 4,999,166 micros, which is
                // 4.999166. With zero fraction digits that formats as 5 in the plan's currency.
                float micros = (float) (originPriceMicros / months) / 1000000f;
                NumberFormat format = NumberFormat.getCurrencyInstance();
                format.setMaximumFractionDigits(0);
                // An empty or unknown code makes Currency.getInstance throw. The catch below logs
                // it and monthlyPriceFormatted stays null.
                format.setCurrency(Currency.getInstance(priceCurrencyCode));
                monthlyPriceFormatted = format.format(micros);
            }
        } catch (Exception e) {
            // Log the error to every planted log tree at ERROR priority
            Objects.requireNonNull(Timber.Forest);
            for (Timber.Tree tree : Timber.forest()) {
                tree.log(6, e);
            }
        }

        String subTitle;
        SpannedString string3 = null;
        // When there is no monthly price, string3 stays null and the monthly view's text is
        // cleared. This also wipes text left on a recycled row.
        if (monthlyPriceFormatted != null) {

            subTitle = ((FrameLayout) subscriptionViewHolder.binding.root).getResources().getString(R.string.premium_plan_subtitle_monthly_price,  monthlyPriceFormatted);
            p0_2.e(subTitle, "binding.root.resources.g\u2026icePerMonth\n            )");

            try {

            SpannableStringBuilder priceMonthlySpan = new SpannableStringBuilder();
            priceMonthlySpan.append(subTitle);
            int start = oh.l_2.O(subTitle, monthlyPriceFormatted, 0, false, 6);
            // StyleSpan(1) is bold, and flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE. Only the price inside
            // the localized subtitle is bolded.
            priceMonthlySpan.setSpan(new StyleSpan(1), start, start + monthlyPriceFormatted.length(), 33);

            string3 = new SpannedString(priceMonthlySpan);

            } catch (Exception e){
                // Any exception while building the span leaves the monthly-price view empty rather
                // than showing unstyled text.
                string3 = null;
            }
        }
        tvMonthlyPrice.setText(string3);

        TextView tvOriginPrice = (TextView) subscriptionViewHolder.binding.originalPrice;
        // Flag 16 (STRIKE_THRU_TEXT_FLAG) is added with OR onto the existing flags. The regular
        // price shows crossed out beside the discount, only on pay-as-you-go rows.
        tvOriginPrice.setPaintFlags(tvOriginPrice.getPaintFlags() | 16);
        tvOriginPrice.setVisibility(isPayAsYouGo ? 0 : 8);
        tvOriginPrice.setText(product.formattedPrice());
        TextView tvDiscountPercent = (TextView)  subscriptionViewHolder.binding.discountPercent;
        tvDiscountPercent.setVisibility(isPayAsYouGo ? 0 : 8);
        tvDiscountPercent.setSelected(isSelected);

        // The save label is filled even when it is hidden, using the percentStr computed above.
        tvDiscountPercent.setText(tvDiscountPercent.getResources().getString(R.string.premium_plan_save_label, percentStr));

        TextView tvDescription = (TextView) subscriptionViewHolder.binding.description;
        // The description shows only on the selected pay-as-you-go row.
        tvDescription.setVisibility((isSelected && isPayAsYouGo) ? 0 : 8);
        if (product.isPayAsYouGo()) {
            int payAsYouGoCount = product.payAsYouGoCount();
            String payAsYouGoUnit = product.payAsYouGoUnit();

            Resources resources3 = ((FrameLayout) subscriptionViewHolder.binding.root).getResources();
            // A count above 1 uses a count-based label. A count of 1 or less uses the upfront
            // wording, with the discount price and a single period label.
            if (payAsYouGoCount > 1) {
                p0_2.e(resources3, "resources");

                String unitCount = PeriodFormat.periodCountLabel(resources3, payAsYouGoUnit, payAsYouGoCount);
                subTitle = resources3.getString(R.string.premium_plan_subtitle_pay_as_you_go_first, unitCount);
                p0_2.e(subTitle, "{\n                // Pay\u2026          )\n            }");


            } else {
                p0_2.e(resources3, "resources");

                String unit = PeriodFormat.periodLabel(resources3, payAsYouGoUnit);
                subTitle = resources3.getString(R.string.premium_plan_subtitle_pay_upfront_first, product.formattedDiscountPrice(), unit);
                p0_2.e(subTitle, "{\n                // Pay\u2026          )\n            }");
            }
        } else {
            // Other plans get empty text, which clears any description left on a recycled row.
            subTitle = "";
        }

        tvDescription.setText(subTitle);

        FrameLayout frameRoot = (FrameLayout) subscriptionViewHolder.binding.root;
        // Each bind replaces the row's listener, so a recycled row always reports the product it
        // now shows.
        frameRoot.setOnClickListener(new ProductClickListener(universalClickListener, product));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            p0_2.f(viewGroup, "parent");
            // Inflated with attachToRoot false, because RecyclerView attaches the row itself.
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.view_subscription_item, viewGroup, false);
            // id holds the last id looked up, so when a lookup fails the exception names the first
            // missing view.
            int id = R.id.subscriptionLayout;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (constraintLayout != null) {
                id = R.id.subscriptionPrice;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
                if (frameLayout != null) {
                    id = R.id.tvDescription;
                    TextView tvDescription = (TextView) ViewBindings.findChildViewById(view, id);
                    if (tvDescription != null) {
                        id = R.id.tvDiscountPercent;
                        TextView tvDiscountPercent = (TextView) ViewBindings.findChildViewById(view, id);
                        if (tvDiscountPercent != null) {
                            id = R.id.tvDiscountPrice;
                            TextView tvDiscountPrice = (TextView) ViewBindings.findChildViewById(view, id);
                            if (tvDiscountPrice != null) {
                                id = R.id.tvFreeTrialDuration;
                                TextView tvFreeTrialDuration = (TextView) ViewBindings.findChildViewById(view, id);
                                if (tvFreeTrialDuration != null) {
                                    id = R.id.tvOriginalPrice;
                                    TextView tvOriginalPrice = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (tvOriginalPrice != null) {
                                        id = R.id.tvPromoted;
                                        TextView tvPromoted = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (tvPromoted != null) {
                                            id = R.id.tvSubscriptionName;
                                            TextView tvSubscriptionName = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (tvSubscriptionName != null) {
                                                id = R.id.tvSubscriptionPrice;
                                                TextView tvSubscriptionPrice = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (tvSubscriptionPrice != null) {
                                                    // Reached only when every lookup found its view. The
                                                    // inflated root is cast to FrameLayout for the
                                                    // binding.
                                                    SubscriptionItemBinding subscriptionItemBinding = new SubscriptionItemBinding(
                                                            (FrameLayout) view,
                                                            constraintLayout,
                                                            frameLayout,
                                                            tvDescription,
                                                            tvDiscountPercent,
                                                            tvDiscountPrice,
                                                            tvFreeTrialDuration,
                                                            tvOriginalPrice,
                                                            tvPromoted,
                                                            tvSubscriptionName,
                                                            tvSubscriptionPrice
                                                    );
                                                    return new SubscriptionViewHolder(subscriptionItemBinding);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Any missing child ends here with a NullPointerException naming that view's resource.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

    }

    /**
     * The row count follows the products list, so replacing that list changes the count on the
     * next layout.
     */
    @Override public int getItemCount() {
        return products.size();
    }

}
