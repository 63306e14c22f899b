// Stand-in name for an Epoxy model click callback (same shape as com.airbnb.epoxy.OnModelClickListener), implemented by app/player/ConsumerAdapter.
package listeners;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;

public interface ItemClickListener {
    void onClick(EpoxyModel model, Object parentView, View clickedView, int position);
}
