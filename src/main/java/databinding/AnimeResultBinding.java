/*
 * Final view fields of the anime result screen, filled only by the constructor. It neither
 * inflates nor looks anything up and stores each view exactly as passed. The share area arrives as
 * a nested binding rather than a bare view.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding for layout/activity_anime_result.xml (QuaroVikActivity builds it after checking every
 * child).
 */
public class AnimeResultBinding {
    public final ConstraintLayout root;
    public final View anchor;
    public final LinearLayout blockView;
    public final LinearLayout bottomView;
    public final TextView btnRetry;
    public final TextView imageOnly;
    public final ImageView imgBack;
    /**
     * layoutQuaroVikShare is itself a LayoutAnimeResultShareBinding, so the share views are
     * reached through its fields, not through this class.
     */
    public final LayoutAnimeResultShareBinding layoutQuaroVikShare;
    public final LinearLayout layoutResultModels;
    public final FrameLayout mediaContainer;
    public final ImageView refresh;
    public final TextView subtitle;
    public final TextView title;
    public final ConstraintLayout vHeader;
    public final TextView videoEffect;

    public AnimeResultBinding(ConstraintLayout root, View anchor, LinearLayout blockView, LinearLayout bottomView,
            TextView btnRetry, TextView imageOnly, ImageView imgBack, LayoutAnimeResultShareBinding layoutQuaroVikShare,
            LinearLayout layoutResultModels, FrameLayout mediaContainer, ImageView refresh, TextView subtitle,
            TextView title, ConstraintLayout vHeader, TextView videoEffect) {
        this.root = root;
        this.anchor = anchor;
        // Here blockView is a LinearLayout, while ActivityRestyleBinding's blockView is a plain
        // View; the name is the same but the type differs.
        this.blockView = blockView;
        this.bottomView = bottomView;
        this.btnRetry = btnRetry;
        this.imageOnly = imageOnly;
        this.imgBack = imgBack;
        this.layoutQuaroVikShare = layoutQuaroVikShare;
        this.layoutResultModels = layoutResultModels;
        this.mediaContainer = mediaContainer;
        this.refresh = refresh;
        this.subtitle = subtitle;
        this.title = title;
        this.vHeader = vHeader;
        this.videoEffect = videoEffect;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
