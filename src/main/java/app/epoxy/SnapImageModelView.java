/*
 * A concrete Epoxy model for the picker cell. It gives SnapImageModelBase the layout and holder
 * type, and defines equals, hashCode and toString over imageUri and onImageClick, on top of the
 * base class's own results.
 */
package app.epoxy;

import android.view.ViewParent;

import ixvelio.app.remove.R;

import models.SnapImageModelBase;

/**
 * The picker's picture cell (layout view_snap_image). Equal models show the same image and have a click listener
 * alike (by presence), so Epoxy rebinds only changed cells.
 */
public class SnapImageModelView extends SnapImageModelBase {
    @Override
    protected int getDefaultLayout() {
        return R.layout.view_snap_image;
    }

    @Override
    protected SnapImageHolder createNewHolder(ViewParent parent) {
        return new SnapImageHolder();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SnapImageModelView) || !super.equals(o)) {
            return false;
        }
        SnapImageModelView that = (SnapImageModelView) o;
        // The uri comparison handles null, so two models without a uri count as the same image.
        if (imageUri != null ? !imageUri.equals(that.imageUri) : that.imageUri != null) {
            return false;
        }
        return (onImageClick == null) == (that.onImageClick == null);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Mirrors equals: the listener adds only 1 or 0, so models that are equal also hash equal.
        result = 31 * result + (imageUri != null ? imageUri.hashCode() : 0);
        result = 31 * result + (onImageClick != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Leaves out the click listener.
        return "SnapImageModelView{imageUri=" + imageUri + "}" + super.toString();
    }
}
