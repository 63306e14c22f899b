/*
 * Holds the rating dialog's views under a ConstraintLayout root: star images, a Lottie star
 * animation, exit and rate actions with their labels, title and body texts, a close button and an
 * embedded NativeAdView. The constructor only stores them.
 */
package databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.lottie.LottieAnimationView;
import ixvelio.app.remove.customview.NativeAdView;

/**
 * View binding for layout/dialog_rating.xml. 
 */
public class DialogRatingBinding {
    public final ConstraintLayout root;
    public final ImageButton btnClose;
    /**
     * btnExit and btnRate are LinearLayouts despite the btn prefix; their labels are the separate
     * TextViews tvCancel and tvConfirm.
     */
    public final LinearLayout btnExit;
    public final LinearLayout btnRate;
    /**
     * The five stars are separate fields rather than an array, so code that touches all of them
     * has to name each one from btnStar1 to btnStar5.
     */
    public final ImageView btnStar1;
    public final ImageView btnStar2;
    public final ImageView btnStar3;
    public final ImageView btnStar4;
    public final ImageView btnStar5;
    public final LottieAnimationView lottieStar;
    /**
     * nativeAd is the app's own NativeAdView type, so the rating dialog carries an ad slot of its
     * own.
     */
    public final NativeAdView nativeAd;
    public final TextView tvCancel;
    public final TextView tvConfirm;
    public final TextView tvRatingBody;
    public final TextView tvRatingTitle;

    public DialogRatingBinding(ConstraintLayout root, ImageButton btnClose, LinearLayout btnExit, LinearLayout btnRate, ImageView btnStar1, ImageView btnStar2, ImageView btnStar3, ImageView btnStar4, ImageView btnStar5, LottieAnimationView lottieStar, NativeAdView nativeAd, TextView tvCancel, TextView tvConfirm, TextView tvRatingBody, TextView tvRatingTitle) {
        this.root = root;
        this.btnClose = btnClose;
        this.btnExit = btnExit;
        this.btnRate = btnRate;
        this.btnStar1 = btnStar1;
        this.btnStar2 = btnStar2;
        this.btnStar3 = btnStar3;
        this.btnStar4 = btnStar4;
        this.btnStar5 = btnStar5;
        this.lottieStar = lottieStar;
        this.nativeAd = nativeAd;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvRatingBody = tvRatingBody;
        this.tvRatingTitle = tvRatingTitle;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
