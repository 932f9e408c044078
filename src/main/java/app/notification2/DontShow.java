/*
 * BadgeStatus singleton with no data: every DontShow equals every other and shares one fixed hash
 * code and name.
 */
package app.notification2;

public final class DontShow implements BadgeStatus {
    public static final DontShow INSTANCE = new DontShow();

    public final boolean equals(Object other) {
        return this == other || (other instanceof DontShow);
    }

    public final int hashCode() {
        return -1400982709;
    }

    public final String toString() {
        return "DontShow";
    }
}
