/*
 * Callback run inside an EpoxyController's withModels that adds one style item model for each
 * non-null effect, setting its id, thumbnail url, name, selected flag and click listener. The tile
 * whose style id equals the selected id is marked selected. Each click listener receives the full
 * effect list and filters nulls the same way, so its positions line up with the models added here.
 */
package app.restyle.ui;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import ixvelio.app.remove.data.Effect;
import ixvelio.app.remove.screen.restyle.RestyleActivity;

import styleitem.StyleItemModel;

import kotlin.collections.CollectionsKt;

public final class StyleModelBuilder extends Lambda implements Function1 {
    public final RestyleActivity activity;
    public final List<Effect> effects;
    public final String selectedStyleId;

    public StyleModelBuilder(List<Effect> list, String str, RestyleActivity restyleActivity) {
        super(1);
        this.effects = list;
        this.selectedStyleId = str;
        this.activity = restyleActivity;
    }

    @Override
    public Object invoke(Object obj) {
        EpoxyController controller = (EpoxyController) obj;
        Intrinsics.checkNotNullParameter(controller, "$this$withModels");
        for (Effect effect : (Iterable<Effect>) CollectionsKt.filterNotNull(this.effects)) {
            StyleItemModel model = new StyleItemModel();
            model.id(effect.getStyleId());
            String thumbnailUrl = effect.getThumbnailUrl();
            // A null thumbnail url and a null name both become empty strings, with str reused as
            // the fallback for each.
            String str = "";
            if (thumbnailUrl == null) {
                thumbnailUrl = str;
            }
            // notifyMutation comes before each field write, which lets Epoxy reject changes to a
            // model that has already been added.
            model.notifyMutation();
            model.thumbnailUrl = thumbnailUrl;
            String name = effect.getName();
            if (name != null) {
                str = name;
            }
            model.notifyMutation();
            model.name = str;
            // areEqual is null-safe: when no style is selected, effects that lack a style id are
            // also marked selected.
            boolean selected = Intrinsics.areEqual(effect.getStyleId(), this.selectedStyleId);
            model.notifyMutation();
            model.selected = selected;
            StyleClickListener clickListener = new StyleClickListener(this.effects, this.activity);
            model.notifyMutation();
            model.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
            controller.add(model);
            model.validateAdd(controller);
        }
        return Unit.INSTANCE;
    }

}
