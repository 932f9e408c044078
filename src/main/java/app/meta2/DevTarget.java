/*
 * Singleton AppLogger subclass compared only by type, with a constant hash and the text "Dev".
 */
package app.meta2;

import ym.AppLogger;

public final class DevTarget extends AppLogger {
    public static final DevTarget INSTANCE = new DevTarget();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DevTarget)) {
            return false;
        }
        DevTarget devTarget = (DevTarget) other;
        // It has no fields, so any two instances are equal, which agrees with the fixed hash.
        return true;
    }

    @Override
    public int hashCode() {
        return -1245626247;
    }

    @Override
    public String toString() {
        return "Dev";
    }
}
