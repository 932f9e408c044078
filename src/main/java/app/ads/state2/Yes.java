package app.ads.state2;


/**
 * ShowState that carries a viewing time; two Yes values are equal exactly when their timeViewed
 * values match.
 */
public final class Yes implements ShowState {
    public final long timeViewed;

    public Yes(long timeViewed) {
        this.timeViewed = timeViewed;
    }

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof Yes) && this.timeViewed == ((Yes) obj).timeViewed);
    }

    public final int hashCode() {
        // Long.hashCode folds the high and low 32 bits together, so a timeViewed of 5 hashes to 5.
        return Long.hashCode(this.timeViewed);
    }

    public final String toString() {
        return "Yes(timeViewed=" + this.timeViewed + ")";
    }
}
