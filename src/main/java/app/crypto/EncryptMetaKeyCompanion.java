/*
 * Static accessor that always returns the single EncryptMetaKeySerializer instance for
 * EncryptMetaKey.
 */
package app.crypto;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class EncryptMetaKeyCompanion {
    @NotNull
    public final KSerializer serializer() {
        return EncryptMetaKeySerializer.INSTANCE;
    }
}
