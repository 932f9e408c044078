package app.ads7

/**
 * Wraps an ad unit ID.
 * */
@JvmInline
value class UnitAdsId(
    val value: String
)
