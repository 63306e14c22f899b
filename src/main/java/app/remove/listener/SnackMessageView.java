/*
 * Builds a snack-style message row by inflating snack_message_view into itself and binding its
 * icon, message text, close button and card. The constructor checks each required child in turn
 * and fails at once naming the first one missing, so the setters can rely on every binding field
 * being present. The setters change color, icon, text and close action on the bound views, and
 * closing goes through ClickDispatcher kind 0.
 */
package app.remove.listener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import databinding.SnackMessageBinding;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.remove.R;
import kotlin.jvm.functions.Function0;

public final class SnackMessageView extends LinearLayout {
    public SnackMessageBinding binding;

    public SnackMessageView(Context context) {
        super(context);
        // Inflated with attachToRoot false and then added by hand, so the layout root becomes this
        // view's only child.
        View inflate = LayoutInflater.from(context).inflate(R.layout.snack_message_view, this, false);
        addView(inflate);
        // i always holds the id of the child being looked up, so the exception below names exactly
        // the first one that was not found.
        int i = R.id.tsbIcon;
        AppCompatImageView appCompatImageView = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tsbIcon);
        if (appCompatImageView != null) {
            i = R.id.tsbMessage;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tsbMessage);
            if (textView != null) {
                i = R.id.tsbPrimaryAction;
                AppCompatImageButton appCompatImageButton = (AppCompatImageButton) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tsbPrimaryAction);
                if (appCompatImageButton != null) {
                    i = R.id.tsbRoot;
                    CardView cardView = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tsbRoot);
                    if (cardView != null) {
                        // The layout's root must be a FrameLayout, or this cast throws
                        // ClassCastException.
                        this.binding = new SnackMessageBinding((FrameLayout) inflate, appCompatImageView, textView, appCompatImageButton, cardView);
                        return;
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * i is a color resource id resolved against this view's context, not a color value.
     */
    public final void setColor(int i) {
        CardView cardView = this.binding.tsbRoot;
        Context context = getContext();
        cardView.setCardBackgroundColor(androidx.core.content.ContextCompat.getColor(context, i));
    }

    /**
     * i is a drawable resource id.
     */
    public final void setIcon(int i) {
        this.binding.tsbIcon.setImageResource(i);
    }

    public final void setMessage(CharSequence message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.binding.tsbMessage.setText(message);
    }

    public final void setOnClosePressedListener(Function0<Unit> onClose) {
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        // Each call replaces the button's previous listener; the wrapped callback runs on every
        // tap, with no dismissal of its own.
        this.binding.tsbPrimaryAction.setOnClickListener(new ClickDispatcher(onClose, 0));
    }
}
