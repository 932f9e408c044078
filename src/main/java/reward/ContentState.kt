package reward

/** The content of the rewarded screen: loading, loaded, or an [ErrorState]. */
sealed interface ContentState {
    /** The rewarded ad is loading. */
    data object Loading : ContentState

    /** The rewarded ad is loaded. */
    data object Success : ContentState
}

/** The rewarded screen's content state, under the name [ErrorState] implements. */
typealias AddEmptyCellsToLastDesktopPageUseCase = ContentState
