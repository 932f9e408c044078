package app.wallpaper3

@JvmInline
value class CategoryIdWrapper(val value: String) {

    /**
     * Prints CategoryId(value=…), the same text as CategoryIdHolder, CategoryIdBox and
     * CategoryIdRef.
     */
    override fun toString(): String = "CategoryId(value=$value)"
}
