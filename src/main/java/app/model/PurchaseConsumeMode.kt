package app.model

/** How the debug build consumes test purchases; [value] is the text stored in the debug settings. */
enum class PurchaseConsumeMode(val value: String) {
    UNAVAILABLE("UNAVAILABLE"),
    SIMULATE_CONSUME("SIMULATE_CONSUME"),
    NOT_SIMULATE_CONSUME("NOT_SIMULATE_CONSUME"),
    CONSUME("CONSUME"),
    BOTH("BOTH"),
    IGNORE("IGNORE"),
}
