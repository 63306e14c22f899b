/*
 * Epoxy binds this model by copying its public fields into views that the holder caches. bindView
 * looks up the image and subtitle views once per inflated layout. bind then fills them on every
 * bind, because recycled views still carry the previous row's state. unbind removes the click
 * listener from the row.
 */
package app.enhance.ui;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import coil.Coil;

import java.io.File;

import ixvelio.app.remove.R;

/**
 * Epoxy model for one entry of the enhance screen's face strip: the whole image (imageUrl) or one
 * detected face (bitmap), its subtitle, and whether it is selected or may be selected (faces beyond
 * the free ones are shown dimmed).
 */
public abstract class AdditionalFaceModelBase extends EpoxyModelWithHolder<AdditionalFaceModelBase.AdditionalFaceHolder> {
    public int faceId;
    public Bitmap bitmap;
    public String imageUrl;
    public String subtitle;
    public boolean selected;
    /**
     * Defaults to true, so a model that never sets it is drawn fully opaque and not dimmed.
     */
    public boolean selectable = true;
    public View.OnClickListener clickListener;

    public static final class AdditionalFaceHolder extends EpoxyHolder {
        public View itemView;
        public ImageView ivFace;
        public TextView tvSubtitle;

        @Override
        protected void bindView(View itemView) {
            this.itemView = itemView;
            ivFace = itemView.findViewById(R.id.ivFace);
            tvSubtitle = itemView.findViewById(R.id.tvFaceSubtitle);
        }
    }

    @Override
    public void bind(AdditionalFaceHolder holder) {
        holder.tvSubtitle.setText(subtitle);
        holder.ivFace.setSelected(selected);
        // A face that can't be picked is drawn at 40% opacity, and a selectable one at full
        // opacity.
        holder.itemView.setAlpha(selectable ? 1f : 0.4f);
        // Setting the listener on every bind, even when it is null, replaces the listener left
        // over from the row's previous model.
        holder.itemView.setOnClickListener(clickListener);
        // The image comes from the first source that is set: the bitmap, then imageUrl, then the
        // placeholder drawable.
        if (bitmap != null) {
            holder.ivFace.setImageBitmap(bitmap);
        } else if (imageUrl != null) {
            coil.ImageLoader imageLoader = Coil.imageLoader(holder.ivFace.getContext());
            coil.request.ImageRequest.Builder request = new coil.request.ImageRequest.Builder(holder.ivFace.getContext());
            // imageUrl is read as a local file path, not a network address, and Coil loads that
            // file into ivFace.
            request.data = new File(imageUrl);
            request.target(holder.ivFace);
            imageLoader.enqueue(request.build());
        } else {
            holder.ivFace.setImageResource(R.drawable.ic_image_place_holder);
        }
    }

    @Override
    public void unbind(AdditionalFaceHolder holder) {
        // Clearing the listener keeps the recycled view from calling back into the model it showed
        // before.
        holder.itemView.setOnClickListener(null);
    }
}
