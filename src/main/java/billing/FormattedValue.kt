/*
 * Wraps a string that is equal and hashed by that string alone. The companion's formatValue lets
 * the price classes render a raw String the same way without creating an instance.
 */
package billing

class FormattedValue(value: String) {

    val value = value

    override fun equals(other: Any?): Boolean = other is FormattedValue && value == other.value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = formatValue(value)

    companion object {

        fun formatValue(value: String): String = "Formatted(value=$value)"

    }

}
