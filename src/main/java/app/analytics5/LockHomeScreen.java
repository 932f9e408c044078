/*
 * Qualifier that passes the key string lock_home_screen to DensityQualifier, shared through
 * INSTANCE.
 */
package app.analytics5;

import app.screen.DensityQualifier;

public final class LockHomeScreen
extends DensityQualifier {
    public static final LockHomeScreen INSTANCE = new LockHomeScreen();

    public LockHomeScreen() {
        super("lock_home_screen");
    }
}
