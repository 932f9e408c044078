/*
 * PlanType singleton for the free plan: isFree is true, while isPremium and isUndefined test this
 * object against the other classes, which a final Free never matches, so both return false.
 * Equality is by class.
 */
package app.billing.session;

public final class Free implements PlanType {
    public static final Free INSTANCE = new Free();

    @Override // app.billing.session.PlanType
    public final boolean isPremium() {
        return (Object) this instanceof Premium;
    }

    @Override // app.billing.session.PlanType
    public boolean isFree() {
        return true;
    }

    @Override // app.billing.session.PlanType
    public final boolean isUndefined() {
        return (Object) this instanceof Undefined;
    }

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof Free);
    }

    public int hashCode() {
        return -1635326895;
    }

    public String toString() {
        return "Free";
    }
}
