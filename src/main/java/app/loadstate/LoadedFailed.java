/*
 * Load state that carries a retry count; two instances are equal exactly when their counts match,
 * and the count itself serves as the hash code.
 */
package app.loadstate;

import text.TextBuilder;

public final class LoadedFailed implements LoadState {
    public final int retryCount;

    /**
     * No range check, so zero and negative counts are stored as given.
     */
    public LoadedFailed(int i) {
        this.retryCount = i;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof LoadedFailed) && this.retryCount == ((LoadedFailed) obj).retryCount;
        }
        return true;
    }

    public int hashCode() {
        return this.retryCount;
    }

    public String toString() {
        return TextBuilder.appendAndBuild(new StringBuilder("LoadedFailed(retryCount="), this.retryCount, ")");
    }
}
