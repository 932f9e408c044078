/*
 * Status singleton that is never enabled. It prints "Undefined", the same text as UndefinedBanner,
 * and all its instances compare equal with one fixed hash.
 */
package app.state2;

public final class UndefinedStatus implements Status {
    public static final UndefinedStatus INSTANCE = new UndefinedStatus();

    public final boolean isEnabled() {
        return false;
    }

    public final boolean equals(Object other) {
        return this == other || other instanceof UndefinedStatus;
    }

    public final int hashCode() {
        return 1829058390;
    }

    public final String toString() {
        return "Undefined";
    }
}
