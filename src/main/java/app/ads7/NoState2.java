/*
 * Singleton display state that prints as "Nothing". Equality depends only on the class.
 */
package app.ads7;

public final class NoState2 implements AdDisplayState {
    public static final NoState2 INSTANCE = new NoState2();

    @Override
    public final boolean isDisplayed() {
        // Always false. NoState2 is final and unrelated to LoadingPreparation2, so this check
        // never passes.
        return (Object) this instanceof LoadingPreparation2;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NoState2)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -902967992;
    }

    @Override
    public final String toString() {
        return "Nothing";
    }
}
