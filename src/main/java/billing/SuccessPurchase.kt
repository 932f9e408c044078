/*
 * The outcome of a successful purchase, made of a product id, a ProductType and a Descriptor
 * price, with equality and hashing over all three fields.
 */
package billing

class SuccessPurchase(productId: String, type: ProductType, price: Descriptor) {

    val productId: String = productId

    val type = type

    val price = price

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SuccessPurchase) return false
        if (productId != other.productId) return false
        if (type != other.type) return false
        if (price != other.price) return false
        return true
    }

    override fun hashCode(): Int {
        var result = productId.hashCode()
        result = 31 * result + type.hashCode()
        return 31 * result + price.hashCode()
    }

    /**
     * The price prints through its own toString, while the id is wrapped as "Id(value=…)".
     */
    override fun toString(): String =
        "SuccessPurchase(productId=${ProductId.formatId(productId)}, type=$type, price=$price)"

}
