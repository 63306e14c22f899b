/*
 * Concrete Epoxy model for one album row in view_album_layout, adding to AlbumModelBase the holder
 * creation, equality, hashing and bind-time checks that Epoxy uses. Epoxy compares models with
 * equals and hashCode to decide which rows to rebind. These methods compare album by value but the
 * click listener only by whether it is set, so swapping one non-null listener for another is not
 * seen as a change.
 */
package app.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import ixvelio.app.remove.R;

public class AlbumEpoxyModel extends AlbumModelBase implements GeneratedModel<AlbumModelBase.AlbumHolder> {

  /**
   * Fails if the model's state changed after it was added to the controller, so album and
   * clickListener must be set before addTo.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final AlbumHolder albumHolder, final int position) {
    validateStateHasNotChangedSinceAdded(
        "The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final AlbumHolder albumHolder, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(final AlbumHolder holder) {
  }

  @Override
  public AlbumHolder createNewHolder(ViewParent parent) {
    return new AlbumHolder();
  }

  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AlbumEpoxyModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    AlbumEpoxyModel other = (AlbumEpoxyModel) o;
    if(( album != null ? !album.equals(other.album) : other.album != null) )  {
      return false;
    }
    return ( clickListener == null ) == ( other.clickListener == null );
  }

  /**
   * Mixes in the album's own hash and a 1 or 0 for whether a listener is set, matching what equals
   * compares.
   */
  @Override
  public int hashCode() {
    int oldcode = 0;
    int result = super.hashCode();
    result = 31 * result + oldcode;
    result = 31 * result + oldcode;
    result = 31 * result + oldcode;
    result = 31 * result + oldcode;
    result = 31 * result + ( album != null ? album.hashCode() : 0);
    result = 31 * result + ( clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public EpoxyModel<AlbumHolder> id(final long id) {
    super.id(id);
    return this;
  }

  @Override
  public String toString() {
    return "AlbumEpoxyModel_{" +
            "album=" + album +
            ", listener=" + clickListener +
            "}" +
            super.toString();
  }

  @Override
  public int getDefaultLayout() {
    int defQa = R.layout.view_album_layout;
    return defQa;
  }
}
