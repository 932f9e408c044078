/*
 * A singleton ad access state that prints as "PremiumRewarded". It hands the allowed check to
 * DebugPanelNavigator and, despite its name, does not report itself as premium.
 */
package app.ads.state;

import feature.debug.ui.DebugPanelNavigator;

public final class PremiumRewardedState implements AdAccessState {
    public final static PremiumRewardedState INSTANCE = new PremiumRewardedState();

    public final boolean isAllowed() {
        // Passes this state to DebugPanelNavigator.isAllowed and returns whatever that call
        // decides.
        return DebugPanelNavigator.isAllowed(this);
    }

    public final boolean isPremium() {
        // PremiumRewardedState is final and not a PremiumState, so this evaluates to false; only
        // PremiumState answers true.
        return (Object) this instanceof PremiumState;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof PremiumRewardedState;
    }

    public final int hashCode() {
        return -1726985276;
    }

    public final String toString() {
        return "PremiumRewarded";
    }
}
