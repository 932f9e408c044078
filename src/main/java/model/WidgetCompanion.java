/*
 * Returns the shared WidgetStartPositionCoordinatesNetworkResponseSerializer singleton as a
 * KSerializer.
 */
package model;

import m20.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class WidgetCompanion {
    @NotNull
    public final KSerializer serializer() {
        return WidgetStartPositionCoordinatesNetworkResponseSerializer.INSTANCE;
    }
}
