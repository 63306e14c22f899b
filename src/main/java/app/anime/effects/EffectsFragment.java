/*
 * Builds its list in code rather than from a layout. onCreateView makes a full-size
 * EpoxyRecyclerView, attaches an EffectsEpoxyController wired to EffectsClickListener, reads the
 * category index from the arguments, and feeds the matching category's effects from the view
 * model's current state. newInstance is how a caller passes that index.
 */
package app.anime.effects;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.airbnb.epoxy.EpoxyRecyclerView;

import java.util.List;

import ixvelio.app.remove.screen.anime.effects.EffectSelectionActivity;
import ixvelio.app.remove.screen.anime.effects.EffectsEpoxyController;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * One page of the effect selection pager: the effects of the category at {@link #ARG_CATEGORY_INDEX}.
 * It shares the activity's EffectSelectionViewModel; a tap goes to selectEffect (EffectsClickListener).
 */
public final class EffectsFragment extends Fragment {
    public static final String ARG_CATEGORY_INDEX = "ARG_CATEGORY_INDEX";

    /** The category index a fragment built without arguments shows. */
    public static final int DEFAULT_CATEGORY_INDEX = 0;

    /**
     * Resolved on first use, so requireActivity runs only once the fragment is attached; the host
     * must be an EffectSelectionActivity, or the cast throws.
     */
    public final Lazy viewModel$delegate = LazyKt.lazy(
            () -> ((EffectSelectionActivity) requireActivity()).getViewModel());

    public static EffectsFragment newInstance(int categoryIndex) {
        EffectsFragment fragment = new EffectsFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_CATEGORY_INDEX, categoryIndex);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        EpoxyRecyclerView list = new EpoxyRecyclerView(requireContext());
        list.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        EffectsEpoxyController controller = new EffectsEpoxyController(new EffectsClickListener(this));
        list.setController(controller);
        // With no arguments, or with arguments lacking the key, the first category is shown.
        int index = getArguments() != null ? getArguments().getInt(ARG_CATEGORY_INDEX, DEFAULT_CATEGORY_INDEX) : DEFAULT_CATEGORY_INDEX;
        // The categories are read once, from the state value current when the view is created.
        List<Category> categories = ((EffectSelectionViewModel) viewModel$delegate.getValue()).uiState.getValue().categories;
        // An index outside the list, such as 3 with two categories, leaves the controller without
        // effects instead of throwing.
        if (index >= 0 && index < categories.size()) {
            controller.setEffects(categories.get(index).effects);
        }
        return list;
    }
}
