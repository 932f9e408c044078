/*
 * Immutable value holding two flags: whether content is blocked and whether it is rewarded.
 * Equality, hash and text form all use both fields, so two instances with the same pair are
 * interchangeable in maps and state comparisons.
 */
package app.banner9;

public final class ContentBlockedUiModel {
    public final boolean isContentBlocked;
    public final boolean isRewarded;

    /**
     * The parameters come in the order isRewarded then isContentBlocked, the reverse of the field
     * order, so positional boolean arguments must follow the constructor, not the fields.
     */
    public ContentBlockedUiModel(boolean isRewarded, boolean isContentBlocked) {
        this.isRewarded = isRewarded;
        this.isContentBlocked = isContentBlocked;
    }

    @Override
    public final String toString() {
        final boolean isRewarded = this.isRewarded;
        final boolean isContentBlocked = this.isContentBlocked;
        final StringBuilder sb = new StringBuilder();
        sb.append("ContentBlockedUiModel(isRewarded=");
        sb.append(isRewarded);
        sb.append(", isContentBlocked=");
        sb.append(isContentBlocked);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        final int rewardedHash;
        final int blockedHash;
        int result;
        rewardedHash = Boolean.hashCode(this.isRewarded);
        blockedHash = Boolean.hashCode(this.isContentBlocked);
        result = rewardedHash;
        // Combines as 31 * hash(isRewarded) + hash(isContentBlocked). Boolean.hashCode gives 1231
        // for true and 1237 for false, so (true, false) gives 31*1231+1237 = 39398.
        result = result * 31 + blockedHash;
        return result;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else {
            if (!(object instanceof ContentBlockedUiModel)) {
                return false;
            } else {
                object = (ContentBlockedUiModel) object;
                if (this.isRewarded != ((ContentBlockedUiModel) object).isRewarded) {
                    return false;
                }
                if (this.isContentBlocked != ((ContentBlockedUiModel) object).isContentBlocked) {
                    return false;
                }
            }
        }
        return true;
    }
}
