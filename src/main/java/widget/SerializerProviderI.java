package widget;

import org.jetbrains.annotations.NotNull;

public final class SerializerProviderI {
  /**
   * Returns the shared WidgetOnScreenDayOfWeekSerializer instance instead of building one per
   * call.
   */
  public final @NotNull m20.c_2 serializer() {
    return WidgetOnScreenDayOfWeekSerializer.instance;
  }
}
