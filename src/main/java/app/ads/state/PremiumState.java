/*
 * A singleton ad access state that prints as "Premium". It is the only state in this set whose
 * isPremium returns true, and it still hands the allowed check to DebugPanelNavigator.
 */
package app.ads.state;

import feature.debug.ui.DebugPanelNavigator;

public final class PremiumState implements AdAccessState {
    public final static PremiumState INSTANCE = new PremiumState();

    public final boolean isAllowed() {
        // Premium status alone does not grant access here; the answer comes from
        // DebugPanelNavigator.isAllowed with this state as its argument.
        return DebugPanelNavigator.isAllowed(this);
    }

    public final boolean isPremium() {
        return true;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof PremiumState;
    }

    public final int hashCode() {
        return 1434816918;
    }

    public final String toString() {
        return "Premium";
    }
}
