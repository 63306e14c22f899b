/*
 * Abstract Epoxy model whose bind sets up a picker cell: the click goes to onImageClick, and a
 * Coil request loads imageUri into the cell's ImageView.
 */
package models;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.t_2;

import ixvelio.app.remove.R;

/**
 * Epoxy model for one picture cell of the picker grid: shows imageUri (loaded off the main thread, with a
 * placeholder) and hands a click to onImageClick.
 */
public abstract class SnapImageModelBase extends t_2<SnapImageModelBase.SnapImageHolder> {
    public Uri imageUri;

    public View.OnClickListener onImageClick;

    public static final class SnapImageHolder extends EpoxyHolder {
        public ImageView imageView;

        @Override
        protected void bindView(View itemView) {
            // The item's root view must be an ImageView; the cast fails for any other root.
            imageView = (ImageView) itemView;
        }
    }

    @Override
    public void bind(SnapImageHolder holder) {
        ImageView imageView = holder.imageView;
        imageView.setOnClickListener(onImageClick);
        coil.request.ImageRequest.Builder request = new coil.request.ImageRequest.Builder(imageView.getContext());
        request.data = imageUri;
        request.target(imageView);
        request.crossfade(true);
        request.placeholderResId = R.drawable.ic_image_place_holder;
        // enqueue returns at once; Coil loads in the background, shows the placeholder meanwhile
        // and crossfades into the target.
        coil.Coil.imageLoader(imageView.getContext()).enqueue(request.build());
    }

    @Override
    public void unbind(SnapImageHolder holder) {
        // Drops the listener, so a recycled cell keeps no click handler from its old model.
        holder.imageView.setOnClickListener(null);
    }
}
