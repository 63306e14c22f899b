/*
 * Epoxy model for one tool cell of the add-photo sheet. bind fills the cell through
 * ServiceViewModel_.ServiceViews.bind, passing displayMode != 2 as fullLabel. unbind drops the
 * click listener, so a recycled view keeps no old handler.
 */
package home.models;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;

import ixvelio.app.remove.R;
import ixvelio.app.remove.data.SnapService;

/**
 * Epoxy model (written the way Epoxy generates them) for one tool cell of the add-photo sheet.
 * displayMode 2 (a 2 x 2 grid) shows the short label, 1 (one row) the full one.
 */
public class ServiceBottomSheetEpoxyModel_ extends EpoxyModel<View> {
    public SnapService service;
    /**
     * The default 1, like any value other than 2, gives the full label.
     */
    public int displayMode = 1;
    public View.OnClickListener clickListener;

    @Override
    protected int getDefaultLayout() {
        return R.layout.item_sheet_service;
    }

    @Override
    public void bind(View view) {
        ServiceViewModel_.ServiceViews.bind(view, service, displayMode != 2, clickListener);
    }

    @Override
    public void unbind(View view) {
        view.setOnClickListener(null);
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
        if (!(o instanceof ServiceBottomSheetEpoxyModel_) || !super.equals(o)) return false;
        ServiceBottomSheetEpoxyModel_ that = (ServiceBottomSheetEpoxyModel_) o;
        // The listener is compared only by whether it is set. Replacing one listener with another
        // therefore does not count as a change, and Epoxy does not rebind for it.
        return displayMode == that.displayMode && (service == null ? that.service == null : service.equals(that.service))
                && ((clickListener == null) == (that.clickListener == null));
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (service != null ? service.hashCode() : 0);
        result = 31 * result + displayMode;
        // A set listener adds 1 to the hash. This matches equals, which only checks whether a
        // listener is present, so equal models hash alike.
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }
}
