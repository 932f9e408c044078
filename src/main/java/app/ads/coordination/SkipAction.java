/*
 * Stateless AdsEvent singleton printing as "Skip"; it never equals SkipEvent, which prints the
 * same text but is a different type.
 */
package app.ads.coordination;

public final class SkipAction implements AdsEvent {
    public static final SkipAction INSTANCE = new SkipAction();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof SkipAction);
    }

    public int hashCode() {
        return 370965377;
    }

    public String toString() {
        return "Skip";
    }
}
