/*
 * Stateless setting that passes "interstitial_ad_wallpaper_exit" to DensityQualifier. Every
 * instance of this final class is equal, so INSTANCE serves as the canonical one.
 */
package app.adsettings;

import app.screen.DensityQualifier;

public final class InterstitialWallpaperExit extends DensityQualifier {

  public static final InterstitialWallpaperExit INSTANCE = new InterstitialWallpaperExit();

  public InterstitialWallpaperExit() {
    super("interstitial_ad_wallpaper_exit");
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof InterstitialWallpaperExit)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // The hash is a constant, consistent with every instance being equal.
    return 631352069;
  }

  public String toString() {
    return "WallpaperExit";
  }
}
