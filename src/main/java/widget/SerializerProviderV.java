package widget;

import org.jetbrains.annotations.NotNull;

public final class SerializerProviderV {
  /**
   * Returns the shared MixedDataSerializer instance instead of building one per call.
   */
  public final @NotNull m20.c_2 serializer() {
    return MixedDataSerializer.INSTANCE;
  }
}
