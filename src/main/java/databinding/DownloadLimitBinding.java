/*
 * Holds direct references to the views of the download-limit dialog. Callers reach its close
 * button, its subscribe and watch-ads buttons and their texts without looking views up by id. The
 * caller must find each view itself and pass it to the constructor, because nothing here inflates,
 * looks up or checks a view.
 */
package databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding for layout/dialog_download_limit.xml.
 */
public class DownloadLimitBinding {
    public final LinearLayout rootView;
    public final ImageButton btnClose;
    /**
     * The subscribe and watch-ads actions are whole ConstraintLayout rows, not Button widgets, so
     * click listeners go on these containers.
     */
    public final ConstraintLayout btnSubscribe;
    public final ConstraintLayout btnWatchAds;
    public final ImageView imageView;
    public final ImageView imageViewAds;
    /**
     * Typed only as View, so a caller needs a cast to use anything beyond the base View methods.
     */
    public final View saveUsedLayout;
    public final TextView tvSaveUsedSubtitle;
    public final TextView tvSaveUsedTitle;
    public final TextView tvUpgradeButtonSubtitle;
    public final TextView tvUpgradeButtonTitle;
    public final TextView tvUpgradeToSaveMessage;
    public final TextView tvWatchAdsSubtitle;
    public final TextView tvWatchAdsTitle;

    public DownloadLimitBinding(LinearLayout rootView, ImageButton btnClose, ConstraintLayout btnSubscribe, ConstraintLayout btnWatchAds, ImageView imageView, ImageView imageViewAds, View saveUsedLayout, TextView tvSaveUsedSubtitle, TextView tvSaveUsedTitle, TextView tvUpgradeButtonSubtitle, TextView tvUpgradeButtonTitle, TextView tvUpgradeToSaveMessage, TextView tvWatchAdsSubtitle, TextView tvWatchAdsTitle) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnSubscribe = btnSubscribe;
        this.btnWatchAds = btnWatchAds;
        this.imageView = imageView;
        this.imageViewAds = imageViewAds;
        this.saveUsedLayout = saveUsedLayout;
        this.tvSaveUsedSubtitle = tvSaveUsedSubtitle;
        this.tvSaveUsedTitle = tvSaveUsedTitle;
        this.tvUpgradeButtonSubtitle = tvUpgradeButtonSubtitle;
        this.tvUpgradeButtonTitle = tvUpgradeButtonTitle;
        this.tvUpgradeToSaveMessage = tvUpgradeToSaveMessage;
        this.tvWatchAdsSubtitle = tvWatchAdsSubtitle;
        this.tvWatchAdsTitle = tvWatchAdsTitle;
    }

    /**
     * Returns the same LinearLayout that was passed to the constructor as rootView.
     */
    public LinearLayout getRoot() {
        return rootView;
    }
}
