// Stand-in name for Material's MaterialShapeUtils.createCornerTreatment (package-private there):
// f(cornerFamily) gives a rounded (0, CornerFamily.ROUNDED) or cut (1) corner treatment.
package androidx.appcompat.widget;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.CutCornerTreatment;
import com.google.android.material.shape.RoundedCornerTreatment;

public final class o {
    private o() {
    }

    public static CornerTreatment f(int cornerFamily) {
        return cornerFamily == 1 ? new CutCornerTreatment() : new RoundedCornerTreatment();
    }
}
