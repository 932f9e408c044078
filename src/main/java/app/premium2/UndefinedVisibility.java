/*
 * Singleton VisibilityRule value printed as Undefined. It is never visible, and equality is by
 * type with a constant hash code.
 */
package app.premium2;

public final class UndefinedVisibility implements VisibilityRule {

    public static final UndefinedVisibility INSTANCE = new UndefinedVisibility();

    public UndefinedVisibility() {
    }

    public final boolean isVisible() {
        return false;
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof UndefinedVisibility);
    }

    public final int hashCode() {
        return 1993474423;
    }

    public final String toString() {
        return "Undefined";
    }
}
