package com.cyridex.themify.core.datastore;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.io.IOException;
import java.io.InputStream;
import preferences2.WallpaperPreferencesBuilder;

/**
 * Proto DataStore message of the wallpaper settings: field 1, wallpaper_path, is the path of the
 * wallpaper the user set (empty until one is set).
 */
public final class WallpaperPreferences extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final WallpaperPreferences DEFAULT_INSTANCE;
    public static final int WALLPAPER_PATH_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    private String wallpaperPath_ = "";

    static {
        WallpaperPreferences wallpaperPreferences = new WallpaperPreferences();
        DEFAULT_INSTANCE = wallpaperPreferences;
        GeneratedMessageLite.registerDefaultInstance(WallpaperPreferences.class, wallpaperPreferences);
    }

    private WallpaperPreferences() {
    }

    public static void applyWallpaperPath(WallpaperPreferences wallpaperPreferences, String wallpaperPath) {
        wallpaperPreferences.setWallpaperPath(wallpaperPath);
    }

    public static WallpaperPreferences defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static WallpaperPreferences getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void setWallpaperPath(String wallpaperPath) {
        wallpaperPath.getClass();
        this.wallpaperPath_ = wallpaperPath;
    }

    public String getWallpaperPath() {
        return this.wallpaperPath_;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new WallpaperPreferences();
            case NEW_BUILDER:
                return new WallpaperPreferencesBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", new Object[]{"wallpaperPath_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (WallpaperPreferences.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static WallpaperPreferences parseFrom(InputStream inputStream) throws IOException {
        return (WallpaperPreferences) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }
}
