/*
 * Stateless SessionAction singleton whose equality is by type alone, so any AdRevenue050 equals
 * INSTANCE, and toString reports SendAdImpressionRevenue050.
 */
package app.ads.coordination;

public final class AdRevenue050 implements SessionAction {
    public static final AdRevenue050 INSTANCE = new AdRevenue050();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof AdRevenue050);
    }

    public int hashCode() {
        return 825143572;
    }

    public String toString() {
        return "SendAdImpressionRevenue050";
    }
}
