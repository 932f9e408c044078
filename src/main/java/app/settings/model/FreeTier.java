/*
 * Singleton DensityQualifier carrying the label FREE, created once as INSTANCE.
 */
package app.settings.model;

import app.screen.DensityQualifier;

public final class FreeTier extends DensityQualifier {

    public static final FreeTier INSTANCE = new FreeTier();

    public FreeTier() {
        super("FREE");
    }
}
