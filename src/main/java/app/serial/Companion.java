/*
 * Exposes serializer(), which returns the shared Theme.$serializer.INSTANCE on every call.
 */
package app.serial;

import org.jetbrains.annotations.NotNull;
import serialization.KSerializer;

public final class Companion {
    @NotNull
    public final KSerializer serializer() {
        return Theme.$serializer.INSTANCE;
    }
}
