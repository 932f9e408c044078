/*
 * Returns the shared WidgetOnScreenTimeSerializer singleton as a KSerializer on each call.
 */
package widget;

import org.jetbrains.annotations.NotNull;

public final class SerializerProviderL {
  public final @NotNull kotlinx.serialization.KSerializer serializer() {
    return WidgetOnScreenTimeSerializer.INSTANCE;
  }
}
