/*
 * Stateless SessionAction singleton that equals any AdRevenue2 by type alone and prints as
 * SendAdImpressionRevenue2.
 */
package app.ads.coordination;

public final class AdRevenue2 implements SessionAction {
    public static final AdRevenue2 INSTANCE = new AdRevenue2();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof AdRevenue2);
    }

    public int hashCode() {
        return -1281821509;
    }

    public String toString() {
        return "SendAdImpressionRevenue2";
    }
}
