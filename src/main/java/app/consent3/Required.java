/*
 * PrivacyOptionsState value meaning privacy options are required, shared via INSTANCE. All
 * Required objects compare equal and share one constant hash.
 */
package app.consent3;

public final class Required implements PrivacyOptionsState {
    public static final Required INSTANCE = new Required();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Required)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return -1472506279;
    }

    @Override
    public final String toString() {
        return "Required";
    }
}
