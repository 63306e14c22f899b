/*
 * Supplies the pieces Epoxy needs from a generated model on top of AdditionalFaceModelBase: a
 * holder factory, the item layout, checks around binding, and equals and hashCode over the fields
 * that bind uses. Epoxy compares models with equals and hashCode to decide which rows to rebind.
 * The controller sets the inherited public fields before it adds the model, and after that the
 * model must not change.
 */
package app.enhance.ui;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.Objects;

import ixvelio.app.remove.R;

/**
 * The model Epoxy generates for AdditionalFaceModelBase (FacesController builds one per entry).
 */
public class AdditionalFaceModel extends AdditionalFaceModelBase implements GeneratedModel<AdditionalFaceModelBase.AdditionalFaceHolder> {

    @Override
    public void handlePreBind(EpoxyViewHolder holder, AdditionalFaceHolder object, int position) {
        // When Epoxy's debug validation is on, this compares the current hashCode with the one
        // recorded when the model was added. Any field in hashCode that changed in between fails
        // the bind with this message.
        validateStateHasNotChangedSinceAdded(
                "The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(AdditionalFaceHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    protected AdditionalFaceHolder createNewHolder(ViewParent parent) {
        // The holder starts empty; its views are looked up in bindView once Epoxy inflates the
        // layout.
        return new AdditionalFaceHolder();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.item_additional_face;
    }

    /** Generated models mark a change before each setter; callers outside Epoxy reach it here. */
    public void onMutation(Object... unused) {
        super.onMutation();
    }

    /** Debug-mode validation that the model is not changed after being added. */
    public void addWithDebugValidation(EpoxyController controller, Object... unused) {
        super.addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AdditionalFaceModel) || !super.equals(o)) return false;
        AdditionalFaceModel that = (AdditionalFaceModel) o;
        // The bitmap is compared by reference, so a new Bitmap with the same pixels still counts
        // as a change. The listener is compared only by whether one is set, so a new lambda on
        // each build does not force a rebind.
        return faceId == that.faceId && selected == that.selected && selectable == that.selectable
                && bitmap == that.bitmap && Objects.equals(imageUrl, that.imageUrl)
                && Objects.equals(subtitle, that.subtitle)
                && ((clickListener == null) == (that.clickListener == null));
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal models hash equal. The listener adds only 1 or
        // 0, and this hash is the value the bind checks compare.
        int result = super.hashCode();
        result = 31 * result + faceId;
        result = 31 * result + (bitmap != null ? bitmap.hashCode() : 0);
        result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
        result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
        result = 31 * result + (selected ? 1 : 0);
        result = 31 * result + (selectable ? 1 : 0);
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Leaves out the bitmap and the click listener.
        return "AdditionalFaceModel_{faceId=" + faceId + ", imageUrl=" + imageUrl + ", subtitle=" + subtitle
                + ", selected=" + selected + ", selectable=" + selectable + "}" + super.toString();
    }
}
