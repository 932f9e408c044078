/*
 * Returns the shared WidgetNetworkResponseSerializer singleton as a KSerializer.
 */
package model;

import m20.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class IconCompanion {
    @NotNull
    public final KSerializer serializer() {
        return WidgetNetworkResponseSerializer.INSTANCE;
    }
}
