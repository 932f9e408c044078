/*
 * PrivacyOptionsState value meaning privacy options are not required, used through INSTANCE.
 * Equality is by class and hashCode is a fixed constant.
 */
package app.consent3;

public final class NotRequired implements PrivacyOptionsState {
    public static final NotRequired INSTANCE = new NotRequired();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotRequired)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return 1024252568;
    }

    @Override
    public final String toString() {
        return "NotRequired";
    }
}
