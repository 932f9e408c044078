/*
 * Qualifier with the key string home_screen, shared through INSTANCE.
 */
package app.analytics5;

import app.screen.DensityQualifier;

public final class HomeScreen
extends DensityQualifier {
    public static final HomeScreen INSTANCE = new HomeScreen();

    public HomeScreen() {
        super("home_screen");
    }
}
