/*
 * Qualifier that passes the key lock_screen to DensityQualifier, shared through INSTANCE.
 */
package app.analytics5;

import app.screen.DensityQualifier;

public final class LockScreen
extends DensityQualifier {
    public static final LockScreen INSTANCE = new LockScreen();

    public LockScreen() {
        super("lock_screen");
    }
}
