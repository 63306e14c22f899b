/*
 * Holds the error popup's image, title, content text and settings row, all passed in ready-made.
 * The constructor stores them without lookup or checks.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding for layout/error_popup.xml.
 */
public class ErrorPopupBinding {
    public final ConstraintLayout rootView;
    public final ImageView imgMain;
    public final TextView tvContent;
    public final TextView tvTitle;
    /**
     * A LinearLayout row rather than a Button, so click listeners for the settings action go on
     * this container.
     */
    public final LinearLayout vGoSetting;

    public ErrorPopupBinding(ConstraintLayout rootView, ImageView imgMain, TextView tvContent, TextView tvTitle, LinearLayout vGoSetting) {
        this.rootView = rootView;
        this.imgMain = imgMain;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.vGoSetting = vGoSetting;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
