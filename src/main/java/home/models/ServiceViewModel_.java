/*
 * Epoxy model for one service cell of the home grid. Its cells are filled by ServiceViews, which
 * the bottom-sheet model also uses. equals and hashCode cover the service, displayMode and only
 * whether a click listener is set, so changing the listener alone never counts as a model change.
 * unbind clears the listener, so a recycled view keeps no old handler.
 */
package home.models;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;

import ixvelio.app.remove.R;
import ixvelio.app.remove.data.SnapService;

/**
 * Epoxy model (written the way Epoxy generates them) for one service cell of the home grid:
 * icon, label and the NEW badge. displayMode 2 shows the full label, 1 the short one.
 */
public class ServiceViewModel_ extends EpoxyModel<View> {
    public SnapService service;
    /**
     * The default 1, like any value other than 2, gives the short label. This is the opposite of
     * the sheet model, which passes displayMode != 2.
     */
    public int displayMode = 1;
    public View.OnClickListener clickListener;

    @Override
    protected int getDefaultLayout() {
        return R.layout.item_home_service;
    }

    @Override
    public void bind(View view) {
        ServiceViews.bind(view, service, displayMode == 2, clickListener);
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
        if (!(o instanceof ServiceViewModel_) || !super.equals(o)) return false;
        ServiceViewModel_ that = (ServiceViewModel_) o;
        // Checks whether the listeners are present, not whether they are the same listener. The
        // hash below is built the same way to stay consistent.
        return displayMode == that.displayMode && (service == null ? that.service == null : service.equals(that.service))
                && ((clickListener == null) == (that.clickListener == null));
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (service != null ? service.hashCode() : 0);
        result = 31 * result + displayMode;
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }

    /** Fills a service cell (shared with the bottom-sheet model). */
    static final class ServiceViews {
        private ServiceViews() {
        }

        /**
         * With a service, this sets the icon, the cell background, the full or short label and the
         * badge. With a null service, the icon, label, background and badge keep whatever the
         * recycled view last showed.
         */
        static void bind(View view, SnapService service, boolean fullLabel, View.OnClickListener clickListener) {
            ImageView icon = view.findViewById(R.id.ivServiceIcon);
            TextView label = view.findViewById(R.id.tvServiceLabel);
            TextView badge = view.findViewById(R.id.tvServiceNewBadge);
            if (service != null) {
                icon.setImageResource(service.getIconRes());
                view.setBackgroundResource(service.getBackgroundRes());
                int labelRes = fullLabel ? service.getFullLabelRes() : service.getShortLabelRes();
                label.setText(labelRes);
                // GONE, not INVISIBLE, so a hidden badge takes no space in the cell.
                badge.setVisibility(service.getShouldShowNewBadge() ? View.VISIBLE : View.GONE);
            }
            // Runs even for a null service, and a null listener clears any earlier one.
            view.setOnClickListener(clickListener);
        }
    }
}
