package app.state2

/**
 * Load state of the details preview (loading): a state of the details screen, which the theme
 * details view model's uiState starts with.
 */
interface ContentState : app.preview.RenderState
