/*
 * Provides a shared Dimension with value 0.0. Equality checks only the type, the hash is a fixed
 * constant, and it prints as Unknown.
 */
package app.dragdrop;

public final class UnknownSize extends Dimension {
    public static final UnknownSize INSTANCE = new UnknownSize();

    public UnknownSize() {
        super(0.0f);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof UnknownSize) && true;
    }

    public int hashCode() {
        return -310470738;
    }

    public String toString() {
        return "Unknown";
    }
}
