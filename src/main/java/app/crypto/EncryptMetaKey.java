/*
 * Serializable value carrying a single expTime long. Equality and hashing depend only on that
 * field, and the Companion hands out the serializer used to read and write it.
 */
package app.crypto;

import app.ui.themes.StringFormatter;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

import wallpaper2.AbstractEncoderUtils;

@Serializable
public final class EncryptMetaKey {
    public final long expTime;
    @NotNull
    public static final EncryptMetaKeyCompanion Companion = new EncryptMetaKeyCompanion();

    public EncryptMetaKey(long expTime) {
        this.expTime = expTime;
    }

    /**
     * Used when decoding. Bit 0 of seen0 must be set, meaning expTime was present. Otherwise
     * throwMissingFields is called with the descriptor, and the throw null after it keeps that
     * path from ever reaching the assignment.
     */
    public EncryptMetaKey(int seen0, long expTime) {
        if (1 != (seen0 & 1)) {
            AbstractEncoderUtils.throwMissingFields(seen0, 1, EncryptMetaKeySerializer.descriptor);
            throw null;
        }
        this.expTime = expTime;
    }

    @Override
    public final String toString() {
        return StringFormatter.appendAndBuild(new StringBuilder("EncryptMetaKey(expTime="), this.expTime, ")");
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.expTime);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else {
            if (object instanceof EncryptMetaKey) {
                EncryptMetaKey other = (EncryptMetaKey) object;
                if (this.expTime == other.expTime) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }
    }
}
