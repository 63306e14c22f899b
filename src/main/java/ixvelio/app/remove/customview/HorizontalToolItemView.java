/*
 * Inflates an icon-and-label layout into this ConstraintLayout, binds both children and fills them
 * from the view's XML attributes. The constructor looks the children up in turn and stops with a
 * NullPointerException naming the first one that is absent. Once the view is built, the three
 * setters write straight through the binding to the image or text view, so they can be called at
 * any time after construction.
 */
package ixvelio.app.remove.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ixvelio.app.remove.R;

import databinding.HorizontalToolItemBinding;

import androidx.viewbinding.ViewBindings;

public final class HorizontalToolItemView extends ConstraintLayout {
    public final HorizontalToolItemBinding binding;

    public HorizontalToolItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater.from(context).inflate(R.layout.horizontal_tool_item_view, this);
        // missingId is moved forward before each lookup, so the exception at the end names the
        // child whose lookup just failed: a missing icon reports the icon ID, and a missing label
        // reports the text ID.
        int missingId = R.id.icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(this, R.id.icon);
        if (imageView != null) {
            missingId = R.id.text;
            TextView textView = (TextView) ViewBindings.findChildViewById(this, R.id.text);
            if (textView != null) {
                this.binding = new HorizontalToolItemBinding(this, imageView, textView);
                // An absent attribute gives null, which leaves the text empty and the image
                // cleared.
                TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.HorizontalToolItemView, 0, 0);
                try {
                    String text = obtainStyledAttributes.getString(R.styleable.HorizontalToolItemView_toolItem1Text);
                    Drawable drawable = obtainStyledAttributes.getDrawable(R.styleable.HorizontalToolItemView_toolItem0Icon);
                    this.binding.text.setText(text);
                    this.binding.icon.setImageDrawable(drawable);
                    // Returning here is the only way past the throw below, and the finally block
                    // still recycles the attributes first.
                    return;
                } finally {
                    obtainStyledAttributes.recycle();
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(missingId)));
    }

    public final void setDrawableRes(int resId) {
        this.binding.icon.setImageResource(resId);
    }

    public final void setText(CharSequence charSequence) {
        this.binding.text.setText(charSequence);
    }

    public final void setText(int resId) {
        this.binding.text.setText(resId);
    }
}
