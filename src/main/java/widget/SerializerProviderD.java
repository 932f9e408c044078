package widget;

import org.jetbrains.annotations.NotNull;

public final class SerializerProviderD {
  /**
   * Returns the shared AvailableWidgetIdSerializer instance instead of building one per call.
   */
  public final @NotNull m20.c_2 serializer() {
    return AvailableWidgetIdSerializer.instance;
  }
}
