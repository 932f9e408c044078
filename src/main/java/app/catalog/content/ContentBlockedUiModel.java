/*
 * Immutable pair of flags, rewarded and content blocked, compared by value so any two models with
 * the same flag combination are equal.
 */
package app.catalog.content;

public final class ContentBlockedUiModel {
    public final boolean contentBlocked;
    public final boolean rewarded;

    /**
     * The argument order is rewarded first, then blocked; swapping them at a call site silently
     * inverts the meaning.
     */
    public ContentBlockedUiModel(boolean isRewarded, boolean isContentBlocked) {
        this.rewarded = isRewarded;
        this.contentBlocked = isContentBlocked;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContentBlockedUiModel)) {
            return false;
        }
        ContentBlockedUiModel that = (ContentBlockedUiModel) other;
        if (this.rewarded != that.rewarded || this.contentBlocked != that.contentBlocked) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes both flags with the multiplier 31 so swapped values differ: (true,false) gives
        // 1231*31+1237 = 39398, while (false,true) gives 1237*31+1231 = 39578.
        return (Boolean.hashCode(this.rewarded) * 31) + Boolean.hashCode(this.contentBlocked);
    }

    @Override
    public final String toString() {
        return "ContentBlockedUiModel(isRewarded=" + this.rewarded + ", isContentBlocked=" + this.contentBlocked + ')';
    }
}
