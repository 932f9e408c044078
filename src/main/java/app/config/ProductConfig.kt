package app.config

/**
 * The product ids that billing asks the store about; [ConfigHolder] reads its lists from
 * [productIds].
 */
interface ProductConfig {
    companion object {
        @JvmField
        val productIds: ProductIds = ProductIds
    }
}
