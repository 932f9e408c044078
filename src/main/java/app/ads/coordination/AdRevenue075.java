/*
 * Stateless SessionAction singleton whose equality is by type alone, so any AdRevenue075 equals
 * INSTANCE, and toString reports SendAdImpressionRevenue075.
 */
package app.ads.coordination;

public final class AdRevenue075 implements SessionAction {
    public static final AdRevenue075 INSTANCE = new AdRevenue075();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof AdRevenue075);
    }

    public int hashCode() {
        return 825143639;
    }

    public String toString() {
        return "SendAdImpressionRevenue075";
    }
}
