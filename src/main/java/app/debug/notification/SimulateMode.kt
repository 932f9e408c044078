package app.debug.notification

import app.model.PurchaseConsumeMode

/**
 * The purchase consume mode stored in the debug settings under this text (its value, in any
 * case); any other text, the "unavailable" default included, is [PurchaseConsumeMode.UNAVAILABLE].
 */
fun String.parseSimulateMode(): PurchaseConsumeMode =
    PurchaseConsumeMode.entries.firstOrNull { it.value.equals(this, ignoreCase = true) }
        ?: PurchaseConsumeMode.UNAVAILABLE
