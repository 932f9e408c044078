package app.billing.session

/** Icon id. */
@JvmInline
value class IconId(val value: String)
