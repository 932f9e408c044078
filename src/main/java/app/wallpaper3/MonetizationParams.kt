package app.wallpaper3

/**
 * A separate type, so a placement id can't be swapped with other strings.
 */
@JvmInline
value class MonetizationParams(val placementId: String)
