/*
 * Binds an album row: its name, its item count, a click listener on the whole row, and a thumbnail
 * loaded with Coil from the album's uri. AlbumHolder exposes the row's views as delegated
 * properties created by bindView. Each one is read with getValue, paired with its own entry in
 * $$delegatedProperties. album must be set before bind runs, because getAlbum throws when it is
 * null.
 */
package app.epoxy;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.util.ViewHolderBase;

import com.airbnb.epoxy.t_2;
import coil.Coil;

import gallery.Album;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import ixvelio.app.remove.R;

public abstract class AlbumModelBase extends t_2<AlbumModelBase.AlbumHolder> {
    public View.OnClickListener clickListener;

    public Album album;

    public static final class AlbumHolder extends ViewHolderBase {
        /**
         * Each view's index in $$delegatedProperties must match the one used in bind: 0 for title,
         * 1 for thumbnail, 2 for count and 3 for root.
         */
        public final ReadOnlyProperty titleView = bindView(R.id.tvName);

        public final ReadOnlyProperty thumbnailView = bindView(R.id.ivThumbnail);

        public final ReadOnlyProperty countView = bindView(R.id.tvCount);

        public final ReadOnlyProperty rootView = bindView(R.id.rootLayout);

        public static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{
                new PropertyReference1Impl(AlbumHolder.class, "tvTitle",
                        "getTvTitle()Landroid/widget/TextView;",
                        0),
                new PropertyReference1Impl(AlbumHolder.class, "ivThumbnail",
                        "getIvThumbnail()Landroid/widget/ImageView;",
                        0),
                new PropertyReference1Impl(AlbumHolder.class, "tvCount",
                        "getTvCount()Landroid/widget/TextView;", 0),
                new PropertyReference1Impl(AlbumHolder.class, "root",
                        "getRoot()Landroidx/constraintlayout/widget/ConstraintLayout;",
                        0)};
    }

    /**
     * Returns album, or throws UninitializedPropertyAccessException naming it; the Intrinsics call
     * throws by itself, so the throw null after it is never reached.
     */
    public final Album getAlbum() {
        Album album = this.album;
        if (album != null) {
            return album;
        }
        Intrinsics.throwUninitializedPropertyAccessException("album");
        throw null;
    }

    @Override
    public void bind(AlbumHolder albumHolder) {
        AlbumHolder holder = albumHolder;

        ((TextView) holder.titleView.getValue(holder,
                AlbumHolder.$$delegatedProperties[0])).setText(getAlbum().name);

        ((TextView) holder.countView.getValue(holder,
                AlbumHolder.$$delegatedProperties[2])).setText(String.valueOf(getAlbum().count));

        ((ConstraintLayout) holder.rootView.getValue(holder,
                AlbumHolder.$$delegatedProperties[3])).setOnClickListener(this.clickListener);

        // Coil loads the thumbnail into img asynchronously with a crossfade, showing the
        // ic_image_place_holder resource while it loads.
        ImageView img = (ImageView) holder.thumbnailView.getValue(holder,
                AlbumHolder.$$delegatedProperties[1]);
        final Uri uri = getAlbum().uri;
        coil.ImageLoader imgLoader = Coil.imageLoader(img.getContext());
        coil.request.ImageRequest.Builder request = new coil.request.ImageRequest.Builder(img.getContext());
        request.data = uri;
        request.target(img);
        request.crossfade(true);
        request.placeholderResId = R.drawable.ic_image_place_holder;
        request.placeholderDrawable = null;
        imgLoader.enqueue(request.build());
    }
}
