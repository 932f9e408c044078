/*
 * Stateless SessionAction singleton that equals any AdRevenue5 by type alone and prints as
 * SendAdImpressionRevenue5.
 */
package app.ads.coordination;

public final class AdRevenue5 implements SessionAction {
    public static final AdRevenue5 INSTANCE = new AdRevenue5();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof AdRevenue5);
    }

    public int hashCode() {
        return -1281821506;
    }

    public String toString() {
        return "SendAdImpressionRevenue5";
    }
}
