/*
 * Returns the shared WidgetStartPositionCoordinatesSerializer instance, reached through
 * WidgetStartPositionResponse.Companion.
 */
package app.widget.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class WidgetStartPositionSerializerAccess {
    @NotNull
    public final KSerializer serializer() {
        return WidgetStartPositionCoordinatesSerializer.INSTANCE;
    }
}
