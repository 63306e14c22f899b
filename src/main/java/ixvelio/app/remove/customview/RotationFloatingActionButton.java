/*
 * Inflates a single icon into a FrameLayout button whose icon turns in 200 ms animations, with
 * rotationState holding 1 or 2. Clicks always go to the internal clickListener built in the
 * constructor. A listener passed to setOnClickListener is only stored in userClickListener.
 */
package ixvelio.app.remove.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import databinding.RotationFloatingActionButtonBinding;

import app.ui.handlers.FloatingActionClickListener;

import app.remove.listener.ClearRotationTask;

import ixvelio.app.remove.R;

import androidx.viewbinding.ViewBindings;

public final class RotationFloatingActionButton extends FrameLayout {
    public final RotationFloatingActionButtonBinding binding;
    public boolean isRotating;

    public View.OnClickListener userClickListener;
    public int rotationState;
    public final OnClickListener clickListener;

    public RotationFloatingActionButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater.from(context).inflate(R.layout.rotation_floating_action_button, this);
        ImageView icon = (ImageView) ViewBindings.findChildViewById(this, R.id.icon);
        if (icon != null) {
            binding = new RotationFloatingActionButtonBinding(this, icon);
            // The button starts in state 1, the state that resetRotation returns to.
            rotationState = 1;
            clickListener = new FloatingActionClickListener(this, 1);
            setBackgroundResource(R.drawable.bg_rotation_floating_action_button);
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(R.id.icon)));
        }
    }

    public final void resetRotation() {
        // Only state 2 is undone, by turning the icon back 45 degrees; in state 1 the call does
        // nothing.
        if (rotationState == 2) {
            rotationState = 1;
            rotateIcon(-45.0f);
        }
    }

    public final void rotateIcon(float rotation) {
        // isRotating is raised before the animation starts, and the end action built with this
        // view runs when it completes.
        isRotating = true;
        binding.icon.animate().rotationBy(rotation).setDuration(200L).withEndAction(new ClearRotationTask(this)).start();
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        userClickListener = onClickListener;
        super.setOnClickListener(clickListener);
    }
}
