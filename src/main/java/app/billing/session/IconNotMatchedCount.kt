package app.billing.session

/** How many of the theme's icons match no application. */
typealias IconNotMatchedCount = Int
