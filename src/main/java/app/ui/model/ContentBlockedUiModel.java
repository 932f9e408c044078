/*
 * An immutable pair of flags that is compared, hashed and printed by both fields.
 */
package app.ui.model;

public final class ContentBlockedUiModel {

    public final boolean isContentBlocked;

    public final boolean isRewarded;

    /**
     * The arguments come as isRewarded then isContentBlocked, the reverse of the field order.
     * Swapping them still compiles.
     */
    public ContentBlockedUiModel(boolean isRewarded, boolean isContentBlocked) {
        this.isRewarded = isRewarded;
        this.isContentBlocked = isContentBlocked;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ContentBlockedUiModel)) return false;
        ContentBlockedUiModel that = (ContentBlockedUiModel) other;
        if (this.isRewarded != that.isRewarded) return false;
        return this.isContentBlocked == that.isContentBlocked;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the isRewarded hash plus the isContentBlocked hash.
        // Boolean.hashCode gives 1231 for true and 1237 for false, so (true, false) yields 38161 +
        // 1237 = 39398.
        int result = Boolean.hashCode(this.isRewarded) * 31;
        return Boolean.hashCode(this.isContentBlocked) + result;
    }

    @Override
    public final String toString() {
        return "ContentBlockedUiModel(isRewarded=" + this.isRewarded + ", isContentBlocked=" + this.isContentBlocked + ")";
    }
}
