/*
 * Thin wrappers over string concatenation and StringBuilder.append. The variants that take a
 * builder append to the caller's builder, changing it, and return its whole text, including
 * anything it held before the call.
 */
package app.ui.themes

/**
 * String-building helpers the toString() methods and log lines call: each appends its parts in
 * order and returns the text (or the builder, for [start] and [builderOf]).
 */
object StringFormatter {
    @JvmStatic
    fun concat(prefix: String, value: String, suffix: String): String = prefix + value + suffix

    /**
     * After the call the builder also holds value and suffix: a builder holding "id=" with 7 and
     * ")" returns "id=7)".
     */
    @JvmStatic
    fun concat(builder: StringBuilder, value: Any?, suffix: String): String =
        builder.append(value).append(suffix).toString()

    @JvmStatic
    fun format(prefix: String, value: String, suffix: String): String = prefix + value + suffix

    @JvmStatic
    fun format(builder: StringBuilder, value: Any?, suffix: String): String =
        builder.append(value).append(suffix).toString()

    @JvmStatic
    fun join(builder: StringBuilder, value: Any?, suffix: String): String =
        builder.append(value).append(suffix).toString()

    /**
     * The Long overload appends the number's decimal digits: -12 with "ms" appends "-12ms".
     */
    @JvmStatic
    fun build(builder: StringBuilder, value: Long, suffix: String): String =
        builder.append(value).append(suffix).toString()

    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, value: Any?, suffix: String): String =
        builder.append(value).append(suffix).toString()

    /**
     * Parts go on in argument order: first, middle, second, suffix. A null first or second is
     * appended as the text "null".
     */
    @JvmStatic
    fun appendAllAndBuild(builder: StringBuilder, first: Any?, middle: String, second: Any?, suffix: String): String =
        builder.append(first).append(middle).append(second).append(suffix).toString()

    @JvmStatic
    fun appendAll(builder: StringBuilder, value: Any?, suffix: String): String =
        builder.append(value).append(suffix).toString()

    /**
     * Returns the builder instead of text, so callers can keep appending to it or pass it to the
     * builder-taking helpers.
     */
    @JvmStatic
    fun start(prefix: String, value: Any?, suffix: String): StringBuilder =
        StringBuilder(prefix).append(value).append(suffix)

    @JvmStatic
    fun builderOf(prefix: String, first: Any?, middle: String, second: Any?, suffix: String): StringBuilder =
        StringBuilder(prefix).append(first).append(middle).append(second).append(suffix)
}
