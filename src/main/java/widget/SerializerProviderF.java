/*
 * Returns the shared WidgetOnScreenDateSerializer instance as a KSerializer on each call.
 */
package widget;

import org.jetbrains.annotations.NotNull;

public final class SerializerProviderF {
  public final @NotNull kotlinx.serialization.KSerializer serializer() {
    return WidgetOnScreenDateSerializer.instance;
  }
}
