/*
 * Carries the views of the render-type bottom sheet: a preview image, a close icon and two
 * matching option blocks, bestLook and fastRender. Each block has a container, an icon, a title
 * and a TextView named with an Ad suffix. The root field is named root, not rootView as in some
 * sibling bindings.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

/** View binding for layout/bottom_sheet_render_type_selection.xml (render.RenderTypeSheet). */
public class RenderTypeSelectionBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout bestLook;
    public final TextView bestLookAd;
    public final ImageView close;
    public final ConstraintLayout fastRender;
    public final TextView fastRenderAd;
    public final ImageView iconBestLook;
    public final ImageView iconFastRender;
    public final ShapeableImageView image;
    public final TextView titleBestLook;
    public final TextView titleFastRender;

    /**
     * Arguments follow alphabetical order, not screen order. Several share a type, so swapping a
     * best-look view with its fast-render twin compiles and wires each option to the other's view.
     */
    public RenderTypeSelectionBinding(ConstraintLayout root, ConstraintLayout bestLook, TextView bestLookAd, ImageView close,
            ConstraintLayout fastRender, TextView fastRenderAd, ImageView iconBestLook, ImageView iconFastRender,
            ShapeableImageView image, TextView titleBestLook, TextView titleFastRender) {
        this.root = root;
        this.bestLook = bestLook;
        this.bestLookAd = bestLookAd;
        this.close = close;
        this.fastRender = fastRender;
        this.fastRenderAd = fastRenderAd;
        this.iconBestLook = iconBestLook;
        this.iconFastRender = iconFastRender;
        this.image = image;
        this.titleBestLook = titleBestLook;
        this.titleFastRender = titleFastRender;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
