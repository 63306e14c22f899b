/*
 * Epoxy click handler for one style tile: it finds the clicked style by adapter position among the
 * non-null styles, logs an EDITOR_RESTYLE_CLICK_STYLE Firebase Analytics event carrying its
 * style_id, and asks the view model to select that style.
 */
package app.restyle.ui;

import android.os.Bundle;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;

import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;
import kotlin.jvm.internal.Intrinsics;

import androidx.core.os.BundleKt;

import java.util.List;

import ixvelio.app.remove.data.Effect;
import ixvelio.app.remove.screen.restyle.RestyleActivity;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class StyleClickListener implements OnModelClickListener {
    public final List styles;
    public final RestyleActivity activity;

    public StyleClickListener(List styles, RestyleActivity activity) {
        this.styles = styles;
        this.activity = activity;
    }

    @Override
    public final void onClick(EpoxyModel obj, Object holder, View view, int i2) {
        List styles = this.styles;
        RestyleActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(styles, "$styles");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Position i2 indexes the list after nulls are removed, matching the models built only for
        // non-null effects; for example, styles [A, null, B] clicked at position 1 give B.
        String styleId = ((Effect) CollectionsKt.filterNotNull(styles).get(i2)).getStyleId();
        // A null style id is logged, and later selected, as an empty string.
        String loggedStyleId = styleId == null ? "" : styleId;
        Bundle bundle = new Bundle();
        bundle.putAll(BundleKt.bundleOf(new Pair<>("style_id", loggedStyleId)));
        AnalyticsKt.getAnalytics(Firebase.INSTANCE).a.c(null, "EDITOR_RESTYLE_CLICK_STYLE", bundle, false, true, null);
        RestyleViewModel viewModel = activity.getViewModel();
        String styleId2 = ((Effect) CollectionsKt.filterNotNull(styles).get(i2)).getStyleId();
                viewModel.selectStyle(styleId2 != null ? styleId2 : "");
    }

}
