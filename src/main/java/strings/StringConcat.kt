package strings

/**
 * String building that the compiler left as a call: the text of a value between a prefix and a
 * suffix, as the model classes print themselves.
 */
object StringConcat {

    @JvmStatic
    fun wrap(prefix: String, value: Int, suffix: String): String = prefix + value + suffix
}
