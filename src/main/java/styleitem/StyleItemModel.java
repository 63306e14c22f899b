/*
 * Epoxy calls bind with the inflated item_restyle_style view and unbind when the view is recycled.
 * There is no holder, so the views are looked up on every bind. equals and hashCode cover the
 * fields bind reads, which is how Epoxy tells whether a cell needs rebinding.
 */
package styleitem;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;

import ixvelio.app.remove.R;

/**
 * Epoxy model (written the way Epoxy generates them) for one style of the restyle screen's list:
 * thumbnail, name and the selected frame. The shrunk names its builder uses: t = id(CharSequence),
 * x = onMutation, k = addWithDebugValidation.
 */
public class StyleItemModel extends EpoxyModel<View> {
    /**
     * Empty by default, so a model with nothing set shows the placeholder and an empty name.
     */
    public String thumbnailUrl = "";
    public String name = "";
    public boolean selected;
    public View.OnClickListener clickListener;

    @Override
    protected int getDefaultLayout() {
        return R.layout.item_restyle_style;
    }

    @Override
    public void bind(View view) {
        ImageView thumbnail = view.findViewById(R.id.ivStyleThumbnail);
        TextView label = view.findViewById(R.id.tvStyleName);
        label.setText(name);
        view.setSelected(selected);
        // INVISIBLE keeps the frame's space, so selecting a style does not shift the cell's
        // layout.
        view.findViewById(R.id.vStyleSelected).setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        // A null or empty URL shows the placeholder directly. Otherwise Coil loads the image
        // asynchronously into the thumbnail and shows the placeholder until it arrives.
        if (thumbnailUrl != null && !thumbnailUrl.isEmpty()) {
            coil.request.ImageRequest.Builder request = new coil.request.ImageRequest.Builder(thumbnail.getContext());
            request.data = thumbnailUrl;
            request.target(thumbnail);
            request.placeholderResId = R.drawable.bg_restyle_style_placeholder;
            coil.Coil.imageLoader(thumbnail.getContext()).enqueue(request.build());
        } else {
            thumbnail.setImageResource(R.drawable.bg_restyle_style_placeholder);
        }
        view.setOnClickListener(clickListener);
    }

    @Override
    public void unbind(View view) {
        view.setOnClickListener(null);
    }

    /** onMutation(): marks a change before each setter. */
    public void notifyMutation() {
        super.onMutation();
    }

    /** addWithDebugValidation(controller): checks the model is not changed after being added. */
    public void validateAdd(EpoxyController controller) {
        super.addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof StyleItemModel) || !super.equals(o)) return false;
        StyleItemModel that = (StyleItemModel) o;
        // The listener counts only by being null or not, so giving a model a new listener alone
        // does not make Epoxy rebind it.
        return selected == that.selected
                && (thumbnailUrl == null ? that.thumbnailUrl == null : thumbnailUrl.equals(that.thumbnailUrl))
                && (name == null ? that.name == null : name.equals(that.name))
                && ((clickListener == null) == (that.clickListener == null));
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (thumbnailUrl != null ? thumbnailUrl.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (selected ? 1 : 0);
        // Matches equals: the listener adds only whether it is present, so equal models hash
        // alike.
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }
}
