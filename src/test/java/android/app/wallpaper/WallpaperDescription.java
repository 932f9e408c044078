package android.app.wallpaper;

/**
 * Test-only stand-in: Robolectric 4.18.1's WallpaperManager shadow names this API 36 class in its
 * method signatures, so resolving the shadow on the API 35 runtime needs the class to exist.
 */
public final class WallpaperDescription {
}
