/*
 * Converts a rollout state's assignments into vu.b_2 entries and hands them to the o_2 held in the
 * metadata's f field while locked on that same object. Only when d(entries) returns true is a b()
 * snapshot taken and submitted through metadata.b as sq.c_2(3, metadata, snapshot). The debug log
 * line is written whether or not d accepted the entries.
 */
package ru

import android.util.Log
import androidx.appcompat.widget.b4_2
import com.google.firebase.messaging.r_2
import app.rollout2.o_2
import yv.d_2
import yv.e_2
import yy.b0_2

class c_2(
    userMetadata: b4_2,
) {
    @JvmField
    val a: b4_2 = userMetadata

    fun a(rolloutsState: d_2) {
        val metadata = this.a
        val assignments = rolloutsState.a
        val iterable = assignments as Iterable<*>
        val entries = ArrayList<vu.b_2>(b0_2.n(iterable, 10))
        for (element in iterable as Iterable<e_2>) {
            val assignment = element as yv.c_2
            val rolloutId = assignment.b
            val variantId = assignment.d
            val parameterValue = assignment.e
            val parameterKey = assignment.c
            val templateVersion = assignment.f
            val instance: x7.n_2 = vu.n_2.a
            // Values are capped at 256 characters.
            val value = if (parameterValue.length > 256) parameterValue.substring(0, 256) else parameterValue
            entries.add(vu.b_2(rolloutId, variantId, value, parameterKey, templateVersion))
        }

        synchronized(metadata.f as o_2) {
            if ((metadata.f as o_2).d(entries)) {
                val snapshot = (metadata.f as o_2).b()
                (metadata.b as r_2).y(sq.c_2(3, metadata, snapshot))
            }
        }

        // Level 3 is Log.DEBUG, so the message appears only when debug logging is enabled for this
        // tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Updated Crashlytics Rollout State", null)
        }
    }
}
