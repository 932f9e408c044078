/*
 * Payload-free singleton ContentState printed as "None"; equality accepts any instance of the
 * class.
 */
package app.catalog.content;

public final class NoneContentState extends ContentState {
    public static final NoneContentState INSTANCE = new NoneContentState();

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) return true;
        // Only the type is checked, because the class has no fields to compare.
        if (!(obj instanceof NoneContentState)) return false;
        final NoneContentState other = (NoneContentState) obj;

        return true;
    }

    @Override
    public final int hashCode() {
        return 93442461;
    }

    @Override
    public final String toString() {
        return "None";
    }
}
