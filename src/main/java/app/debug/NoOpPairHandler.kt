/*
 * A shared product callback that ignores the ProductId and ProductType it receives.
 */
package app.debug

import billing.ProductId
import billing.ProductType

object NoOpPairHandler : Function2<ProductId, ProductType, Unit> {
    override fun invoke(p1: ProductId, p2: ProductType) {
    }
}
