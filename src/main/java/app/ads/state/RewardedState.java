/*
 * A singleton ad access state that prints as "Rewarded". It hands the allowed check to
 * DebugPanelNavigator and reports itself as not premium.
 */
package app.ads.state;

import feature.debug.ui.DebugPanelNavigator;

public final class RewardedState implements AdAccessState {
    public final static RewardedState INSTANCE = new RewardedState();

    public final boolean isAllowed() {
        // The allowed decision comes from DebugPanelNavigator.isAllowed, which receives this state
        // as its argument.
        return DebugPanelNavigator.isAllowed(this);
    }

    public final boolean isPremium() {
        // RewardedState is a final class unrelated to PremiumState, so this instanceof check is
        // false.
        return (Object) this instanceof PremiumState;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof RewardedState;
    }

    public final int hashCode() {
        return -1722814289;
    }

    public final String toString() {
        return "Rewarded";
    }
}
