/*
 * Shows a two-column grid of services in a bottom sheet and turns a picked service into an Option
 * for selectionListener. The grid's models are built from services when the view is created. The
 * dialog itself is passed to ServiceModelsBuilder as the ServiceSelectListener.
 */
package app.remove.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

import ixvelio.app.remove.data.SnapService;
import selection.SelectionListener;

/**
 * Bottom sheet listing the services as a grid (ServiceModelsBuilder). A tap goes through
 * ConsumerAdapter, which maps the service to an Option and tells selectionListener.
 */
public class RemoveObjectsDialog extends BottomSheetDialogFragment implements ServiceSelectListener {
    /** The tools a service row can stand for; value is the service name the backend uses. */
    public enum Option {
        REMOVE_OBJECTS(SnapService.SERVICE_REMOVE_OBJECT),
        ENHANCE_IMAGE(SnapService.SERVICE_ENHANCE_IMAGE),
        RESTYLE(SnapService.SERVICE_RESTYLE),
        ANIME(SnapService.SERVICE_ANIME);

        public final String value;

        Option(String value) {
            this.value = value;
        }
    }

    public SelectionListener selectionListener;
    /**
     * Starts empty, which gives an empty grid. It must be set before onCreateView, because the
     * models are built from it there.
     */
    public List<SnapService> services = java.util.Collections.emptyList();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        EpoxyRecyclerView list = new EpoxyRecyclerView(inflater.getContext());
        list.setLayoutManager(new GridLayoutManager(inflater.getContext(), 2));
        list.withModels(new ServiceModelsBuilder(services, this));
        return list;
    }

    /** Direct selection (ConsumerAdapter normally handles the tap). */
    @Override
    public void onServiceSelected(SnapService service) {
        // With no listener, the pick is dropped.
        if (selectionListener == null) {
            return;
        }
        for (Option option : Option.values()) {
            // Matches on the backend service name; the first Option in declaration order that
            // matches wins.
            if (option.value.equals(service.getService())) {
                selectionListener.onSelected(option);
                return;
            }
        }
        // A service name that no Option carries falls back to REMOVE_OBJECTS.
        selectionListener.onSelected(Option.REMOVE_OBJECTS);
    }
}
