package app.text

/** String-building steps the compiled toString methods share. */
object StringHelpers {

    /** [builder] with [value] and then [suffix] appended, as a String. */
    @JvmStatic
    fun appendValue(builder: StringBuilder, value: Int, suffix: String): String =
        builder.append(value).append(suffix).toString()
}
