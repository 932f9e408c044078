/*
 * Hands out the shared NetworkErrorSerializer instance from serializer().
 */
package app.wallpaper.serialization;

import org.jetbrains.annotations.NotNull;

public final class Companion {
    @NotNull
    public final m20.c_2 serializer() {
        return NetworkErrorSerializer.INSTANCE;
    }
}
