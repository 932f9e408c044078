/*
 * Turns the Android measurement API's callback methods into suspend functions. Each call suspends
 * the coroutine, then passes the platform manager an executor that runs the callback directly,
 * together with an h_2 wrapping the continuation. The coroutine stays suspended until that
 * continuation is resumed. The status query, source registration and trigger registration go to
 * the platform; the three other overrides throw without calling it.
 */
package app.measurement

import android.adservices.measurement.MeasurementManager
import android.content.Context
import android.net.Uri
import android.view.InputEvent
import com.applovin.impl.sdk.d0_2
import j3.h_2
import kotlinx.coroutines.suspendCancellableCoroutine
import app.measurement.a_2
import app.measurement.c_2
import app.measurement.d_2
import app.themelist.j_2

class MeasurementManagerImpl(
    context: Context
) : j_2() {
    /**
     * Fetched once at construction; if getSystemService returns null, assigning it to this
     * non-null property throws right there.
     */
    val measurementManager: MeasurementManager =
        context.getSystemService(MeasurementManager::class.java)

    override suspend fun W(
        deletionRequest: a_2
    ) {
        suspendCancellableCoroutine<Unit> {
            // This request is not handled here; the call always fails.
            d0_2.o()
            throw NullPointerException()
        }
    }

    /**
     * Runnable::run runs the callback on whatever thread the platform uses to invoke the executor,
     * with no thread switch.
     */
    override suspend fun e0(): Int =
        suspendCancellableCoroutine {
            continuation ->
            measurementManager.getMeasurementApiStatus(Runnable::run, h_2(continuation))
        }

    /**
     * A null inputEvent is passed to registerSource unchanged.
     */
    override suspend fun v0(
        attributionSource: Uri,
        inputEvent: InputEvent?
    ) {
        suspendCancellableCoroutine<Any?> {
            measurementManager.registerSource(
                attributionSource,
                inputEvent,
                Runnable::run,
                h_2(it)
            )
        }
    }

    override suspend fun w0(trigger: Uri) {
        suspendCancellableCoroutine<Any?> {
            measurementManager.registerTrigger(trigger, Runnable::run, h_2(it))
        }
    }

    override suspend fun x0(
        request: c_2
    ) {
        suspendCancellableCoroutine<Unit> {
            // This request is not handled here; the call always fails.
            d0_2.A()
            throw NullPointerException()
        }
    }

    override suspend fun y0(
        request: d_2
    ) {
        suspendCancellableCoroutine<Unit> {
            // This request is not handled here; the call always fails.
            d0_2.C()
            throw NullPointerException()
        }
    }
}
