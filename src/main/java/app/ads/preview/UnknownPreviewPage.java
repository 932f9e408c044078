/*
 * Stateless singleton PreviewTab with an empty id; its equality is by type alone, so any instance
 * matches INSTANCE.
 */
package app.ads.preview;

public final class UnknownPreviewPage implements PreviewTab {

    public static final UnknownPreviewPage INSTANCE = new UnknownPreviewPage();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnknownPreviewPage)) {
            return false;
        }
        UnknownPreviewPage unknownPreviewPage = (UnknownPreviewPage) obj;
        return true;
    }

    @Override
    public final String getId() {
        // Returns an empty string rather than null, so callers reading the id never have to handle
        // null here.
        return "";
    }

    @Override
    public final int hashCode() {
        return -1595230353;
    }

    @Override
    public final String toString() {
        return "Unknown";
    }
}
