/*
 * Renders the settings screen's purchased-plan title with a two-color gradient span sized to the
 * title view. Once attached to a view, the listener runs on its next layout pass and detaches
 * itself. It then reads the activity's binding for the title TextView's width and line height, and
 * replaces the text with a spanned copy of the title string.
 */
package app.ui;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.view.View;
import android.widget.TextView;

import databinding.SettingBinding;

import app.ui.util.GradientTextSpan;

import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.remove.R;
import ixvelio.app.remove.screen.setting.SettingActivity;

// Applies the gradient title once the view has been laid out and its width is known.
public final class PremiumTitleLayoutListener implements View.OnLayoutChangeListener {
    public final SettingActivity activity;

    public PremiumTitleLayoutListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Removing itself first makes this a one-shot listener, so later layout passes don't
        // rebuild and reset the text.
        view.removeOnLayoutChangeListener(this);
        SettingBinding settingBinding = this.activity.binding;
        // The activity sets the binding after construction, so reading it earlier throws instead
        // of continuing with null.
        if (settingBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView premiumPlanTitle = settingBinding.tvProTitle;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        SettingActivity settingActivity = this.activity;
        String string = settingActivity.getString(R.string.premium_plan_purchased_title);
        int parseColor = Color.parseColor("#0DFFFF");
        int parseColor2 = Color.parseColor("#A400BF");
        SettingBinding settingBinding2 = settingActivity.binding;
        if (settingBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The width is nonzero only after layout, which is why the text is built here and not at
        // construction.
        int width = settingBinding2.tvProTitle.getWidth();
        SettingBinding settingBinding3 = settingActivity.binding;
        if (settingBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Flag 33 equals Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so the span covers exactly the appended
        // title.
        spannableStringBuilder.append(string, new GradientTextSpan(parseColor, parseColor2, width, settingBinding3.tvProTitle.getLineHeight()), 33);
        premiumPlanTitle.setText(new SpannedString(spannableStringBuilder));
    }
}
