package util

/** Array helpers of the start-up initializers. */
object ArrayUtils {
    /** The elements of [array] as a list, in order. */
    @JvmStatic
    fun <T> toList(array: Array<out T>): List<T> = array.toList()

    /** The elements of [array] as a fixed-size list, in order. */
    @JvmStatic
    fun <T> asList(array: Array<out T>): List<T> = array.asList()
}
