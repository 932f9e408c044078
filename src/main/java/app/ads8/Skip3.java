/*
 * Singleton WatchMode printing as "Skip". Equality checks only the class, so it differs from the
 * other two types that print "Skip".
 */
package app.ads8;

public final class Skip3 implements WatchMode {
    public static final Skip3 INSTANCE = new Skip3();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Skip3)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1347003173;
    }

    @Override
    public final String toString() {
        return "Skip";
    }
}
