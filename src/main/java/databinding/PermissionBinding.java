/*
 * Carries the permission dialog's views: the root, the imgPermission image, the tvPermission text,
 * and the vCancel and vGoSetting rows. The constructor only stores them. vCancel and vGoSetting
 * share a type, so swapping those two arguments compiles without error.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding for layout/dialog_permission.xml. 
 */
public class PermissionBinding {
    public final ConstraintLayout rootView;
    public final ImageView imgPermission;
    public final TextView tvPermission;
    public final LinearLayout vCancel;
    public final LinearLayout vGoSetting;

    public PermissionBinding(ConstraintLayout rootView, ImageView imgPermission, TextView tvPermission, LinearLayout vCancel, LinearLayout vGoSetting) {
        this.rootView = rootView;
        this.imgPermission = imgPermission;
        this.tvPermission = tvPermission;
        this.vCancel = vCancel;
        this.vGoSetting = vGoSetting;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
