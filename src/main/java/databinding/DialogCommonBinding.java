/*
 * Holds the common dialog's views: an icon, title and content texts, and primary and secondary
 * AppCompatButton actions under a LinearLayout root.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;

/**
 * View binding for layout/dialog_common.xml.
 */
public class DialogCommonBinding {
    public final LinearLayout rootView;
    public final ImageView ivIcon;
    public final TextView tvContent;
    public final TextView tvTitle;
    /**
     * Unlike ConfirmBinding, the actions are AppCompatButtons, so text and clicks are set on the
     * same view.
     */
    public final AppCompatButton vPrimary;
    public final AppCompatButton vSecondary;

    public DialogCommonBinding(LinearLayout rootView, ImageView ivIcon, TextView tvContent, TextView tvTitle, AppCompatButton vPrimary, AppCompatButton vSecondary) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.vPrimary = vPrimary;
        this.vSecondary = vSecondary;
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
