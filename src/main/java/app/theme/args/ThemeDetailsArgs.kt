package app.theme.args

data class ThemeDetailsArgs(
    val categoryIdParam: String,
    val themeIdParam: String,
) {
    /**
     * Body properties copy the params and stay out of the generated equals, hashCode and copy.
     */
    val categoryId: String = categoryIdParam
    val themeId: String = themeIdParam

    // Each id is printed in the form of its wrapper type
    override fun toString(): String =
        "ThemeDetailsArgs(categoryIdParam=" + "CategoryId(value=" + categoryIdParam + ")" +
            ", themeIdParam=" + "ThemeId(value=" + themeIdParam + ")" + ")"
}
