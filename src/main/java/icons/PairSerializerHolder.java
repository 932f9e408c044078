/*
 * Returns the one shared MatchedIconNetworkResponseSerializer instance, typed as c_2, on every
 * call.
 */
package icons;

import m20.c_2;

import org.jetbrains.annotations.NotNull;

public final class PairSerializerHolder {

    @NotNull
    public final c_2 serializer() {
        return MatchedIconNetworkResponseSerializer.INSTANCE;
    }
}
