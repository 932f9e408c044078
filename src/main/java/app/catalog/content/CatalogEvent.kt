package app.catalog.content

/** A one-off event of the wallpaper catalog for its host: open a screen or a banner. */
interface CatalogEvent
