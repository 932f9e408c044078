/*
 * A purchase record made of a product id, a Long purchase time and a ProductType. All three fields
 * take part in equality, so buying the same product at two different times gives two distinct
 * records.
 */
package billing

class PurchaseHistory(productId: String, purchaseTime: Long, type: ProductType) {

    val productId: String = productId

    val purchaseTime: Long = purchaseTime

    val type = type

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
        // Long.hashCode folds the high and low 32 bits together, so times that differ only in
        // their upper bits still tend to hash apart.
        result = 31 * result + purchaseTime.hashCode()
        return 31 * result + type.hashCode()
    }

    override fun toString(): String =
        "History(productId=${ProductId.formatId(productId)}, time=PurchaseTime(value=$purchaseTime), type=$type)"

}
