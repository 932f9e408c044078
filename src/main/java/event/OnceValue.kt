package event

/**
 * A value to be delivered at most once: the first reader sets [consumed], and later readers of
 * the same object get nothing.
 */
class OnceValue(val value: Any?) {
    var consumed: Boolean = false
}
