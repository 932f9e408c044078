/*
 * Ad error with code 0 and the message "Network is not available"; its details ask the app to
 * check for the INTERNET permission.
 */
package app.ads.error;

import garrenex.ui.AppLogger;

public final class NetworkUnavailableException extends BaseAdException {
    /**
     * Shared instance: its stack trace is filled once, when the class is initialized, not where it
     * is later thrown.
     */
    public static final NetworkUnavailableException INSTANCE = new NetworkUnavailableException();


    public NetworkUnavailableException() {
        super("Network is not available");
    }

    @Override
    public int getCode() {
        return 0;
    }

    @Override
    public AppLogger getErrorDetails() {
        return new AppLogger("Please check if your application has INTERNET permission", null);
    }
}
