/*
 * Stateless setting that passes "interstitial_ad_wallpaper_preview" to DensityQualifier. Every
 * instance of this final class compares equal, so INSTANCE can replace new instances.
 */
package app.adsettings;

import app.screen.DensityQualifier;

public final class InterstitialWallpaperPreview extends DensityQualifier {

  public static final InterstitialWallpaperPreview INSTANCE = new InterstitialWallpaperPreview();

  public InterstitialWallpaperPreview() {
    super("interstitial_ad_wallpaper_preview");
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof InterstitialWallpaperPreview)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // The hash is a constant because equals ignores state.
    return 1944999041;
  }

  public String toString() {
    return "WallpaperPreview";
  }
}
