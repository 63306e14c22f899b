/*
 * Bundles the exit dialog's views: cancel and exit rows with their labels, a close button, a title
 * and a native ad slot. Callers supply every view to the constructor, which stores them as given
 * and looks nothing up.
 */
package databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import ixvelio.app.remove.customview.NativeAdView;

/**
 * View binding for layout/dialog_exit_app.xml. 
 */
public class ExitAppBinding {
    public final ConstraintLayout root;
    /**
     * Cancel and exit are LinearLayout rows. Their texts are held separately in tvCancel and
     * tvConfirm.
     */
    public final LinearLayout btnCancel;
    public final ImageButton btnClose;
    public final LinearLayout btnExit;
    public final NativeAdView nativeAd;
    public final TextView title;
    public final TextView tvCancel;
    public final TextView tvConfirm;

    public ExitAppBinding(ConstraintLayout root, LinearLayout btnCancel, ImageButton btnClose, LinearLayout btnExit, NativeAdView nativeAd, TextView title, TextView tvCancel, TextView tvConfirm) {
        this.root = root;
        this.btnCancel = btnCancel;
        this.btnClose = btnClose;
        this.btnExit = btnExit;
        this.nativeAd = nativeAd;
        this.title = title;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
