/*
 * Singleton AppLogger subclass compared only by type, with a fixed hash code and the text
 * "ContentTest".
 */
package app.meta2;

import ym.AppLogger;

public final class ContentTestTarget extends AppLogger {
    public static final ContentTestTarget INSTANCE = new ContentTestTarget();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContentTestTarget)) {
            return false;
        }
        ContentTestTarget testTarget = (ContentTestTarget) other;
        // It has no fields, so any two instances count as equal, which keeps equals consistent
        // with the constant hash.
        return true;
    }

    @Override
    public int hashCode() {
        return -1681055473;
    }

    @Override
    public String toString() {
        return "ContentTest";
    }
}
