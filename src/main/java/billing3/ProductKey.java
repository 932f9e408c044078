/*
 * Copies a product id and type from a SettingsRepository's first and second values at
 * construction; getProductType serves ProductKeyList.
 */
package billing3;

import app.launcher2.SettingsRepository;

/**
 * POJO for items User wants to query
 *
 */
public final class ProductKey {

    public final String productId;
    public final String productType;

    public ProductKey(SettingsRepository builder) {
        this.productId = (String) builder.first;
        this.productType = (String) builder.second;
    }

    public final String getProductType() {
        return productType;
    }
}
