package app.sync5

import app.model.PurchaseConsumeMode
import kotlin.coroutines.Continuation
import app.billing.session.PlanType

object ResolveTypeFunction :
    suspend (PlanType, Boolean, PurchaseConsumeMode) -> PlanType {
  override suspend fun invoke(
    planType: PlanType,
    flag: Boolean,
    purchaseConsume: PurchaseConsumeMode,
  ): PlanType =
      when (purchaseConsume) {
        // All three consume modes return the incoming plan type unchanged.
        PurchaseConsumeMode.CONSUME, PurchaseConsumeMode.BOTH, PurchaseConsumeMode.IGNORE ->
          planType
        // The modes this version added (UNAVAILABLE and the simulate modes) leave it unchanged too.
        else -> planType
      }
}
