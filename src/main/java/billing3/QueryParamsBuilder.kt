package billing3

import androidx.emoji2.text.u_2
import java.io.IOException
import java.util.AbstractCollection
import java.util.Objects

/** Builds query parameter objects; the product type must be set before building.  */
class QueryParamsBuilder(
    private val _trackingNumber: Int,
    @Suppress("UNUSED_PARAMETER") unused: Int,
) {
    /**
     * Only the secondary constructor sets this; build needs it, and appendJoined uses it as the
     * separator.
     */
    var _addressStreet: String? = null

    /**
     * units becomes _trackingNumber, and the second primary argument is ignored.
     */
    constructor(type: String, units: Int) : this(units, 0) {
        _addressStreet = type
    }

    /**
     * Builds the query parameters object with the given parameters in the builder.
     *
     * @return query parameters object with all of the parameters in the builder.
     */
    fun build(): u_2 {
        // Throws IllegalArgumentException when no type is set, for example after the primary
        // constructor.
        require(_addressStreet != null) { "Product type must be set" }
        return u_2(this)
    }

    /**
     * Builds the query parameters object through its second constructor.
     *
     * @return query parameters object with all of the parameters in the builder.
     */
    fun buildWithDefaults(): u_2 {
        require(_addressStreet != null) { "Product type must be set" }
        return u_2(this, 0)
    }

    /**
     * Joins items with _addressStreet between them, so [a, b] with "," gives "a,b", and an empty
     * collection appends nothing. A null element throws NullPointerException.
     */
    fun appendJoined(
        stringBuilder: StringBuilder,
        items: AbstractCollection<*>,
    ) {
        val iterator = items.iterator()
        try {
            if (iterator.hasNext()) {
                val first = Objects.requireNonNull(iterator.next())
                // CharSequence items are appended as they are; anything else goes through
                // toString.
                stringBuilder.append(first as? CharSequence ?: first.toString())
                while (iterator.hasNext()) {
                    stringBuilder.append(_addressStreet)
                    val next = Objects.requireNonNull(iterator.next())
                    stringBuilder.append(next as? CharSequence ?: next.toString())
                }
            }
        } catch (e: IOException) {
            throw AssertionError(e)
        }
    }

    override fun toString(): String {
        // Only a tracking number of 6 prints the type, which is "null" when unset.
        return if (_trackingNumber == 6) {
            _addressStreet.toString()
        } else {
            super.toString()
        }
    }
}
