/*
 * Returns the shared TimeDataSerializer singleton as a KSerializer on each call.
 */
package widget;

import org.jetbrains.annotations.NotNull;

public final class SerializerProviderA {
  public final @NotNull kotlinx.serialization.KSerializer serializer() {
    return TimeDataSerializer.INSTANCE;
  }
}
