/*
 * Load state that carries a retry count; equality needs a Retry with the same count. Retry(3) and
 * LoadedFailed(3) both hash to 3 but are never equal.
 */
package app.loadstate;

import text.TextBuilder;

public final class Retry implements LoadState {
    public final int retryCount;

    public Retry(int i) {
        this.retryCount = i;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof Retry) && this.retryCount == ((Retry) obj).retryCount;
        }
        return true;
    }

    public int hashCode() {
        return this.retryCount;
    }

    public String toString() {
        return TextBuilder.appendAndBuild(new StringBuilder("Retry(retryCount="), this.retryCount, ")");
    }
}
