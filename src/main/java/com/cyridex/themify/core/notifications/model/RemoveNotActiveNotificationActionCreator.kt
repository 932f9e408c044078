/*
 * Reads a RemoveNotActiveNotificationAction back in the order writeToParcel wrote it. It reads the
 * package name through PackageName.CREATOR, then an int count, then that many keys through
 * Key.CREATOR.
 */
package com.cyridex.themify.core.notifications.model

import android.os.Parcel
import android.os.Parcelable
import com.cyridex.themify.core.notifications.model.RemoveNotActiveNotificationAction.Key
import com.cyridex.themify.core.notifications.model.RemoveNotActiveNotificationAction.PackageName

class RemoveNotActiveNotificationActionCreator : Parcelable.Creator<RemoveNotActiveNotificationAction> {
    override fun createFromParcel(parcel: Parcel): RemoveNotActiveNotificationAction {
        // The value is unwrapped here and wrapped again in the constructor call.
        val packageName = PackageName.CREATOR.createFromParcel(parcel).value

        val keysSize = parcel.readInt()
        // A negative count from a malformed parcel makes the ArrayList constructor throw
        // IllegalArgumentException, and a count of 0 yields an empty list.
        val keys = ArrayList<Key>(keysSize)
        for (i in 0 until keysSize) keys += Key.CREATOR.createFromParcel(parcel)

        return RemoveNotActiveNotificationAction(
            packageName = PackageName(packageName),
            keys = keys
        )
    }

    override fun newArray(size: Int): Array<RemoveNotActiveNotificationAction?> {
        return arrayOfNulls(size)
    }
}
