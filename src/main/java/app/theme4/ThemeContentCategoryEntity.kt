/*
 * Immutable record of a theme category's name, icon name and sort position.
 */
package app.theme4

data class ThemeContentCategoryEntity(
        val name: String,
        val iconName: String,
        val position: Int,
)
