/*
 * Stateless SessionAction singleton printing "Skip"; equality goes by class, so it stays distinct
 * from SkipAction despite the same text.
 */
package app.ads.coordination;

public final class SkipEvent implements SessionAction {
    public static final SkipEvent INSTANCE = new SkipEvent();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof SkipEvent);
    }

    public int hashCode() {
        return -140084528;
    }

    public String toString() {
        return "Skip";
    }
}
