/*
 * Epoxy model for a picker header row. Binding fills the title, always hides the count view, and
 * shows the icon only when drawableIcon names a resource. equals and hashCode cover title,
 * drawableIcon and albumId on top of the base model's fields, so a header differs when any of them
 * changes. Two headers with the same title but different albumId are therefore not equal.
 */
package models;

import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import app.epoxy.TitleCountModelBase.TitleCountHolder;

import com.airbnb.epoxy.t_2;

import ixvelio.app.remove.R;

/**
 * Header row of the picker grid: a title with an optional icon after it (drawableIcon, -1 for none). albumId tells
 * the album headers apart when the album changes.
 */
public class SectionHeaderModel extends t_2<TitleCountHolder> {
    public String title = "";

    public int drawableIcon = -1;

    public String albumId = "";

    @Override
    protected int getDefaultLayout() {
        return R.layout.view_title_count;
    }

    @Override
    protected TitleCountHolder createNewHolder(ViewParent parent) {
        return new TitleCountHolder();
    }

    @Override
    public void bind(TitleCountHolder holder) {
        // Each view is read through the holder's delegate with the matching $$delegatedProperties
        // entry: 0 is the title, 1 the count, 2 the icon.
        TextView label = (TextView) holder.titleView.getValue(holder, TitleCountHolder.$$delegatedProperties[0]);
        label.setText(title);
        TextView count = (TextView) holder.countView.getValue(holder, TitleCountHolder.$$delegatedProperties[1]);
        count.setVisibility(View.GONE);
        ImageView icon = (ImageView) holder.iconView.getValue(holder, TitleCountHolder.$$delegatedProperties[2]);
        // -1 means no icon. Visibility is set in both cases, so a recycled holder that showed an
        // icon hides it again.
        icon.setVisibility(drawableIcon != -1 ? View.VISIBLE : View.GONE);
        if (drawableIcon != -1) {
            icon.setImageResource(drawableIcon);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The base model's fields must match first; any other type is unequal.
        if (!(o instanceof SectionHeaderModel) || !super.equals(o)) {
            return false;
        }
        SectionHeaderModel that = (SectionHeaderModel) o;
        // title and albumId are public and may be set to null, so both are compared null-safely.
        return drawableIcon == that.drawableIcon
                && (title != null ? title.equals(that.title) : that.title == null)
                && (albumId != null ? albumId.equals(that.albumId) : that.albumId == null);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Folds in the same three fields equals compares, so equal models get equal hashes.
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + drawableIcon;
        result = 31 * result + (albumId != null ? albumId.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SectionHeaderModel{title=" + title + ", drawableIcon=" + drawableIcon + ", albumId=" + albumId + "}"
                + super.toString();
    }
}
