/*
 * Ad error with code 3 for a missing advertisement; it uses the same code and texts as
 * NoAdAvailableException.
 */
package app.ads.error;

import garrenex.ui.AppLogger;

public final class NoAdAvailableError extends BaseAdException {
    /**
     * Shared instance: its stack trace is filled once, when the class is initialized, not where it
     * is later thrown.
     */
    public static final NoAdAvailableError INSTANCE = new NoAdAvailableError();

    public NoAdAvailableError() {
        super("There is no available advertisement");
    }

    @Override
    public int getCode() {
        return 3;
    }

    @Override
    public AppLogger getErrorDetails() {
        return new AppLogger("Couldn't find any ads to display, check placement id & placement name correctness", null);
    }
}
