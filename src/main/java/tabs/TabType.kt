package tabs

/**
 * The page callbacks the web paywall may call (binding 171 allows each [key] as a host): the
 * statistics, open-URL and purchase callbacks the subscription view model's callback handler
 * reads, in the order it tests them.
 */
enum class TabType(val key: String) {
    STATISTIC("statistic"),
    OPEN("open"),
    PURCHASE("purchase"),
}
