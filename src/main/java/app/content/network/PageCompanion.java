/*
 * Returns the shared ContentNetworkResponseSerializer instance as a raw, untyped KSerializer for
 * kotlinx.serialization.
 */
package app.content.network;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class PageCompanion {
    @NotNull
    public final KSerializer serializer() {
        return ContentNetworkResponseSerializer.INSTANCE;
    }
}
