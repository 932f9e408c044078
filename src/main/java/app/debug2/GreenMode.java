/*
 * Singleton mode value: every GreenMode compares equal to every other, so hashCode returns one
 * fixed number and toString returns Green.
 */
package app.debug2;

import app.flow10.ConfigLogger;

public final class GreenMode extends ConfigLogger {
    public static final GreenMode instance = new GreenMode();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any GreenMode counts as equal, since the class has no state.
        if (!(obj instanceof GreenMode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 488796792;
    }

    @Override
    public final String toString() {
        return "Green";
    }
}
