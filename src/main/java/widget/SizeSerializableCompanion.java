package widget;

import org.jetbrains.annotations.NotNull;

public final class SizeSerializableCompanion {
  public final @NotNull kotlinx.serialization.KSerializer serializer() {
    // Every call returns the value held in SizeSerializable.serializers, cast to kotlinx.serialization.KSerializer.
    return (kotlinx.serialization.KSerializer)SizeSerializable.serializers.getValue();
  }
}
