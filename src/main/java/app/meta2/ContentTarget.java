/*
 * Singleton AppLogger subclass whose equality depends only on type: any ContentTarget equals
 * another, hashes to a fixed constant and prints as "Content".
 */
package app.meta2;

import ym.AppLogger;

public final class ContentTarget extends AppLogger {
    public static final ContentTarget INSTANCE = new ContentTarget();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContentTarget)) {
            return false;
        }
        ContentTarget contentTarget = (ContentTarget) other;
        // It has no fields, so any two instances count as equal, which matches the constant hash.
        return true;
    }

    @Override
    public int hashCode() {
        return 1438260957;
    }

    @Override
    public String toString() {
        return "Content";
    }
}
