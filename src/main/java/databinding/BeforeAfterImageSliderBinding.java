/*
 * Groups the views of a before/after comparison: two image sides with their frames, a placeholder,
 * a seek bar with its thumb and divider, a zoom layout and a tutorial anchor. The constructor
 * stores them as given and does no lookups.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import ixvelio.app.remove.customview.SnapZoomLayout;
import ixvelio.app.remove.customview.UnSeekableSeekBar;

/**
 * View binding for layout/image_slider_layout.xml (BeforeAfterImageSlider looks the views up and
 * builds it).
 */
public class BeforeAfterImageSliderBinding {
    public final ConstraintLayout root;
    /**
     * The ViewId suffix is only part of the name; these fields hold ImageViews, not ids.
     */
    public final ImageView afterImageViewId;
    public final ImageView afterPlaceholder;
    public final ImageView beforeImageViewId;
    public final FrameLayout flAfter;
    public final FrameLayout flBefore;
    /**
     * groupSlider is a ConstraintLayout Group, so setting its visibility shows or hides all the
     * views it references at once.
     */
    public final Group groupSlider;
    public final UnSeekableSeekBar seekbar;
    public final View seekbarDivider;
    public final View sliderTutorialAnchor;
    public final ImageView viewThumb;
    public final SnapZoomLayout zoomLayout;

    public BeforeAfterImageSliderBinding(ConstraintLayout root, ImageView afterImageViewId, ImageView afterPlaceholder,
            ImageView beforeImageViewId, FrameLayout flAfter, FrameLayout flBefore, Group groupSlider,
            UnSeekableSeekBar seekbar, View seekbarDivider, View sliderTutorialAnchor, ImageView viewThumb,
            SnapZoomLayout zoomLayout) {
        this.root = root;
        this.afterImageViewId = afterImageViewId;
        this.afterPlaceholder = afterPlaceholder;
        this.beforeImageViewId = beforeImageViewId;
        this.flAfter = flAfter;
        this.flBefore = flBefore;
        this.groupSlider = groupSlider;
        this.seekbar = seekbar;
        this.seekbarDivider = seekbarDivider;
        this.sliderTutorialAnchor = sliderTutorialAnchor;
        this.viewThumb = viewThumb;
        this.zoomLayout = zoomLayout;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
