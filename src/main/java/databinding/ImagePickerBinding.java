/*
 * Inflates the image picker screen and binds its views, wrapping the included ad layout in its own
 * NativeAdBinding. bind first resolves every id, then checks them all in one loop before building
 * anything. As a result, the constructor only ever receives non-null views from that path. The
 * root doubles as layoutRoot, so both fields refer to the same view when built through bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.epoxy.EpoxyRecyclerView;
import ixvelio.app.remove.R;

/**
 * View binding for layout/activity_image_picker.xml (the image picker: toolbar with the album title, gallery grid,
 * album overlay, native ad).
 */
public class ImagePickerBinding {
    public final ConstraintLayout rootView;
    /**
     * A nested binding built by NativeAdBinding.bind from the view with id adView, not the view
     * itself.
     */
    public final NativeAdBinding adView;
    public final ImageView divider;
    public final ImageButton ibBack;
    public final ImageView ivToggle;
    public final ConstraintLayout layoutAlbum;
    /** Same view as rootView. */
    public final ConstraintLayout layoutRoot;
    public final LinearLayout layoutSelectedAlbum;
    public final EpoxyRecyclerView rvAlbum;
    public final EpoxyRecyclerView rvGallery;
    public final Toolbar toolbar;
    public final TextView tvTitle;

    public ImagePickerBinding(ConstraintLayout rootView, NativeAdBinding adView, ImageView divider, ImageButton ibBack,
            ImageView ivToggle, ConstraintLayout layoutAlbum, ConstraintLayout layoutRoot, LinearLayout layoutSelectedAlbum,
            EpoxyRecyclerView rvAlbum, EpoxyRecyclerView rvGallery, Toolbar toolbar, TextView tvTitle) {
        this.rootView = rootView;
        this.adView = adView;
        this.divider = divider;
        this.ibBack = ibBack;
        this.ivToggle = ivToggle;
        this.layoutAlbum = layoutAlbum;
        this.layoutRoot = layoutRoot;
        this.layoutSelectedAlbum = layoutSelectedAlbum;
        this.rvAlbum = rvAlbum;
        this.rvGallery = rvGallery;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ImagePickerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ImagePickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, so the returned view is the layout's root rather than parent. It is
        // added afterward only when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_image_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first required view the layout lacks. */
    public static ImagePickerBinding bind(View root) {
        // Looked up as a plain View because it is only passed on to NativeAdBinding.bind.
        View adView = root.findViewById(R.id.adView);
        ImageView divider = root.findViewById(R.id.divider);
        ImageButton ibBack = root.findViewById(R.id.ibBack);
        ImageView ivToggle = root.findViewById(R.id.ivToggle);
        ConstraintLayout layoutAlbum = root.findViewById(R.id.layoutAlbum);
        LinearLayout layoutSelectedAlbum = root.findViewById(R.id.layoutSelectedAlbum);
        EpoxyRecyclerView rvAlbum = root.findViewById(R.id.rvAlbum);
        EpoxyRecyclerView rvGallery = root.findViewById(R.id.rvGallery);
        Toolbar toolbar = root.findViewById(R.id.toolbar);
        TextView tvTitle = root.findViewById(R.id.tvTitle);
        // ids and views must keep the same order and length. The loop pairs them by index, so the
        // message names the id at the same position as the null view.
        int[] ids = {R.id.adView, R.id.divider, R.id.ibBack, R.id.ivToggle, R.id.layoutAlbum, R.id.layoutSelectedAlbum,
                R.id.rvAlbum, R.id.rvGallery, R.id.toolbar, R.id.tvTitle};
        View[] views = {adView, divider, ibBack, ivToggle, layoutAlbum, layoutSelectedAlbum, rvAlbum, rvGallery, toolbar, tvTitle};
        // The first null in array order throws. For example, if both toolbar and tvTitle are
        // missing, the message names toolbar, at index 8, before tvTitle at index 9.
        for (int i = 0; i < ids.length; i++) {
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
            }
        }
        // The root is not searched by id. It must itself be a ConstraintLayout or this cast
        // throws.
        ConstraintLayout layoutRoot = (ConstraintLayout) root;
        // layoutRoot is passed twice, once as rootView and once as layoutRoot.
        return new ImagePickerBinding(layoutRoot, NativeAdBinding.bind(adView), divider, ibBack, ivToggle, layoutAlbum,
                layoutRoot, layoutSelectedAlbum, rvAlbum, rvGallery, toolbar, tvTitle);
    }
}
