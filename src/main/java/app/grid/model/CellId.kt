/*
 * Identifies a cell by uniqueValue plus activityName: two ids are equal only when both strings
 * match.
 */
package app.grid.model

public class CellId(
  public val uniqueValue: String,
  public val activityName: String,
) {

  override fun toString(): String = "CellId(uniqueValue=${UniqueValue.format(uniqueValue)}, activityName=CellActivityName(value=$activityName))"

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is CellId) {
      return false
    }

    if (uniqueValue != other.uniqueValue) {
      return false
    }

    return activityName == other.activityName
  }

  override fun hashCode(): Int {
    var result = uniqueValue.hashCode()
    // Mixes both fields in the same order equals checks them, so equal ids always produce equal
    // hashes.
    result = 31 * result + activityName.hashCode()
    return result
  }
}
