/*
 * An Epoxy model for a loading cell. createNewHolder makes a LoadingHolder, whose bindView keeps
 * only the root view, and getDefaultLayout names the layout to inflate. The class declares no
 * fields of its own.
 */
package app.epoxy;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.t_2;

import ixvelio.app.remove.R;

/** A grid cell with a spinner, for a picture that is not loaded yet (layout view_loading_item). */
public class LoadingEpoxyModel extends t_2<LoadingEpoxyModel.LoadingHolder> {
    public static final class LoadingHolder extends EpoxyHolder {
        public View root;

        @Override
        protected void bindView(View itemView) {
            root = itemView;
        }
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.view_loading_item;
    }

    @Override
    protected LoadingHolder createNewHolder(ViewParent parent) {
        return new LoadingHolder();
    }
}
