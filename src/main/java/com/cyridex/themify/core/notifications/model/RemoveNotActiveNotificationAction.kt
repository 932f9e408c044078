/*
 * Carries a package name and an ordered list of notification keys across a Parcel, with both
 * wrapped in inline value classes. The parcel layout is the package string, then the key count,
 * then each key string, and RemoveNotActiveNotificationActionCreator reads them back in that
 * order. Equality and hashing both depend on the package name and on the keys in their list order.
 */
package com.cyridex.themify.core.notifications.model

import android.os.Parcel
import android.os.Parcelable

class RemoveNotActiveNotificationAction(
    val packageName: PackageName,
    val keys: ArrayList<Key>,
) : Parcelable {

    /**
     * Writes only its wrapped string, which is the layout PackageNameCreator reads back.
     */
    @JvmInline
    value class PackageName(val value: String) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(value)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PackageName> = PackageNameCreator()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RemoveNotActiveNotificationAction) return false

        if (packageName != other.packageName) return false
        // ArrayList equality is order-sensitive, so the same keys in a different order are not
        // equal.
        if (keys != other.keys) return false

        return true
    }

    /**
     * Combines the same two fields that equals compares, which keeps hashCode consistent with
     * equals.
     */
    override fun hashCode(): Int {
        var result = packageName.hashCode()
        result = 31 * result + keys.hashCode()
        return result
    }

    override fun toString() = buildString {
        append("RemoveNotActiveNotificationAction(")
        append("packageName=$packageName, ")
        append("keys=$keys")
        append(")")
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Example: package "a" with keys ["k1","k2"] writes "a", 2, "k1", "k2"; the count must come
     * before the keys so the reader knows how many strings to read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(packageName.value)
        out.writeInt(keys.size)
        for (el in keys) out.writeString(el.value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RemoveNotActiveNotificationAction> = RemoveNotActiveNotificationActionCreator()
    }

    @JvmInline
    value class Key(val value: String) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(value)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Key> = KeyCreator()
        }
    }
}
