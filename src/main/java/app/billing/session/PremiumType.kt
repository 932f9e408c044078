package app.billing.session

/** Premium type of a theme or widget, as the default theme's loader names it. */
typealias PremiumType = app.premium3.PremiumType
