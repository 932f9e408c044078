/*
 * Rebuilds a PackageName from one string read from the parcel, matching PackageName.writeToParcel;
 * a null string makes the !! throw.
 */
package com.cyridex.themify.core.notifications.model

import android.os.Parcel
import android.os.Parcelable
import com.cyridex.themify.core.notifications.model.RemoveNotActiveNotificationAction.PackageName

class PackageNameCreator : Parcelable.Creator<PackageName> {
    override fun createFromParcel(parcel: Parcel): PackageName {
        return PackageName(parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<PackageName?> {
        return arrayOfNulls(size)
    }
}
