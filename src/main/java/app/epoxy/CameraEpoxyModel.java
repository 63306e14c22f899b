/*
 * Concrete Epoxy model for the camera tile in view_camera, adding holder creation, equality,
 * hashing and the bind-time state checks to CameraModelBase. The only field of its own that equals
 * and hashCode look at is whether a click listener is set. So two camera models with different
 * non-null listeners compare equal, and Epoxy does not rebind the tile when only the listener
 * changes.
 */
package app.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import ixvelio.app.remove.R;

public class CameraEpoxyModel extends CameraModelBase implements GeneratedModel<CameraModelBase.CameraHolder> {
  /**
   * Fails if the model changed after being added to the controller, so clickListener must be set
   * before addTo.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, CameraHolder viewHolder, int position) {
    validateStateHasNotChangedSinceAdded(
        "The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(CameraHolder viewHolder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(CameraHolder holder) {
  }

  @Override
  public CameraHolder createNewHolder(ViewParent parent) {
    return new CameraHolder();
  }

  @Override
  public int getDefaultLayout() {
     int defQa = R.layout.view_camera;
     return defQa;
  }

  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CameraEpoxyModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CameraEpoxyModel that = (CameraEpoxyModel) o;
    return ( clickListener == null) == ( that.clickListener == null);
  }

  /**
   * Adds 1 or 0 for whether clickListener is set, so the hash agrees with equals.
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
  public EpoxyModel<CameraHolder> id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public String toString() {
    return "CameraEpoxyModel_{" +
            "clickListener=" + clickListener +
            "}" + super.toString();
  }
}
