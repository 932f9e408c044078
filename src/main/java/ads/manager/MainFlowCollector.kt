package ads.manager

import app.transform.AppOpenTransform
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest

class MainFlowCollector(
    private val owner: AppOpenStateController,
) : suspend kotlinx.coroutines.CoroutineScope.() -> Unit {

    override suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // flatMapConcat checks each launch state in order, and transformLatest cancels an
        // unfinished transform when a newer result arrives. Kind 1 then writes ContentBlocked
        // values.
        owner.launchRepository.flow
            .onEach(LaunchStateStep())
            .flatMapConcat(ThrottleCheck(owner))
            .onEach(ThrottleResultStep())
            .transformLatest(AppOpenTransform(owner, 1))
            .onEach(AppOpenStateStep())
            .collect(EventCollector(owner, 1))
    }
}
