/*
 * Records one purchase: a ProductId, a PurchaseTime and a ProductType. Equality and hashing cover
 * all three fields, so two records that differ only in time are distinct entries in a set.
 */
package app.billing.product

class PurchaseHistory(
  productId: ProductId,
  purchaseTime: PurchaseTime,
  type: ProductType,
) {

  val productId: ProductId = productId

  val purchaseTime: PurchaseTime = purchaseTime

  val type: ProductType = type

  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is PurchaseHistory) return false

    if (productId != other.productId) return false
    if (purchaseTime != other.purchaseTime) return false
    if (type != other.type) return false

    return true
  }

  override fun hashCode(): Int {
    var result = productId.hashCode()
    result = 31 * result + purchaseTime.hashCode()
    result = 31 * result + type.hashCode()
    return result
  }

  override fun toString(): String {
    // Rebuilding the text from productId.value with describe gives the same ProductId(value=...)
    // form as productId.toString().
    val productId = ProductId.describe(productId.value)
    val time = purchaseTime.toString()
    val type = type.toString()
    return "ProductHistory(productId=$productId, purchaseTime=$time, type=$type)"
  }
}
