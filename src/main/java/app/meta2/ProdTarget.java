package app.meta2;

import ym.AppLogger;

/**
 * Singleton AppLogger subclass compared only by type, with a constant hash and the text "Prod".
 */
public final class ProdTarget extends AppLogger {
    public static final ProdTarget INSTANCE = new ProdTarget();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProdTarget)) {
            return false;
        }
        ProdTarget prodTarget = (ProdTarget) other;
        // It has no fields, so any two instances are equal, which agrees with the fixed hash.
        return true;
    }

    @Override
    public int hashCode() {
        return 40661875;
    }

    @Override
    public String toString() {
        return "Prod";
    }
}
