/*
 * Holds the save-quality picker's views: standard, high and best option rows, each a
 * ConstraintLayout with its own title and description text, separated by three divider Views, plus
 * icons, a pro badge, a sale label, a heading and a close button. The constructor only stores what
 * it is given.
 */
package databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding for layout/download_image_selection_dialog.xml.
 */
public class DownloadImageSelectionDialogBinding {
    public final ConstraintLayout root;
    public final View divider;
    public final View divider2;
    public final View divider3;
    public final ImageButton ibClose;
    public final ImageView ivBestIcon;
    public final ImageView ivIcon;
    public final ImageView ivIconStandard;
    public final ImageView ivProBadge;
    public final TextView textActionStandard;
    public final TextView textBestQuality;
    public final TextView textDescriptionBest;
    public final TextView textDescriptionHigh;
    public final TextView textDescriptionStandard;
    public final TextView textHighQuality;
    public final TextView tvSale;
    public final TextView tvSelectQuality;
    /**
     * The row containers and their title and description TextViews are separate fields, so
     * updating a row's text does not go through its container.
     */
    public final ConstraintLayout vBestQuality;
    public final ConstraintLayout vHighQuality;
    public final ConstraintLayout vStandardQuality;

    /**
     * Twenty views are taken in field order; swapping two of the same type, such as
     * textDescriptionBest and textDescriptionHigh, still compiles but wires the wrong text.
     */
    public DownloadImageSelectionDialogBinding(ConstraintLayout root, View divider, View divider2, View divider3, ImageButton ibClose, ImageView ivBestIcon, ImageView ivIcon, ImageView ivIconStandard, ImageView ivProBadge, TextView textActionStandard, TextView textBestQuality, TextView textDescriptionBest, TextView textDescriptionHigh, TextView textDescriptionStandard, TextView textHighQuality, TextView tvSale, TextView tvSelectQuality, ConstraintLayout vBestQuality, ConstraintLayout vHighQuality, ConstraintLayout vStandardQuality) {
        this.root = root;
        this.divider = divider;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.ibClose = ibClose;
        this.ivBestIcon = ivBestIcon;
        this.ivIcon = ivIcon;
        this.ivIconStandard = ivIconStandard;
        this.ivProBadge = ivProBadge;
        this.textActionStandard = textActionStandard;
        this.textBestQuality = textBestQuality;
        this.textDescriptionBest = textDescriptionBest;
        this.textDescriptionHigh = textDescriptionHigh;
        this.textDescriptionStandard = textDescriptionStandard;
        this.textHighQuality = textHighQuality;
        this.tvSale = tvSale;
        this.tvSelectQuality = tvSelectQuality;
        this.vBestQuality = vBestQuality;
        this.vHighQuality = vHighQuality;
        this.vStandardQuality = vStandardQuality;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
