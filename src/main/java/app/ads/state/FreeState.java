/*
 * A singleton ad access state for free use. It hands the allowed check to DebugPanelNavigator,
 * reports itself as not premium and prints as "Free".
 */
package app.ads.state;

import feature.debug.ui.DebugPanelNavigator;

public final class FreeState implements AdAccessState {
    public final static FreeState INSTANCE = new FreeState();

    /**
     * The result comes from DebugPanelNavigator.isAllowed, which receives this state as its
     * argument.
     */
    public final boolean isAllowed() {
        return DebugPanelNavigator.isAllowed(this);
    }

    public final boolean isPremium() {
        // FreeState is a final class that does not extend PremiumState, so this test is false for
        // every instance.
        return (Object) this instanceof PremiumState;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof FreeState;
    }

    public final int hashCode() {
        return 600650637;
    }

    public final String toString() {
        return "Free";
    }
}
