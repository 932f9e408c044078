package preferences2;

import com.cyridex.themify.core.datastore.WallpaperPreferences;
import com.google.protobuf.h3_2;
import com.google.protobuf.s5_2;

public final class WallpaperPreferencesBuilder extends h3_2 implements s5_2 {

    public WallpaperPreferencesBuilder() {
        super(WallpaperPreferences.defaultInstance());
    }

    /**
     * The path is passed on unchecked. Null or empty handling rests on applyWallpaperPath.
     */
    public final void setWallpaperPath(String wallpaperPath) {
        copyOnWrite();
        WallpaperPreferences.applyWallpaperPath((WallpaperPreferences) instance, wallpaperPath);
    }
}
