/*
 * Returns the shared WidgetStartPositionResponseSerializer instance on each call; the class keeps
 * no state.
 */
package app.widget.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class WidgetStartPositionSerializers {
    @NotNull
    public final KSerializer serializer() {
        return WidgetStartPositionResponseSerializer.INSTANCE;
    }
}
