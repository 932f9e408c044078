/*
 * Decides which location keys may pass: a key is allowed unless it is in excludedKeys, and two
 * filters are equal when their excluded sets are equal.
 */
package location;

import java.util.HashSet;

public final class GeoFieldFilter {
    public static final String[] geoKeys = {"city", "country", "dma", "ip_address", "lat_lng", "region"};
    public final HashSet excludedKeys = new HashSet();

    /**
     * An empty set allows every key.
     */
    public final boolean isAllowed(String key) {
        return !this.excludedKeys.contains(key);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || GeoFieldFilter.class != obj.getClass()) {
            return false;
        }
        return ((GeoFieldFilter) obj).excludedKeys.equals(this.excludedKeys);
    }
}
