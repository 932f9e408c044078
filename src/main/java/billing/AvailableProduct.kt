/*
 * A BillingProduct built from a product id, a display name, a ProductType and a price. Equality
 * and hashing cover all four fields, so two instances that share an id but differ in price are
 * unequal.
 */
package billing

import com.cyridex.themify.core.domain.entity.billing.BillingProduct

class AvailableProduct(
    productId: String,
    name: String,
    type: ProductType,
    price: BillingProduct.Price
) : BillingProduct {

    val productId: String = productId

    val name: String = name

    val type: ProductType = type

    override val price: BillingProduct.Price = price

    /**
     * The id is computed from productId rather than stored, so the two can never differ.
     */
    override val id: String
        get() = productId

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AvailableProduct) return false
        if (productId != other.productId) return false
        if (name != other.name) return false
        if (type != other.type) return false
        if (price != other.price) return false
        return true
    }

    /**
     * The fields are combined with the multiplier 31 in the same order that equals checks them, so
     * equal objects always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = productId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + type.hashCode()
        return 31 * result + price.hashCode()
    }

    override fun toString(): String =
        "Available(productId=${ProductId.formatId(productId)}, name=Name(value=$name), type=$type, price=$price)"

}
