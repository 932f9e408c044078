package app.billing.session

/** Path of an icon's entry in its pack. */
@JvmInline
value class IconEntryPath(val value: String)
