package app.billing.purchase

import app.billing.mapper.ProductPurchaseMapper
import app.billing.product.SubscriptionProduct
import billing.SuccessPurchase

/** The success event of a bought subscription ([ProductPurchaseMapper.toSuccessPurchase]). */
fun SubscriptionProduct.toSuccessPurchase(): SuccessPurchase = ProductPurchaseMapper.toSuccessPurchase(this)
