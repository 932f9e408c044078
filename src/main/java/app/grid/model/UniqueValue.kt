package app.grid.model

public class UniqueValue(
  public val value: String,
) {

  override fun toString(): String = format(value)

  override fun equals(other: Any?): Boolean {
    if (other !is UniqueValue) return false

    return value == other.value
  }

  override fun hashCode(): Int {
    return value.hashCode()
  }

  public companion object {
    /**
     * Shared with CellId.toString, so both classes print the same wrapper text.
     */
    public fun format(value: String): String = "CellUniqueValue(value=$value)"

    /** The same printed form, as the cell menu models call it. */
    public fun formatUniqueValue(value: String): String = format(value)
  }
}
