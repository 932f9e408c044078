/*
 * Checked exception base whose subclasses also supply a user-facing message resource.
 */
package app.errors;

public abstract class BaseAppException extends Exception implements UserFacingError {

    public BaseAppException(String message) {
        super(message);
    }

}
