/*
 * Value type around a nullable product id, comparing and hashing by that id.
 */
package app.billing.model;

public final class ProductData {
    public final Integer productId;

    public ProductData(Integer num) {
        this.productId = num;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ProductData) {
            Integer num = this.productId;
            Integer num2 = ((ProductData) obj).productId;
            // Two null ids are equal, but a null id and a non-null id are not.
            if (num == null) {
                if (num2 == null) {
                    return true;
                }
            } else if (num.equals(num2)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Integer num = this.productId;
        // A null id hashes as 0 before the XOR, which matches the null handling in equals.
        return (num == null ? 0 : num.hashCode()) ^ 1000003;
    }

    public final String toString() {
        return "ProductData{productId=" + this.productId + "}";
    }
}
