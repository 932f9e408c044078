/*
 * Abstract checked exception for ad errors; subclasses give an int code and an AppLogger built
 * from a detail text.
 */
package app.ads.error;

import garrenex.ui.AppLogger;

public abstract class BaseAdException extends Exception {
    public BaseAdException() {
        super();
    }

    public BaseAdException(final String msg) {
        super(msg);
    }

    public abstract int getCode();

    public abstract AppLogger getErrorDetails();
}
