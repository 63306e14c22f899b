package quarovik

/**
 * The data-class copy of [QuaroVikUiState] for Kotlin callers (QuaroVikActivity clears its one-shot
 * flags with it); each argument defaults to the current value.
 */
fun QuaroVikUiState.copy(
    results: List<AnimeMediaResult> = this.results,
    currentResult: AnimeMediaResult? = this.currentResult,
    showImageSavedMessage: Boolean = this.showImageSavedMessage,
    showVideoSavedMessage: Boolean = this.showVideoSavedMessage,
    quaroVikTab: Int = this.quaroVikTab,
    showRefreshTooltip: Boolean = this.showRefreshTooltip,
    hasError: Boolean = this.hasError,
    isEffectNotExists: Boolean = this.isEffectNotExists
): QuaroVikUiState = QuaroVikUiState(
    results, currentResult, originalImagePath, imageId, progressLoading, showImageSavedMessage,
    showVideoSavedMessage, quaroVikTab, showRefreshTooltip, hasError, isEffectNotExists
)
