/*
 * Abstract serializable base whose serializer is built lazily by WidgetSealedSerializerFactory and
 * then shared, and the companion reads it from serializers.
 */
package widget;

import org.jetbrains.annotations.NotNull;

@kotlinx.serialization.Serializable
public abstract class SizeSerializable {
  public SizeSerializable(int seenFields) {
  }

  public SizeSerializable() {
  }

  public static final @NotNull SizeSerializableCompanion Companion;

  public static final kotlin.Lazy serializers;

  static {
    Companion = new SizeSerializableCompanion();
    // In PUBLICATION mode, concurrent first reads may each run the factory, but every caller sees
    // the first value stored.
    serializers = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, WidgetSealedSerializerFactory.INSTANCE);
  }
}
