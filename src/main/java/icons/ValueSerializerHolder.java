/*
 * Returns the one shared IconPackNetworkResponseSerializer instance, typed as c_2, on every call.
 */
package icons;

import m20.c_2;

import org.jetbrains.annotations.NotNull;

public final class ValueSerializerHolder {

    @NotNull
    public final c_2 serializer() {
        return IconPackNetworkResponseSerializer.INSTANCE;
    }
}
