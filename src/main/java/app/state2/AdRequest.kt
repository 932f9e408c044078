package app.state2

/**
 * Whether premium content is shown on the details screen (ShowPremiumContent, DoNotShowPremiumContent).
 */
abstract class AdRequest
