/*
 * Carries one row of the detected-objects list: thumbnail, check mark, the title, rate and removed
 * texts, the vDim view and the row layout. Nothing is looked up or checked here; the builder
 * passes each view.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding for layout/object_item_list.xml, one row of the detected-objects list. */
public final class ObjectItemListBinding {
    public final ConstraintLayout rootView;
    public final ImageView imgCheck;
    public final ImageView imgThum;
    /** The row's root, whose background marks the selection. */
    public final ConstraintLayout itemLayout;
    public final TextView tvRate;
    public final TextView tvRemoved;
    public final TextView tvTitle;
    public final View vDim;

    /**
     * itemLayout is the last argument, after vDim, not in field order. rootView and itemLayout
     * share a type, so passing them swapped still compiles.
     */
    public ObjectItemListBinding(ConstraintLayout rootView, ImageView imgCheck, ImageView imgThum, TextView tvRate,
            TextView tvRemoved, TextView tvTitle, View vDim, ConstraintLayout itemLayout) {
        this.rootView = rootView;
        this.imgCheck = imgCheck;
        this.imgThum = imgThum;
        this.itemLayout = itemLayout;
        this.tvRate = tvRate;
        this.tvRemoved = tvRemoved;
        this.tvTitle = tvTitle;
        this.vDim = vDim;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
