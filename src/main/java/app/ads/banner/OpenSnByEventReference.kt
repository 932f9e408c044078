/*
 * Wraps the view model's onOpenSnByEvent as a plain (SnEvent) -> Unit function that forwards each
 * event to it.
 */
package app.ads.banner

import com.cyridex.themify.core.domain.entity.sn.SnEvent
import com.cyridex.themify.feature.ads.common.viewmodels.FenveLixEventViewModel

class OpenSnByEventReference(private val model: FenveLixEventViewModel) : (SnEvent) -> Unit {
    override fun invoke(snEvent: SnEvent) {
        model.onOpenSnByEvent(snEvent)
    }
}
