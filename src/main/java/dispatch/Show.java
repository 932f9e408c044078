/*
 * Singleton AnimationProgress marker shaped like DoNotShow. All Show objects compare equal, hash
 * to one constant and print as Show.
 */
package dispatch;

public final class Show implements AnimationProgress {

    public static final Show INSTANCE = new Show();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Show)) {
            return false;
        }
        Show other = (Show) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        return 770691996;
    }

    @Override
    public final String toString() {
        return "Show";
    }
}
