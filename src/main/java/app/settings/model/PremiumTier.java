/*
 * Singleton DensityQualifier carrying the label PREMIUM, created once as INSTANCE.
 */
package app.settings.model;

import app.screen.DensityQualifier;

public final class PremiumTier extends DensityQualifier {

    public static final PremiumTier INSTANCE = new PremiumTier();

    public PremiumTier() {
        super("PREMIUM");
    }
}
