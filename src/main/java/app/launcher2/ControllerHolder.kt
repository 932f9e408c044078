package app.launcher2

/**
 * A use-case holder that the launcher grid (GridSpanSetup, ScreenSetup), the wallpaper catalog
 * (CatalogStore) and the player events hand around. Like DataHolder, it is one name for several
 * small classes of one shape.
 */
class ControllerHolder
