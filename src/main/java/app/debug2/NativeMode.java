package app.debug2;

import app.launcher2.MiscUtilKt;

/**
 * Singleton mode value with no state: all NativeMode objects are equal to one another, hashCode is
 * one fixed constant and toString yields Native.
 */
public final class NativeMode extends MiscUtilKt {

    public static final NativeMode instance = new NativeMode();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality depends only on the type, which matches the constant hashCode.
        if (!(obj instanceof NativeMode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 142544146;
    }

    @Override
    public final String toString() {
        return "Native";
    }
}
