package app.billing.session

/** Number of installed apps no pack icon matched. */
@JvmInline
value class IconNotMatchedCount(val value: Int)
