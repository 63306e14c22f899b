/*
 * Runs the anime effect picker screen. onCreate wires the tab controller and the effect pager,
 * then collects the view model's uiState while the screen is started and hands each emission to
 * render. render keeps the pager pages, the selected tab, the pager position, the loading
 * indicator and the tutorial overlay in step with that state. It also acts on one-shot flags
 * (picker, render-type sheet, plans) by clearing each flag in the state before navigating. The
 * picker's result returns through pickerLauncher, and handleResult finishes this screen when that
 * result asks to close.
 */
package ixvelio.app.remove.screen.anime.effects

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.anime.effects.Category
import app.anime.effects.CategoryPagerCallback
import app.anime.effects.CategorySelectionListener
import app.anime.effects.EffectItemViewStubListener
import app.anime.effects.EffectSelectionObserver
import app.anime.effects.EffectSelectionUiModel
import app.anime.effects.EffectSelectionViewModel
import app.anime.effects.EffectsFragment
import app.anime.effects.OpenResultLambda
import app.anime.effects.ToggleLoadingCoroutine
import app.base.BaseActivity
import app.remove.dialog.RateDismissClickListener
import app.state.ActivityResult
import databinding.EffectSelectionBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import render.RenderTypeSheet
import databinding.ItemEffectTutorialBinding

/**
 * The anime effects screen: category tabs over a pager of effect lists. Picking an effect stores it
 * (EffectSelectionViewModel.selectEffect); without a photo yet the image picker opens for ANIME (it
 * goes on to the result screen), with a photo the render-type sheet opens and then the result
 * screen (OpenResultLambda). Premium effects for free users open the plans. First visit shows a
 * tutorial overlay (EffectItemViewStubListener).
 */
class EffectSelectionActivity : BaseActivity() {

    companion object {
        const val ARG_IS_PHOTO_PICKED = "ARG_IS_PHOTO_PICKED"

        @JvmField
        val companion: Companion = this

        /** Opens the screen; [isPhotoPicked] says a photo is already chosen for the anime result. */
        fun start(context: Context, isPhotoPicked: Boolean) {
            // The extra is read once in onCreate to set isPhotoPicked in the view model's state.
            context.startActivity(
                Intent(context, EffectSelectionActivity::class.java).putExtra(ARG_IS_PHOTO_PICKED, isPhotoPicked)
            )
        }
    }

    lateinit var binding: EffectSelectionBinding

    /**
     * Null until the tutorial overlay exists; showTutorial treats a non-null value as already
     * inflated and only shows it, and render hides it through this reference.
     */
    @JvmField
    var tutorialBinding: ItemEffectTutorialBinding? = null

    override val viewModel: EffectSelectionViewModel by viewModel()

    private lateinit var categoryController: CategoryEpoxyController
    /**
     * The list the pager adapter counts. render replaces it and notifies the adapter only when the
     * state's list differs, so repeated equal emissions do not rebuild the pages.
     */
    private var shownCategories: List<Category> = emptyList()
    /**
     * The last loading value passed to toggleLoading; it starts false, so a first state that is
     * not loading launches nothing.
     */
    private var loadingShown = false
    /**
     * Set just before the stub is inflated, so a later render that arrives while tutorialBinding
     * is still null does not inflate again; a ViewStub can be inflated only once.
     */
    private var tutorialRequested = false

    /**
     * Registered as a property initializer, so registration happens before the activity starts, as
     * the Activity Result API requires. Results reach EffectSelectionObserver wrapped in the app's
     * ActivityResult.
     */
    private val pickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        EffectSelectionObserver(this).invoke(ActivityResult(it.resultCode, it.data))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A render type sheet the system re-created (rotation, restored process) gets its callback again.
        @Suppress("UNCHECKED_CAST")
        supportFragmentManager.fragments.filterIsInstance<RenderTypeSheet>()
            .forEach { it.onTypeSelected = OpenResultLambda(this) as Function0<Unit> }
        binding = EffectSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // When the extra is absent the default is false, and the state is left as it is.
        if (intent.getBooleanExtra(ARG_IS_PHOTO_PICKED, false)) {
            // Mask 447 keeps every field but isPhotoPicked.
            viewModel.uiState.update {
                EffectSelectionUiModel.`copy$default`(it, null, null, null, false, false, false, true, false, false, 447)
            }
        }

        binding.btnBack.setOnClickListener(RateDismissClickListener(this, 1))

        categoryController = CategoryEpoxyController(CategorySelectionListener(this))
        binding.categoryPager.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.categoryPager.setController(categoryController)

        // The page count follows shownCategories, and each page is created from its position
        // alone, so page i always shows category i of that list.
        binding.effectsPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = shownCategories.size
            override fun createFragment(position: Int): Fragment = EffectsFragment.newInstance(position)
        }
        binding.effectsPager.registerOnPageChangeCallback(CategoryPagerCallback(this))

        lifecycleScope.launch {
            // Collection stops when the screen stops and starts again on start, so render and its
            // navigation never run in the background. On restart the flow's current value is
            // delivered again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { render(it) }
            }
        }
    }

    private fun render(state: EffectSelectionUiModel) {
        if (state.categories != shownCategories) {
            shownCategories = state.categories
            binding.effectsPager.adapter?.notifyDataSetChanged()
        }
        categoryController.setData(state.categories, state.selectedCategory)
        // indexOf gives -1 when nothing is selected or the selection is not in the list, and the
        // pager then stays put. Example: with [A, B, C] and B selected the index is 1, and the
        // pager jumps, without animation, only if it is not already on page 1.
        val index = state.categories.indexOf(state.selectedCategory)
        if (index >= 0 && binding.effectsPager.currentItem != index) {
            binding.effectsPager.setCurrentItem(index, false)
        }
        // toggleLoading runs only when isLoading changes, so repeated emissions with the same
        // value launch no extra coroutine.
        if (state.isLoading != loadingShown) {
            loadingShown = state.isLoading
            toggleLoading(state.isLoading)
        }
        // When the guideline flag is off, an inflated overlay is hidden; if it was never inflated
        // there is nothing to hide.
        if (state.showGuideline) showTutorial(state) else tutorialBinding?.root?.visibility = View.GONE
        // The one-shot flags are cleared as they are handled, so coming back to the screen does
        // not repeat them (masks keep every field but the one cleared).
        if (state.showImagePicker) {
            // The flag is cleared before the picker opens. The update emits a new state, which
            // render handles after this call returns, and by then the flag is false, so the picker
            // opens once.
            viewModel.uiState.update { EffectSelectionUiModel.`copy$default`(it, null, null, null, false, false, false, false, false, false, 503) }
            openAnimePicker()
        }
        if (state.showRenderType) {
            viewModel.uiState.update { EffectSelectionUiModel.`copy$default`(it, null, null, null, false, false, false, false, false, false, 479) }
            @Suppress("UNCHECKED_CAST")
            RenderTypeSheet.showIfMultipleTypes(supportFragmentManager, OpenResultLambda(this) as Function0<Unit>)
        }
        if (state.showPremium) {
            viewModel.uiState.update { EffectSelectionUiModel.`copy$default`(it, null, null, null, false, false, false, false, false, false, 383) }
            // The plans screen is opened by class name, with a "source" extra naming this entry
            // point.
            startActivity(Intent().setClassName(this, PREMIUM_PLAN_ACTIVITY).putExtra("source", "anime_effect"))
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun toggleLoading(show: Boolean) {
        // The coroutine runs in lifecycleScope, so it is cancelled if the activity is destroyed
        // first.
        lifecycleScope.launch(block = ToggleLoadingCoroutine(show, this, null) as suspend CoroutineScope.() -> Unit)
    }

    /** Inflates the tutorial once, around the first effect shown; later it is only made visible. */
    private fun showTutorial(state: EffectSelectionUiModel) {
        val current = tutorialBinding
        if (current != null) {
            current.root.visibility = View.VISIBLE
            return
        }
        if (tutorialRequested) return
        // The sample item is the first effect of the selected category, or of the first category
        // when none is selected. Example: no selection and categories [A(e1, e2)] give e1. If
        // there are no categories or no effects, the method returns with tutorialRequested still
        // false, so a later state can try again.
        val effect = (state.selectedCategory ?: state.categories.firstOrNull())?.effects?.firstOrNull() ?: return
        tutorialRequested = true
        // The listener is set before inflate() because ViewStub calls it during inflate() with the
        // new view.
        binding.tutorialStub.setOnInflateListener(EffectItemViewStubListener(this, effect))
        binding.tutorialStub.inflate()
    }

    /** The picker for the anime flow: it processes the photo and opens the result screen itself. */
    private fun openAnimePicker() {
        // Launched through pickerLauncher rather than startActivity, so the picker's result
        // reaches EffectSelectionObserver.
        pickerLauncher.launch(
            Intent().setClassName(this, IMAGE_PICKER_ACTIVITY)
                .putExtra("FEATURE", FEATURE_ANIME)
                .putExtra("SHOULD_SEND_RESULT", false)
        )
    }

    /** The picker came back: a "close" result (the flow ended) closes this screen too. */
    fun handleResult(result: ActivityResult) {
        // A result with no data or no CLOSE extra counts as not closing, and the screen stays
        // open.
        if (result.data?.getBooleanExtra("CLOSE", false) == true) {
            setCloseResult()
            finish()
        }
    }
}
