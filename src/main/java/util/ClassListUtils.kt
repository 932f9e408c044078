package util

/** List helpers of the start-up initializers. */
object ClassListUtils {
    /** A list holding only [element]. */
    @JvmStatic
    fun <T> singleton(element: T): List<T> = listOf(element)
}
