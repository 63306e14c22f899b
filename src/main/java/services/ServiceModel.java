/*
 * One grid cell. Epoxy creates a Holder for each inflated item_home_service view, bindView finds
 * its views once, and bind fills them from service on every bind. spanSize sets both how many
 * columns the cell takes and which label it shows, so a wide cell gets the full label.
 */
package services;

import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;

import ixvelio.app.remove.R;
import ixvelio.app.remove.data.SnapService;

/**
 * Epoxy model base for one service cell of a service grid (icon, label, NEW badge), spanning
 * spanSize columns; a tap goes to clickListener. ServiceItemModel_ is its generated-style subclass.
 */
public abstract class ServiceModel extends EpoxyModelWithHolder<ServiceModel.Holder> {
    public SnapService service;
    /**
     * A value of 2 also switches the label to the full text; any other value uses the short label.
     */
    public int spanSize = 1;
    public View.OnClickListener clickListener;

    @Override
    protected int getDefaultLayout() {
        return R.layout.item_home_service;
    }

    @Override
    protected Holder createNewHolder(ViewParent parent) {
        return new Holder();
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return spanSize;
    }

    @Override
    public void bind(Holder holder) {
        View view = holder.view;
        // With no service, the views keep whatever an earlier bind set, since only the click
        // listener is applied.
        if (service != null) {
            holder.icon.setImageResource(service.getIconRes());
            view.setBackgroundResource(service.getBackgroundRes());
            holder.label.setText(spanSize == 2 ? service.getFullLabelRes() : service.getShortLabelRes());
            holder.badge.setVisibility(service.getShouldShowNewBadge() ? View.VISIBLE : View.GONE);
        }
        // Set even when null, which clears any listener a recycled view may still hold.
        view.setOnClickListener(clickListener);
    }

    @Override
    public void unbind(Holder holder) {
        // Clears the listener, so a recycled view cannot report a tap for a model it no longer
        // shows.
        holder.view.setOnClickListener(null);
    }

    /** The views of one cell. */
    public static class Holder extends EpoxyHolder {
        public View view;
        public ImageView icon;
        public TextView label;
        public TextView badge;

        @Override
        protected void bindView(View itemView) {
            view = itemView;
            icon = itemView.findViewById(R.id.ivServiceIcon);
            label = itemView.findViewById(R.id.tvServiceLabel);
            badge = itemView.findViewById(R.id.tvServiceNewBadge);
        }
    }
}
