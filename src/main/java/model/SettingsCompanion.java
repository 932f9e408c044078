/*
 * Returns the shared WidgetStartPositionNetworkResponseSerializer singleton as a KSerializer.
 */
package model;

import m20.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SettingsCompanion {
    @NotNull
    public final KSerializer serializer() {
        return WidgetStartPositionNetworkResponseSerializer.INSTANCE;
    }
}
