package widget;

import org.jetbrains.annotations.NotNull;

public final class SerializerProviderL {
  /**
   * Returns the shared WidgetOnScreenTimeSerializer instance instead of building one per call.
   */
  public final @NotNull m20.c_2 serializer() {
    return WidgetOnScreenTimeSerializer.INSTANCE;
  }
}
