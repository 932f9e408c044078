/*
 * Writes an action holding a package name and two keys into a Parcel, then reads it back through
 * CREATOR. Equality on the key list compares the keys position by position, so the check also
 * covers their order.
 */
package com.cyridex.themify.core.notifications.model

import android.os.Parcel
import com.cyridex.themify.core.notifications.model.RemoveNotActiveNotificationAction.Key
import com.cyridex.themify.core.notifications.model.RemoveNotActiveNotificationAction.PackageName
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The badge-removal action travels in an Intent extra to NotificationReaderService. */
@RunWith(RobolectricTestRunner::class)
class RemoveNotActiveNotificationActionTest {

    @Test
    fun parcelRoundTripKeepsPackageAndKeysInOrder() {
        val action = RemoveNotActiveNotificationAction(
            PackageName("com.example.mail"),
            arrayListOf(Key("0|com.example.mail|7|null|10001"), Key("0|com.example.mail|9|null|10001")),
        )
        val parcel = Parcel.obtain()
        action.writeToParcel(parcel, 0)
        // Rewinding is needed: without it, createFromParcel would start reading after the written
        // data.
        parcel.setDataPosition(0)

        val read = RemoveNotActiveNotificationAction.CREATOR.createFromParcel(parcel)

        assertEquals(action, read)
        parcel.recycle()
    }
}
