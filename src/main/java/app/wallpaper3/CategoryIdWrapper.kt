package app.wallpaper3

@JvmInline
value class CategoryIdWrapper(val value: String) {

    /**
     * Prints CategoryId(value=…), the same text as CategoryIdHolder, CategoryIdBox and
     * CategoryIdRef.
     */
    override fun toString(): String = "CategoryId(value=$value)"

    companion object {
        /** The printed form of the category id [value], as the decompiled callers build it. */
        fun formatCategoryId(value: String): String = "CategoryId(value=$value)"

        fun formatCategoryId(id: CategoryIdWrapper): String = id.toString()
    }
}
