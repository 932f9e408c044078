/*
 * Stateless singleton display state whose isDisplayed is always true. Any LoadingPreparation2
 * equals any other, so callers can share INSTANCE and compare with equals or by reference.
 */
package app.ads7;

public final class LoadingPreparation2 implements AdDisplayState {
    public static final LoadingPreparation2 INSTANCE = new LoadingPreparation2();

    @Override
    public final boolean isDisplayed() {
        return true;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LoadingPreparation2)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed constant is enough here, since all instances are equal.
        return -642547872;
    }

    @Override
    public final String toString() {
        return "LoadingPreparation";
    }
}
