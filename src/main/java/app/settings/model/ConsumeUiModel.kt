/*
 * Describes one product for consume settings: its id, formatted price, consume mode and simulate
 * flag.
 */
package app.settings.model

import app.model.PurchaseConsumeMode
import billing.FormattedValue
import billing.ProductId

data class ConsumeUiModel(
    val productId: ProductId,
    val price: FormattedValue,
    val status: PurchaseConsumeMode,
    val isSimulateConsume: Boolean,
)
