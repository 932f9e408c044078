package app.ads8;

/**
 * Of the implementations shown, Enable reports true and Disable always reports false.
 */
public interface EnableState {
    boolean isEnabled();

    /** The two states, under the names the app-open interstitial manager reads them by. */
    EnableState Enable = app.ads8.Enable.INSTANCE;
    EnableState Disable = app.ads8.Disable.INSTANCE;
}
