/*
 * Protobuf lite builder for WallpaperPreferences that records one wallpaper path string on a copy
 * of the default message.
 */
package preferences2;

import com.cyridex.themify.core.datastore.WallpaperPreferences;
import com.google.protobuf.GeneratedMessageLite.Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class WallpaperPreferencesBuilder extends Builder implements MessageLiteOrBuilder {

    public WallpaperPreferencesBuilder() {
        super(WallpaperPreferences.defaultInstance());
    }

    public final void setWallpaperPath(String wallpaperPath) {
        // Must precede the write: it replaces the builder's shared default message with a private
        // copy that can be changed.
        copyOnWrite();
        WallpaperPreferences.applyWallpaperPath((WallpaperPreferences) instance, wallpaperPath);
    }
}
