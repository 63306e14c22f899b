// Stand-in name for the R8-merged view binding of layout/category_item_view.xml (CategoryItemView):
// the item root and its label E (R.id.name).
package fb;

import android.view.View;
import android.widget.TextView;

public final class yk0 {
    public final View D;
    public final TextView E;

    public yk0(View root, TextView name) {
        this.D = root;
        this.E = name;
    }

    public View getRoot() {
        return D;
    }
}
