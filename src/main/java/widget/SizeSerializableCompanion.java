package widget;

import org.jetbrains.annotations.NotNull;

public final class SizeSerializableCompanion {
  public final @NotNull m20.c_2 serializer() {
    // Every call returns the value held in SizeSerializable.serializers, cast to m20.c_2.
    return (m20.c_2)SizeSerializable.serializers.getValue();
  }
}
