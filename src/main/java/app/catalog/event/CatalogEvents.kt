package app.catalog.event

/** An event of the wallpaper catalog's sync: a stage of it (loading, an error, success). */
typealias CatalogScreenEvent = app.model2.StageBase

/** The wallpaper catalog's sync running (ActiveState) or not (IdleState). */
typealias PremiumEvent = app.model2.StageBase
