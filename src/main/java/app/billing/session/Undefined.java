/*
 * PlanType singleton for an undetermined plan: isUndefined is true, and isPremium and isFree check
 * this object against the other classes, which always fails for a final Undefined and gives false.
 * Instances compare equal by class.
 */
package app.billing.session;

public final class Undefined implements PlanType {
    public static final Undefined INSTANCE = new Undefined();

    @Override // app.billing.session.PlanType
    public final boolean isPremium() {
        return (Object) this instanceof Premium;
    }

    @Override // app.billing.session.PlanType
    public final boolean isFree() {
        return (Object) this instanceof Free;
    }

    @Override // app.billing.session.PlanType
    public boolean isUndefined() {
        return true;
    }

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof Undefined);
    }

    public int hashCode() {
        return 29784715;
    }

    public String toString() {
        return "Undefined";
    }
}
