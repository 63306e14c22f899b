package databinding;

import android.view.View;
import android.view.ViewStub;

import ixvelio.app.remove.customview.RotationFloatingActionButton;

/**
 * The home screen's views under the names the home actions use: fab (the add-photo button),
 * tutorialStub, enhanceAnchor and the optional proBadgeOverlay. HomeBinding fills them.
 */
public class ActivityHomeBinding {
    public final RotationFloatingActionButton fab;
    public final ViewStub tutorialStub;
    public final View enhanceAnchor;
    public final View proBadgeOverlay;

    public ActivityHomeBinding(RotationFloatingActionButton fab, ViewStub tutorialStub, View enhanceAnchor, View proBadgeOverlay) {
        this.fab = fab;
        this.tutorialStub = tutorialStub;
        this.enhanceAnchor = enhanceAnchor;
        this.proBadgeOverlay = proBadgeOverlay;
    }
}
