/*
 * Holds a widget's starting x and y as a serializable value, with equality, hashing and text all
 * based on both coordinates. The two-argument constructor is for direct use. The three-argument
 * one takes a mask of which fields were read and rejects incomplete input.
 */
package app.widget.model;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import org.jetbrains.annotations.NotNull;

import text.TextBuilder;

@Serializable
public final class WidgetStartPositionResponse {
    @NotNull
    public static final WidgetStartPositionSerializerAccess Companion = new WidgetStartPositionSerializerAccess();
    public final int xPosition;
    public final int yPosition;

    public WidgetStartPositionResponse(int i, int i2) {
        this.xPosition = i;
        this.yPosition = i2;
    }

    public WidgetStartPositionResponse(int seenMask, int i2, int i3) {
        // Both x and y must have been read
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, WidgetStartPositionCoordinatesSerializer.descriptor);
        }
        this.xPosition = i2;
        this.yPosition = i3;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WidgetStartPositionResponse)) {
            return false;
        }
        WidgetStartPositionResponse widgetStartPositionResponse = (WidgetStartPositionResponse) obj;
        return this.xPosition == widgetStartPositionResponse.xPosition && this.yPosition == widgetStartPositionResponse.yPosition;
    }

    public int hashCode() {
        // For x = 2 and y = 5 this gives 2 * 31 + 5 = 67.
        return (Integer.hashCode(this.xPosition) * 31) + Integer.hashCode(this.yPosition);
    }

    public String toString() {
        return TextBuilder.finish(new StringBuilder("WidgetStartPositionCoordinatesResponse(x=").append(this.xPosition).append(", y="), this.yPosition, ")");
    }
}
