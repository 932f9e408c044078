/*
 * At construction, takes the lifetime, subscription and in-app SKU lists from the shared
 * ProductConfig.productIds and holds the same list objects in three fields. The getClass calls
 * throw NullPointerException early if productIds is null.
 */
package app.config;

import java.util.List;

public final class ConfigHolder implements ProductConfig {
    public final List primaryList;
    public final List secondaryList;
    public final List tertiaryList;

    public ConfigHolder() {
        ProductIds productIds = ProductConfig.productIds;
        productIds.getClass();
        this.primaryList = productIds.lifetimeSkus;
        productIds.getClass();
        this.secondaryList = productIds.subscriptionSkus;
        productIds.getClass();
        this.tertiaryList = productIds.inAppSkus;
    }
}
