package widget;

import org.jetbrains.annotations.NotNull;

@m20.i_2
public abstract class SizeSerializable {
  public SizeSerializable(int seenFields) {
  }

  public SizeSerializable() {
  }

  public static final @NotNull SizeSerializableCompanion Companion;

  public static final xy.k_2 serializers;

  static {
    Companion = new SizeSerializableCompanion();
    // Holds the serializer for the whole hierarchy, produced by WidgetSealedSerializerFactory and
    // read by the companion.
    serializers = xy.l_2.b(xy.m_2.PUBLICATION, WidgetSealedSerializerFactory.INSTANCE);
  }
}
