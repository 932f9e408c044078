package analytics

/**
 * Where a catalog item was opened from, as analytics events report it (`source`).
 */
enum class CatalogSource(val value: String) {
    MAIN_SCREEN("main_screen"),
    CATEGORY("category"),
}
