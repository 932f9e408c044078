package consent

/**
 * Kind of a consent form error, from the consent SDK's error code.
 */
sealed interface Type

/** The SDK's internal error. */
object FormErrorTypeCode1 : Type {
    override fun toString() = "InternalError"
}

/** No internet connection. */
object FormErrorTypeCode2 : Type {
    override fun toString() = "InternetError"
}

/** The SDK was called in an invalid state. */
object FormErrorTypeCode3 : Type {
    override fun toString() = "InvalidOperation"
}

/** The request timed out. */
object FormErrorTypeCode4 : Type {
    override fun toString() = "Timeout"
}

/** An error code the app does not know. */
object FormErrorTypeUnknown : Type {
    override fun toString() = "Unknown"
}
