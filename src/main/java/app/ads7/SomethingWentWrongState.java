/*
 * Singleton DisplayState printed as SomethingWentWrong; equals checks only the type, so any
 * instance matches INSTANCE.
 */
package app.ads7;

public final class SomethingWentWrongState implements DisplayState {

    public static final SomethingWentWrongState INSTANCE = new SomethingWentWrongState();

    @Override
    public final boolean isDisplayed() {
        // Depends only on whether this final class is a ShowingState, so every call gives the same
        // answer instead of tracking live display.
        return (Object) this instanceof ShowingState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SomethingWentWrongState)) {
            return false;
        }
        SomethingWentWrongState somethingWentWrong = (SomethingWentWrongState) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant hash, consistent with equals because all instances are equal.
        return -701894840;
    }

    @Override
    public final String toString() {
        return "SomethingWentWrong";
    }
}
