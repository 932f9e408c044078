/*
 * Rebuilds a Key from a single string read from the parcel, matching Key.writeToParcel; a null
 * string makes the !! throw.
 */
package com.cyridex.themify.core.notifications.model

import android.os.Parcel
import android.os.Parcelable
import com.cyridex.themify.core.notifications.model.RemoveNotActiveNotificationAction.Key

class KeyCreator : Parcelable.Creator<Key> {
    override fun createFromParcel(parcel: Parcel): Key {
        return Key(parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<Key?> {
        return arrayOfNulls(size)
    }
}
