package catalog

/** Where content was picked in the catalog (the analytics events' `source`). */
typealias CatalogSource = analytics.CatalogSource

/** The kind of content an analytics event is about. */
typealias ContentType = analytics.ContentType

/** How a content item is unlocked, as the analytics events report it. */
typealias PremiumType = analytics.PremiumType
