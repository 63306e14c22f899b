/*
 * Concrete Epoxy model for the empty state in view_empty_image_layout, supplying holder creation,
 * equality, hashing and bind-time checks to EmptyImageModelBase. Beyond the superclass state,
 * equality and hash depend only on whether clickListener is null. So replacing one listener with
 * another is not seen by Epoxy as a change to the model.
 */
package app.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import ixvelio.app.remove.R;

public class EmptyImageEpoxyModel extends EmptyImageModelBase implements
        GeneratedModel<EmptyImageModelBase.EmptyImageHolder>  {
  /**
   * Throws if the model was changed after being added to the controller, so clickListener must be
   * set before it is added.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, EmptyImageHolder viewHolder, int position) {
    validateStateHasNotChangedSinceAdded(
        "The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(EmptyImageHolder viewHolder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(EmptyImageHolder holder) {
  }

  @Override
  public EmptyImageHolder createNewHolder(ViewParent parent) {
    return new EmptyImageHolder();
  }

  @Override
  public int getDefaultLayout() {
    int emptyLayout = R.layout.view_empty_image_layout;
     return  emptyLayout;
  }

  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof EmptyImageEpoxyModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    EmptyImageEpoxyModel that = (EmptyImageEpoxyModel) o;
    return ( clickListener == null) == ( that.clickListener == null);
  }

  /**
   * Adds 1 or 0 for whether a listener is set, so the hash agrees with equals.
   */
  @Override
  public int hashCode() {
    int oldCode=0;
    int hash = super.hashCode();
    hash = 31 * hash + oldCode;
    hash = 31 * hash + oldCode;
    hash = 31 * hash + (oldCode);
    hash = 31 * hash + (oldCode);
    hash = 31 * hash + (clickListener != null ? 1 : 0);
    return hash;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public EpoxyModel<EmptyImageHolder> id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public String toString() {
    return "EmptyImageEpoxyModel_{" +
            "clickListener=" + clickListener +
            "}" + super.toString();
  }
}
