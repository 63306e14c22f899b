/*
 * Sets up the tutorial overlay when its view stub inflates. It finds every child view the layout
 * needs, builds the binding from them, attaches click handlers, fills the showcased effect item
 * and hands the binding to the activity. Lookups run in a fixed order and stop at the first
 * missing view, which ends inflation with an exception naming that view's resource. The showcased
 * item uses EffectItemClickListener, so tapping it goes through the same selection and analytics
 * path as a normal pick.
 */
package app.anime.effects;

import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.remove.dialog.NavigationClickListener;
import app.remove.dialog.ScreenClickListener;

import kotlin.jvm.internal.Intrinsics;

import databinding.ItemEffectTutorialBinding;

import androidx.viewbinding.ViewBindings;

import ixvelio.app.remove.R;
import ixvelio.app.remove.data.Effect;
import ixvelio.app.remove.screen.anime.effects.AnimeEffectItemView;
import ixvelio.app.remove.screen.anime.effects.EffectSelectionActivity;

public final class EffectItemViewStubListener implements ViewStub.OnInflateListener {

    public final EffectSelectionActivity activity;

    public final Effect effect;

    @Override // android.view.ViewStub.OnInflateListener
    public final void onInflate(ViewStub viewStub, View view) {
        EffectSelectionActivity effectSelectionActivity = this.activity;
        Effect effect = this.effect;
        Intrinsics.checkNotNullParameter(effectSelectionActivity, "this$0");
        // viewId is reassigned before each lookup. When a lookup fails, it therefore still holds
        // the id of the missing view for the error message at the end.
        int viewId = R.id.arrow;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, viewId);
        if (imageView != null) {
            viewId = R.id.btnTutorialAction;
            Button button = (Button) ViewBindings.findChildViewById(view, viewId);
            if (button != null) {
                viewId = R.id.categories;
                View categoriesView = ViewBindings.findChildViewById(view, viewId);
                if (categoriesView != null) {
                    viewId = R.id.dummy_second_selection_item;
                    View dummySecondItemView = ViewBindings.findChildViewById(view, viewId);
                    if (dummySecondItemView != null) {
                        viewId = R.id.effect_item;
                        AnimeEffectItemView animeEffectItemView = (AnimeEffectItemView) ViewBindings.findChildViewById(view, viewId);
                        if (animeEffectItemView != null) {
                            viewId = R.id.header;
                            View headerView = ViewBindings.findChildViewById(view, viewId);
                            if (headerView != null) {
                                viewId = R.id.item_view;
                                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, viewId);
                                if (frameLayout != null) {
                                    viewId = com.karumi.dexter.R.id.message;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, viewId);
                                    if (textView != null) {
                                        // The binding is only built after all eight child lookups
                                        // succeeded, so none of the views passed to it is null.
                                        ItemEffectTutorialBinding itemEffectTutorialBinding = new ItemEffectTutorialBinding((ConstraintLayout) view, imageView, button, categoriesView, dummySecondItemView, animeEffectItemView, headerView, frameLayout, textView);
                                        ((ConstraintLayout) view).setOnClickListener(new ScreenClickListener(effectSelectionActivity, 1));
                                        button.setOnClickListener(new NavigationClickListener(effectSelectionActivity, 1));
                                        // The showcased item gets its click handler and its effect
                                        // before bind is called, so both are set when binding
                                        // runs.
                                        animeEffectItemView.setClickListener(new EffectItemClickListener(effectSelectionActivity, effect));
                                        animeEffectItemView.setEffect(effect);
                                        animeEffectItemView.bind();
                                        // The binding is stored on the activity only after all
                                        // wiring is done, so this path never hands over a partly
                                        // set binding.
                                        effectSelectionActivity.tutorialBinding = itemEffectTutorialBinding;
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup above returned null. getResourceName turns the id held in viewId
        // into its resource name; for example, if the header view was absent, the message names
        // R.id.header's resource.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public EffectItemViewStubListener(EffectSelectionActivity activity, Effect effect) {
        this.activity = activity;
        this.effect = effect;
    }
}
