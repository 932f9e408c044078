/*
 * Stateless setting that passes "interstitial_ad_theme_preview" to DensityQualifier. Every
 * instance of this final class is equal, so INSTANCE can be used everywhere.
 */
package app.adsettings;

import app.screen.DensityQualifier;

public final class InterstitialThemePreview extends DensityQualifier {

  public static final InterstitialThemePreview INSTANCE = new InterstitialThemePreview();

  public InterstitialThemePreview() {
    super("interstitial_ad_theme_preview");
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof InterstitialThemePreview)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // The hash is a constant because equality never depends on state.
    return -1442204582;
  }

  public String toString() {
    return "ThemePreview";
  }
}
