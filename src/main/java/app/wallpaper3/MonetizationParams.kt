package app.wallpaper3

/**
 * A separate type, so a placement id can't be swapped with other strings.
 */
@JvmInline
value class MonetizationParams(val placementId: String) {
    companion object {
        /** The printed form of the placement id [placementId], as the decompiled callers build it. */
        fun formatMonetizationParams(placementId: String): String = "MonetizationParams(placementId=$placementId)"

        fun formatMonetizationParams(params: MonetizationParams): String = params.toString()
    }
}
