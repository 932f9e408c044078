package themeaccess;

/**
 * The theme details' events tracker (opened, applied, shared theme), under the name the theme
 * details view model and its factory take it by; app.analytics5.ContentEventTracker is the tracker.
 */
public interface ThemeAccessChecker {
}
