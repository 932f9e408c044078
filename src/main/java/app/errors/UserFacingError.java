package app.errors;

/**
 * An error that carries a message resource.
 */
public interface UserFacingError {

    /**
     * The message resource for this error.
     */
    StringResource getMessageResource();

}
