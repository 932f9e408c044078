package firstlaunch

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.BillingRepository
import repository.LaunchRepository

/**
 * The splash screen's first-launch use case: whether the app is still on its first launch, read
 * from the launch facts ([LaunchRepository.loadLaunchData]).
 */
class StoreDataUseCase(
    private val launchRepository: LaunchRepository,
    @Suppress("unused") private val billingRepository: BillingRepository,
) {
    /** Emits once, when collected, whether the app is still on its first launch. */
    fun observe(): Flow<Boolean> = flow { emit(launchRepository.loadLaunchData()) }
}
