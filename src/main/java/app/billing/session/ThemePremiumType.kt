package app.billing.session

/** Whether a theme is free or premium. */
typealias ThemePremiumType = app.premium3.PremiumType
