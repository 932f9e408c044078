/*
 * Plan classification queried through three yes/no checks: premium, free and undefined.
 */
package app.billing.session;

public interface PlanType {
    boolean isPremium();

    boolean isFree();

    boolean isUndefined();
}
