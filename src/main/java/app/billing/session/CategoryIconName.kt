package app.billing.session

/** Name of a category's icon. */
@JvmInline
value class CategoryIconName(val value: String)
