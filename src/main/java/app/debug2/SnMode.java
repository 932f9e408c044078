package app.debug2;

import app.launcher2.MiscUtilKt;

/**
 * Singleton mode value without state, where any SnMode equals any other, hashCode returns a fixed
 * constant and toString returns Sn.
 */
public final class SnMode extends MiscUtilKt {

    public static final SnMode instance = new SnMode();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null obj fails instanceof and yields false.
        if (!(obj instanceof SnMode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -100630314;
    }

    @Override
    public final String toString() {
        return "Sn";
    }
}
