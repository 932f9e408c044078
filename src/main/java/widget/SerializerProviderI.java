/*
 * Returns the shared WidgetOnScreenDayOfWeekSerializer instance as a KSerializer on each call.
 */
package widget;

import org.jetbrains.annotations.NotNull;

public final class SerializerProviderI {
  public final @NotNull kotlinx.serialization.KSerializer serializer() {
    return WidgetOnScreenDayOfWeekSerializer.instance;
  }
}
