/*
 * Reads elevation overlay settings from the current theme once, at construction: whether the
 * overlay is enabled, the overlay, accent and surface colors, and the screen density. All fields
 * are final, so a theme or configuration change needs a new instance.
 */
package elevation;

import android.content.Context;

import theme2.DebugRemoteConfigNavigator;

import app.ads.ui.ComposeHelpers;

import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R;

public final class ElevationOverlayParams {
    /**
     * Math.round gives 5 here, so the constant is the int 5.
     */
    public static final int ELEVATION_DP = (int) Math.round(5.1000000000000005d);
    public final float density;
    public final boolean overlayEnabled;
    public final int overlayAccentColor;
    public final int overlayColor;
    public final int surfaceColor;

    public ElevationOverlayParams(Context context) {
        this.overlayEnabled = DebugRemoteConfigNavigator.resolveBooleanAttribute(context, false, R.attr.elevationOverlayEnabled);
        this.overlayColor = ComposeHelpers.resolveThemeColorOrDefault(context, R.attr.elevationOverlayColor, 0);
        this.overlayAccentColor = ComposeHelpers.resolveThemeColorOrDefault(context, R.attr.elevationOverlayAccentColor, 0);
        this.surfaceColor = ComposeHelpers.resolveThemeColorOrDefault(context, R.attr.colorSurface, 0);
        this.density = context.getResources().getDisplayMetrics().density;
    }
}
