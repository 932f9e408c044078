package amplitude

/**
 * How an alert was closed, as analytics events report it (`button`).
 */
enum class CloseAction(val value: String) {
    CLOSE("close"),
    SET("set"),
    OTHER("other"),
}
