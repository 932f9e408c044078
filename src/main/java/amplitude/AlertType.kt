package amplitude

/**
 * Kind of alert shown, as analytics events report it (`type`).
 */
enum class AlertType(val value: String) {
    BOTTOM("bottom"),
}
