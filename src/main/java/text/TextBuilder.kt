package text

/**
 * The StringBuilder steps the compiler left as calls in the value classes' toString methods.
 */
object TextBuilder {

    /** Appends [value] and [suffix] to [builder] and returns the text. */
    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, value: Int, suffix: String): String =
        builder.append(value).append(suffix).toString()

    /** Appends [value] and [suffix] to [builder] and returns the text. */
    @JvmStatic
    fun appendIntAndBuild(builder: StringBuilder, value: Int, suffix: String): String =
        builder.append(value).append(suffix).toString()

    /** Appends [value] and the closing [suffix] to [builder] and returns the text. */
    @JvmStatic
    fun appendAndClose(builder: StringBuilder, value: Int, suffix: String): String =
        builder.append(value).append(suffix).toString()

    /** A builder holding the five parts in order, for the caller to go on appending. */
    @JvmStatic
    fun builderOf(first: String, second: String, third: String, fourth: String, fifth: String): StringBuilder =
        StringBuilder(first).append(second).append(third).append(fourth).append(fifth)

    /** A builder holding the five parts in order, for the caller to go on appending. */
    @JvmStatic
    fun newBuilder(first: String, second: String, third: String, fourth: String, fifth: String): StringBuilder =
        StringBuilder(first).append(second).append(third).append(fourth).append(fifth)
}
