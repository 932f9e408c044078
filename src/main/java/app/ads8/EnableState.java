package app.ads8;

/**
 * Of the implementations shown, Enable reports true and Disable always reports false.
 */
public interface EnableState {
    boolean isEnabled();
}
