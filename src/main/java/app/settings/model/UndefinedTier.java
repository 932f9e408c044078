/*
 * Singleton DensityQualifier carrying the label UNDEFINED, created once as INSTANCE.
 */
package app.settings.model;

import app.screen.DensityQualifier;

public final class UndefinedTier extends DensityQualifier {

    public static final UndefinedTier INSTANCE = new UndefinedTier();

    public UndefinedTier() {
        super("UNDEFINED");
    }
}
