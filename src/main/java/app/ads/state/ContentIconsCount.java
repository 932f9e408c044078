/*
 * An immutable pair of icon counts, matched and universal, with value equality over both fields.
 * It also has a hash that combines both fields and a text form that shows each count wrapped
 * separately.
 */
package app.ads.state;

import app.text.StringHelpers;


public final class ContentIconsCount {
    public final int matchedIcons;
    public final int universalIcons;

    public ContentIconsCount(int matchedIcons, int universalIcons) {
        this.matchedIcons = matchedIcons;
        this.universalIcons = universalIcons;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContentIconsCount)) {
            return false;
        }
        ContentIconsCount contentIconsCount = (ContentIconsCount) other;
        return this.matchedIcons == contentIconsCount.matchedIcons && this.universalIcons == contentIconsCount.universalIcons;
    }

    public final int hashCode() {
        // Integer.hashCode returns the int itself, so matchedIcons 2 and universalIcons 3 give 3 +
        // 2 * 31 = 65.
        return Integer.hashCode(this.universalIcons) + Integer.hashCode(this.matchedIcons) * 31;
    }

    public final String toString() {
        // Each count is wrapped through StringHelpers.appendValue with a
        // "ContentPreviewIconCount(value=" prefix and a ")" suffix, and the pieces are joined with
        // an empty separator inside the outer "ContentIconsCount(...)" text.
        return String.join("", "ContentIconsCount(matchedIconCount=",
                StringHelpers.appendValue(new StringBuilder("ContentPreviewIconCount(value="), this.matchedIcons, ")"),
                ", universalIconCount=",
                StringHelpers.appendValue(new StringBuilder("ContentPreviewIconCount(value="), this.universalIcons, ")"),
                ")");
    }
}
