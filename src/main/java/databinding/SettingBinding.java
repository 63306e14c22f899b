/*
 * Carries every view of the settings screen: the back button and toolbar, the unlock-pro banner,
 * seven LinearLayout rows (one per settings entry), the watermark switch with its divider, and the
 * version and pro-title texts. The constructor only stores what it is given, so no view is looked
 * up or null-checked here.
 */
package databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;

import ixvelio.app.remove.customview.UnlockProBannerView;

/**
 * View binding for layout/activity_setting.xml (SettingActivity looks the views up itself and
 * builds this).
 */
public class SettingBinding {
    public final ConstraintLayout root;
    public final UnlockProBannerView bannerUnlockPro;
    public final View dividerWaterMark;
    public final ImageButton ibBack;
    public final LinearLayout layoutFaq;
    public final LinearLayout layoutFeedback;
    public final LinearLayout layoutPremiumPlan;
    public final LinearLayout layoutRate;
    public final LinearLayout layoutShare;
    public final LinearLayout layoutToS;
    public final LinearLayout layoutWatermark;
    public final SwitchMaterial switchWatermark;
    public final Toolbar toolbar;
    public final TextView tvAppVersion;
    public final TextView tvProTitle;

    /**
     * The fifteen arguments run in alphabetical order. The seven LinearLayouts sit side by side,
     * from layoutFaq through layoutWatermark, so passing two of them swapped compiles and leaves
     * each field pointing at the other row. Keep this order when adding a field.
     */
    public SettingBinding(ConstraintLayout root, UnlockProBannerView bannerUnlockPro, View dividerWaterMark,
            ImageButton ibBack, LinearLayout layoutFaq, LinearLayout layoutFeedback, LinearLayout layoutPremiumPlan,
            LinearLayout layoutRate, LinearLayout layoutShare, LinearLayout layoutToS, LinearLayout layoutWatermark,
            SwitchMaterial switchWatermark, Toolbar toolbar, TextView tvAppVersion, TextView tvProTitle) {
        this.root = root;
        this.bannerUnlockPro = bannerUnlockPro;
        this.dividerWaterMark = dividerWaterMark;
        this.ibBack = ibBack;
        this.layoutFaq = layoutFaq;
        this.layoutFeedback = layoutFeedback;
        this.layoutPremiumPlan = layoutPremiumPlan;
        this.layoutRate = layoutRate;
        this.layoutShare = layoutShare;
        this.layoutToS = layoutToS;
        this.layoutWatermark = layoutWatermark;
        this.switchWatermark = switchWatermark;
        this.toolbar = toolbar;
        this.tvAppVersion = tvAppVersion;
        this.tvProTitle = tvProTitle;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
