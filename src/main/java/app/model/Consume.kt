/*
 * Pairs a SuccessPurchase to consume with a PurchaseConsumeMode; DebugPanel holds one as optional
 * availableConsume.
 */
package app.model

import billing.SuccessPurchase

data class Consume(
	val forConsumeProduct: SuccessPurchase,
	val type: PurchaseConsumeMode
)
