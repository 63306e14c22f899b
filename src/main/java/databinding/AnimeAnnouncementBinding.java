/*
 * Holds the announcement dialog's views as final fields under a ConstraintLayout root. The
 * constructor only stores what it is given, and getRoot returns rootView.
 */
package databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.lottie.LottieAnimationView;

/**
 * View binding for layout/anime_announcement_dialog.xml. 
 */
public class AnimeAnnouncementBinding {
    public final ConstraintLayout rootView;
    public final ImageView arrow;
    public final ImageButton ibClose;
    /**
     * Despite its name, layoutImage is a LottieAnimationView, so it shows an animation rather than
     * a still image.
     */
    public final LottieAnimationView layoutImage;
    public final TextView tvMessage;
    /**
     * vPrimary is a TextView, not a button, so it is styled and clicked as text.
     */
    public final TextView vPrimary;

    public AnimeAnnouncementBinding(ConstraintLayout rootView, ImageView arrow, ImageButton ibClose, LottieAnimationView layoutImage, TextView tvMessage, TextView vPrimary) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.ibClose = ibClose;
        this.layoutImage = layoutImage;
        this.tvMessage = tvMessage;
        this.vPrimary = vPrimary;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
