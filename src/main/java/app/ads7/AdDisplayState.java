/*
 * Contract for ad states that report whether the ad is currently displayed.
 */
package app.ads7;

public interface AdDisplayState {
    boolean isDisplayed();
}
