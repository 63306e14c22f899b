/*
 * Runs as a coroutine body against the view model's shared uiState. It reads the tutorial flag,
 * marks the state as loading, fetches the styles through safeApiCall, and then writes the
 * categories, the selection and the flags back in one update. Every state change goes through the
 * private with copier, which rebuilds EffectSelectionUiModel and keeps each field that is not
 * passed.
 */
package app.anime.effects

import android.content.Context
import app.network.safeApiCall
import ixvelio.app.remove.network.model.CustomResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

/**
 * First job of the effect selection screen: loads the anime styles from the backend
 * (api/imagen/v1/styles), groups them into category tabs (in the order they first appear) and
 * selects the first tab. The guideline shows until SHOWN_ANIME_STYLE_SELECTION_TUTORIAL is set.
 */
class EffectSelectionInitCoroutine(
    private val viewModel: EffectSelectionViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val showGuideline = !viewModel.context.getSharedPreferences("snap_edit", Context.MODE_PRIVATE)
            .getBoolean("SHOWN_ANIME_STYLE_SELECTION_TUTORIAL", false)
        viewModel.uiState.update { it.with(isLoading = true) }
        val result = safeApiCall { viewModel.call.getAnimeStyles() }
        // A failed call yields an empty list, so the screen ends with no categories and with
        // loading cleared.
        val styles = (result as? CustomResult.Success)?.data?.styles.orEmpty()
        // A null or empty category falls under DEFAULT_CATEGORY; for example, styles tagged
        // "Cute", "" and "Cute" give the tabs "Cute" (two effects) and "All" (one).
        val categories = styles
            .groupBy { it.category?.takeIf(String::isNotEmpty) ?: DEFAULT_CATEGORY }
            .map { (name, effects) -> Category(name, effects) }
        // The guideline stays hidden when there are no categories, even if the tutorial has not
        // been seen.
        viewModel.uiState.update {
            it.with(
                categories = categories,
                selectedCategory = categories.firstOrNull(),
                isLoading = false,
                showGuideline = showGuideline && categories.isNotEmpty()
            )
        }
    }

    private fun EffectSelectionUiModel.with(
        categories: List<Category> = this.categories,
        selectedCategory: Category? = this.selectedCategory,
        isLoading: Boolean = this.isLoading,
        showGuideline: Boolean = this.showGuideline
    ) = EffectSelectionUiModel(
        categories, selectedCategory, selectedEffect, showImagePicker, isLoading,
        showRenderType, isPhotoPicked, showPremium, showGuideline
    )

    private companion object {
        const val DEFAULT_CATEGORY = "All"
    }
}
