/*
 * BadgeStatus singleton whose toString gives Show; every instance is equal and all share one fixed
 * hash code.
 */
package app.notification2;

public final class Show2 implements BadgeStatus {
    public static final Show2 INSTANCE = new Show2();

    public final boolean equals(Object other) {
        return this == other || (other instanceof Show2);
    }

    public final int hashCode() {
        return -1373412710;
    }

    public final String toString() {
        return "Show";
    }
}
