package themes

/** Source of the theme content. */
interface ThemeContentDataSource {
    /** The themes. */
    suspend fun loadThemes(): Any?
}
