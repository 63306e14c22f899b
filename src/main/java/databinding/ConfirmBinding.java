/*
 * Holds the confirm dialog's views: title and body texts and two LinearLayout actions, each with
 * its own label TextView. The constructor stores exactly what it receives.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * View binding for layout/dialog_confirm.xml.
 */
public class ConfirmBinding {
    public final LinearLayout rootView;
    public final TextView tvCancel;
    public final TextView tvConfirm;
    public final TextView tvContent;
    public final TextView tvTitle;
    /**
     * The v-prefixed fields are LinearLayouts and the tv-prefixed ones are TextViews, so clicks
     * and label text may go on different fields.
     */
    public final LinearLayout vCancel;
    public final LinearLayout vConfirm;

    public ConfirmBinding(LinearLayout rootView, TextView tvCancel, TextView tvConfirm, TextView tvContent, TextView tvTitle, LinearLayout vCancel, LinearLayout vConfirm) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.vCancel = vCancel;
        this.vConfirm = vConfirm;
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
