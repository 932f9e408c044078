package widget;

import org.jetbrains.annotations.NotNull;

public final class SerializerProviderA {
  /**
   * Returns the shared TimeDataSerializer instance instead of building one per call.
   */
  public final @NotNull m20.c_2 serializer() {
    return TimeDataSerializer.INSTANCE;
  }
}
