package app.state2

/**
 * Whether premium content is shown on the details screen (ShowPremiumContent, DoNotShowPremiumContent);
 * the theme details view model keeps it in its previewState, typed as a details screen state.
 */
abstract class AdRequest : app.preview.RenderState
