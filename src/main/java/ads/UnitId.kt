package ads

/**
 * An ad unit id (or app id) as the ads debug screen shows it.
 */
@JvmInline
value class UnitId(val value: String)
