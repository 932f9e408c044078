/*
 * A key with value equality over label, region, version and flags, usable in hash-based
 * collections.
 */
package app.keys

import java.util.Objects

class ItemKey(
    val label: String?,
    val region: String?,
    val version: Int,
    val flags: Int,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemKey) return false
        // Nullable strings compare with ==, so two keys with null labels and otherwise equal
        // fields are equal.
        return version == other.version && flags == other.flags && label == other.label && region == other.region
    }

    override fun hashCode(): Int {
        // Hashes the same four fields that equals compares, so equal keys always hash alike.
        return Objects.hash(label, region, version, flags)
    }
}
