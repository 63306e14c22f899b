/*
 * Epoxy calls onClick with the tapped model, and only that model's service matters: it is passed,
 * with the activity, to HomeActivity's static tracker. The position and the views are not used.
 */
package servicelist;

import android.view.View;

import com.airbnb.epoxy.OnModelClickListener;

import home.models.ServiceViewModel_;
import ixvelio.app.remove.screen.home.HomeActivity;

/** A service cell of the home grid: logs its button event and asks for its tool. */
public final class ServiceClickListener implements OnModelClickListener<ServiceViewModel_, View> {
    public final HomeActivity activity;

    public ServiceClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(ServiceViewModel_ model, View parentView, View clickedView, int position) {
        HomeActivity.trackHomeButtonClick(activity, model.service.getService());
    }
}
