/*
 * Stateless SessionAction singleton whose equality is by type alone, so any AdRevenue025 equals
 * INSTANCE, and toString reports SendAdImpressionRevenue025.
 */
package app.ads.coordination;

public final class AdRevenue025 implements SessionAction {
    public static final AdRevenue025 INSTANCE = new AdRevenue025();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof AdRevenue025);
    }

    public int hashCode() {
        return 825143484;
    }

    public String toString() {
        return "SendAdImpressionRevenue025";
    }
}
