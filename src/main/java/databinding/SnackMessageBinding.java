/*
 * Carries the in-screen message views: an outer FrameLayout, a CardView kept as tsbRoot, an icon,
 * the message text and one action button. All are stored as given, with no lookup or null check.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

/** View binding for layout/snack_message_view.xml (the in-screen toast). */
public final class SnackMessageBinding {
    public final FrameLayout rootView;
    public final AppCompatImageView tsbIcon;
    public final TextView tsbMessage;
    public final AppCompatImageButton tsbPrimaryAction;
    public final CardView tsbRoot;

    public SnackMessageBinding(FrameLayout rootView, AppCompatImageView tsbIcon, TextView tsbMessage,
            AppCompatImageButton tsbPrimaryAction, CardView tsbRoot) {
        this.rootView = rootView;
        this.tsbIcon = tsbIcon;
        this.tsbMessage = tsbMessage;
        this.tsbPrimaryAction = tsbPrimaryAction;
        this.tsbRoot = tsbRoot;
    }

    /**
     * Returns the outer FrameLayout rootView, not the CardView stored in tsbRoot; code that needs
     * the card must use that field.
     */
    public FrameLayout getRoot() {
        return rootView;
    }
}
