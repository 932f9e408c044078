/*
 * Wraps the category id string in its own type, usually without allocating a separate object.
 */
package app.billing.session

@JvmInline
value class CategoryId(
    val value: String,
)
