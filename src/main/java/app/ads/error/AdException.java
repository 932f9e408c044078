/*
 * Ad error with code 4 whose details report a failure while retrieving advertisement data; it is
 * built with no message, so getMessage gives null.
 */
package app.ads.error;

import garrenex.ui.AppLogger;

public final class AdException extends BaseAdException {

    @Override
    public int getCode() {
        return 4;
    }

    @Override
    public AppLogger getErrorDetails() {
        return new AppLogger("Error while retrieving advertisement data", null);
    }
}
