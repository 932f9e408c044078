/*
 * Returns the shared MixedDataSerializer singleton as a KSerializer on each call.
 */
package widget;

import org.jetbrains.annotations.NotNull;

public final class SerializerProviderV {
  public final @NotNull kotlinx.serialization.KSerializer serializer() {
    return MixedDataSerializer.INSTANCE;
  }
}
