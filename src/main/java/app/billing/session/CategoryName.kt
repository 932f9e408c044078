package app.billing.session

/** Category name. */
@JvmInline
value class CategoryName(val value: String)
