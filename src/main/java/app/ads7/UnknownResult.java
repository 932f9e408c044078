/*
 * Singleton with no supertype other than Object, printed as Unknown; equality is by type alone, so
 * any instance matches INSTANCE.
 */
package app.ads7;

public final class UnknownResult {

    public static final UnknownResult INSTANCE = new UnknownResult();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnknownResult)) {
            return false;
        }
        UnknownResult unknown = (UnknownResult) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1152605972;
    }

    @Override
    public final String toString() {
        // UnknownPreviewPage prints the same text, but the two are never equal because equals
        // checks this exact class.
        return "Unknown";
    }
}
