/*
 * Index 0 makes the instance a Koin definition that resolves GetUniversalRequestSharedData from
 * the Scope and wraps it in a new GetAndroidUniversalRequestForPayLoad; any other index makes it a
 * composable body that emits nothing.
 */
package ads.injection

import androidx.compose.runtime.Composer
import com.unity3d.ads.core.domain.GetAndroidUniversalRequestForPayLoad
import com.unity3d.ads.core.domain.GetUniversalRequestSharedData
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

class AnimationDone(val switchIndex: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? = when (switchIndex) {
        0 -> {
            val scope = first as Scope
            GetAndroidUniversalRequestForPayLoad(
                scope.get<GetUniversalRequestSharedData>(qualifier = null, parameters = null)
            )
        }
        else -> {
            val composer = first as Composer
            // Nothing to compose: skip the group when the inputs are unchanged
            if (((second as Number).toInt() and 0xb) == 2) {
                // Skipping is only requested while the composer allows it; either way nothing is
                // emitted and Unit is returned.
                if (composer.skipping) {
                    composer.skipToGroupEnd()
                }
            }
            Unit
        }
    }

    companion object {
        @JvmField
        val requestForPayloadDefinition = AnimationDone(0)

        @JvmField
        val emptyContent = AnimationDone(1)
    }
}
