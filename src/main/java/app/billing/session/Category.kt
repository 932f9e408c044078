/*
 * Bundles a category's id, name and icon name into one value.
 */
package app.billing.session

data class Category(
    val id: CategoryId,
    val name: CategoryName,
    val iconName: CategoryIconName,
)
