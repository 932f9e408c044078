/*
 * Returns the shared WidgetImageNetworkResponseSerializer singleton as a KSerializer.
 */
package model;

import m20.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ThemeCompanion {
    @NotNull
    public final KSerializer serializer() {
        return WidgetImageNetworkResponseSerializer.INSTANCE;
    }
}
