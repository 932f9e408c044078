/*
 * Stateless setting that passes "interstitial_ad_theme_swipe" to DensityQualifier. Every instance
 * of this final class is equal, so INSTANCE can stand in for any of them.
 */
package app.adsettings;

import app.screen.DensityQualifier;

public final class InterstitialThemeSwipe extends DensityQualifier {

  public static final InterstitialThemeSwipe INSTANCE = new InterstitialThemeSwipe();

  public InterstitialThemeSwipe() {
    super("interstitial_ad_theme_swipe");
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof InterstitialThemeSwipe)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // The hash is a constant, matching equals.
    return 877399116;
  }

  public String toString() {
    return "ThemeSwipe";
  }
}
