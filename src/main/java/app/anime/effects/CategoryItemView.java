/*
 * FrameLayout that inflates category_item_view, requires its name TextView and keeps root and
 * label in binding. It also stores a category name, selected and enabled flags and a click
 * listener, which its setters only record; CategoryItemViewModel.handlePostBind reads these fields
 * and applies them to the label. getCategoryName throws until setCategoryName has been called.
 */
package app.anime.effects;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import fb.yk0;

import ixvelio.app.remove.R;

public final class CategoryItemView extends FrameLayout {
    public String categoryName;
    public boolean itemSelected;
    public boolean itemEnabled;
    public View.OnClickListener clickListener;
    public final yk0 binding;

    public CategoryItemView(Context context) {
        super(context, null);
        // Inflates into this view, so the layout's children become its children.
        LayoutInflater.from(context).inflate(R.layout.category_item_view, this);
        TextView name = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(this, R.id.name);
        // A layout without the name view fails at construction with an error naming the missing
        // resource.
        if (name == null) {
            String resourceName = getResources().getResourceName(R.id.name);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // CategoryItemViewModel later reads the label back through binding.E.
        binding = new yk0(this, name);
    }

    public final String getCategoryName() {
        String name = categoryName;
        // Reading before setCategoryName throws UninitializedPropertyAccessException; the throw
        // null line is never reached.
        if (name == null) {
            Intrinsics.throwUninitializedPropertyAccessException("categoryName");
            throw null;
        }
        return name;
    }

    public final View.OnClickListener getClickListener() {
        return clickListener;
    }

    public final void setCategoryName(String categoryName) {
        // Rejects null, so once set the name is never null.
        Intrinsics.checkNotNullParameter(categoryName, "<set-?>");
        this.categoryName = categoryName;
    }

    public final void setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }

    public final void setItemEnabled(boolean enabled) {
        this.itemEnabled = enabled;
    }

    public final void setItemSelected(boolean selected) {
        this.itemSelected = selected;
    }
}
