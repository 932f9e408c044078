/*
 * Returns the shared AvailableWidgetIdSerializer instance as a KSerializer on each call.
 */
package widget;

import org.jetbrains.annotations.NotNull;

public final class SerializerProviderD {
  public final @NotNull kotlinx.serialization.KSerializer serializer() {
    return AvailableWidgetIdSerializer.instance;
  }
}
