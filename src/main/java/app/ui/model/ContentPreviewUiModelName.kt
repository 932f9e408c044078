package app.ui.model

/** The wallpaper preview's UI model under the name its importers use. */
typealias ContentPreviewUiModel = ContentPreviewUIModel
