/*
 * Holds the banner include's views: three containers and the banner image. HomeBinding carries an
 * instance of this class in its imgBanner field. This class only stores what its constructor is
 * given.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding for the imgBanner include of layout/activity_home.xml (layout/img_banner.xml). 
 */
public class ImgBannerBinding {
    public final ConstraintLayout root;
    /**
     * The three containers are plain LinearLayouts, so anything inside them is reached by lookups
     * on these views, not through this class.
     */
    public final LinearLayout containerAutomatic;
    public final LinearLayout containerFree;
    public final LinearLayout containerQuality;
    public final ImageView imvBanner;

    public ImgBannerBinding(ConstraintLayout root, LinearLayout containerAutomatic, LinearLayout containerFree, LinearLayout containerQuality, ImageView imvBanner) {
        this.root = root;
        this.containerAutomatic = containerAutomatic;
        this.containerFree = containerFree;
        this.containerQuality = containerQuality;
        this.imvBanner = imvBanner;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
