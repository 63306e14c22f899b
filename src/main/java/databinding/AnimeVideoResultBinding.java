/*
 * Holds the video result fragment's views: a ConstraintLayout root, a thumbnail ImageView with its
 * background View, and a Media3 PlayerView.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

/** View binding for layout/fragment_anime_video_result.xml (quarovik.AnimeVideoResultFragment). */
public class AnimeVideoResultBinding {
    public final ConstraintLayout root;
    public final ImageView thumbnail;
    public final View thumbnailBackground;
    /**
     * PlayerView only renders a Player that is attached to it, so playback is driven through that
     * Player, not through this field.
     */
    public final PlayerView videoView;

    public AnimeVideoResultBinding(ConstraintLayout root, ImageView thumbnail, View thumbnailBackground, PlayerView videoView) {
        this.root = root;
        this.thumbnail = thumbnail;
        this.thumbnailBackground = thumbnailBackground;
        this.videoView = videoView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
