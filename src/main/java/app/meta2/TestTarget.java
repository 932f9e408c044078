package app.meta2;

import ym.AppLogger;

/**
 * Singleton AppLogger subclass compared only by type, with a constant hash and the text "Test".
 */
public final class TestTarget extends AppLogger {
    public static final TestTarget INSTANCE = new TestTarget();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TestTarget)) {
            return false;
        }
        TestTarget testTarget = (TestTarget) other;
        // It has no fields, so any two instances are equal, which agrees with the fixed hash.
        return true;
    }

    @Override
    public int hashCode() {
        return 40768686;
    }

    @Override
    public String toString() {
        return "Test";
    }
}
