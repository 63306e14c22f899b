/*
 * Callback from a service grid to its host, given the tapped service.
 */
package app.remove.dialog;

import ixvelio.app.remove.data.SnapService;

/**
 * Told which service the user picked in a service grid (ServiceModelsBuilder's models).
 */
public interface ServiceSelectListener {
    void onServiceSelected(SnapService service);
}
