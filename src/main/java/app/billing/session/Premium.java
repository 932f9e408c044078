/*
 * PlanType singleton for the premium plan: isPremium is true, and isFree and isUndefined are
 * instanceof checks that a final Premium can never satisfy, so they return false. Equality goes by
 * class alone.
 */
package app.billing.session;

public final class Premium implements PlanType {
    public static final Premium INSTANCE = new Premium();

    @Override // app.billing.session.PlanType
    public boolean isPremium() {
        return true;
    }

    @Override // app.billing.session.PlanType
    public final boolean isFree() {
        return (Object) this instanceof Free;
    }

    @Override // app.billing.session.PlanType
    public final boolean isUndefined() {
        return (Object) this instanceof Undefined;
    }

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof Premium);
    }

    public int hashCode() {
        return 75954770;
    }

    public String toString() {
        return "Premium";
    }
}
