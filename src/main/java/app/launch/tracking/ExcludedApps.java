/*
 * Fixed list of Android package names held as one static constant. The class is abstract and has
 * no other members.
 */
package app.launch.tracking;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ExcludedApps {
    /**
     * listOf yields a read-only list, so callers cannot add or remove entries.
     */
    public static final List packages = CollectionsKt.listOf(new String[]{"com.sec.android.gallery3d", "com.miui.gallery", "com.vivo.gallery", "com.coloros.gallery3d", "themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.debug", "themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack", "com.android.chrome", "com.android.settings"});

}
