package app.wallpaper3

@JvmInline
value class PreviewId2(val value: String) {
    /** Prints PreviewId(value=…), like the other preview id wrappers. */
    override fun toString(): String = "PreviewId(value=$value)"

    companion object {
        /** The printed form of [id], as the decompiled callers build it. */
        fun formatPreviewId(id: PreviewId2): String = id.toString()

        fun formatPreviewId(value: String): String = "PreviewId(value=$value)"
    }
}
