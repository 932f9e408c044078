/*
 * Four navigation commands: back, forward, reload and stop loading.
 */
package navigation;

public enum NavigationAction {
    BACK,
    FORWARD,
    RELOAD,
    STOP_LOADING
}
