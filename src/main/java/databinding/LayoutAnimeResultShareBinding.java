/*
 * Holds the save/share bar's root and its five action rows, each a LinearLayout, as passed to the
 * constructor. Nothing is looked up or checked here.
 */
package databinding;

import android.widget.LinearLayout;

/** View binding for layout/layout_anime_result_share.xml (the anime result's save/share bar). */
public class LayoutAnimeResultShareBinding {
    public final LinearLayout root;
    public final LinearLayout save;
    public final LinearLayout shareFacebook;
    public final LinearLayout shareInstagram;
    public final LinearLayout shareMore;
    /**
     * shareTitok keeps that spelling, and code that refers to this field must use it as written.
     */
    public final LinearLayout shareTitok;

    public LayoutAnimeResultShareBinding(LinearLayout root, LinearLayout save, LinearLayout shareFacebook,
            LinearLayout shareInstagram, LinearLayout shareMore, LinearLayout shareTitok) {
        this.root = root;
        this.save = save;
        this.shareFacebook = shareFacebook;
        this.shareInstagram = shareInstagram;
        this.shareMore = shareMore;
        this.shareTitok = shareTitok;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
