package text

/** The StringBuilder steps of the generated toString() methods. */
object TextBuilder {

    /** Appends [value] and [suffix] to [builder] and returns the whole text. */
    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, value: Any?, suffix: String): String =
        builder.append(value).append(suffix).toString()

    /** Same as [appendAndBuild]. */
    @JvmStatic
    fun appendWithSuffix(builder: StringBuilder, value: Any?, suffix: String): String =
        appendAndBuild(builder, value, suffix)

    /** Same as [appendAndBuild]. */
    @JvmStatic
    fun appendIntAndBuild(builder: StringBuilder, value: Any?, suffix: String): String =
        appendAndBuild(builder, value, suffix)

    /** Same as [appendAndBuild]. */
    @JvmStatic
    fun appendValue(builder: StringBuilder, value: Any?, suffix: String): String =
        appendAndBuild(builder, value, suffix)

    /** Same as [appendAndBuild]. */
    @JvmStatic
    fun appendAndClose(builder: StringBuilder, value: Any?, suffix: String): String =
        appendAndBuild(builder, value, suffix)

    /** Same as [appendAndBuild]. */
    @JvmStatic
    fun finish(builder: StringBuilder, value: Any?, suffix: String): String =
        appendAndBuild(builder, value, suffix)

    /** A builder holding the five parts one after another. */
    @JvmStatic
    fun newBuilder(first: String?, second: String?, third: String?, fourth: String?, fifth: String?): StringBuilder =
        StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth)

    /** Same as [newBuilder]. */
    @JvmStatic
    fun builderOf(first: String?, second: String?, third: String?, fourth: String?, fifth: String?): StringBuilder =
        newBuilder(first, second, third, fourth, fifth)
}
