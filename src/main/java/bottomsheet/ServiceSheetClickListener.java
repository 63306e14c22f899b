/*
 * Epoxy click handler for the add-photo sheet's tool cells, holding the HomeActivity it acts on: a
 * click hides the tools view, then passes the model's service to
 * HomeActivity.trackHomeButtonClick.
 */
package bottomsheet;

import android.view.View;

import com.airbnb.epoxy.OnModelClickListener;

import home.models.ServiceBottomSheetEpoxyModel_;
import ixvelio.app.remove.screen.home.HomeActivity;

/** A tool cell of the add-photo sheet: closes the sheet, logs the button event, asks for the tool. */
public final class ServiceSheetClickListener implements OnModelClickListener<ServiceBottomSheetEpoxyModel_, View> {
    public final HomeActivity activity;

    public ServiceSheetClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(ServiceBottomSheetEpoxyModel_ model, View parentView, View clickedView, int position) {
        activity.binding.toolsView.hide();
        // The service is read from the clicked model; position is ignored.
        HomeActivity.trackHomeButtonClick(activity, model.service.getService());
    }
}
