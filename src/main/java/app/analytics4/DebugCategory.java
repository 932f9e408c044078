/*
 * Singleton content-type marker whose toString gives the label "Debug"; every DebugCategory equals
 * any other and all share one fixed hash code.
 */
package app.analytics4;

public final class DebugCategory implements ContentType {
    public static final DebugCategory INSTANCE = new DebugCategory();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DebugCategory) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return 110611884;
    }

    public final String toString() {
        return "Debug";
    }
}
