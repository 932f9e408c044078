/*
 * Stateless SessionAction singleton that equals any AdRevenue1 by type alone and prints as
 * SendAdImpressionRevenue1.
 */
package app.ads.coordination;

public final class AdRevenue1 implements SessionAction {
    public static final AdRevenue1 INSTANCE = new AdRevenue1();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof AdRevenue1);
    }

    public int hashCode() {
        return -1281821510;
    }

    public String toString() {
        return "SendAdImpressionRevenue1";
    }
}
