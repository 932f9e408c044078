package app.premium2

/**
 * Whether premium content is shown on the details screen (ShowPremiumContent, HidePremiumContent).
 */
abstract class Marker
