package app.sync5

import app.model.PurchaseConsumeMode
import kotlin.coroutines.Continuation
import app.billing.session.PlanType

object ResolveTypeFunction :
    (PlanType, Boolean, PurchaseConsumeMode, Continuation<PlanType>) -> PlanType {
  override fun invoke(
    planType: PlanType,
    flag: Boolean,
    purchaseConsume: PurchaseConsumeMode,
    continuation: Continuation<PlanType>,
  ): PlanType =
      when (purchaseConsume) {
        // All three consume modes return the incoming plan type unchanged.
        PurchaseConsumeMode.CONSUME, PurchaseConsumeMode.BOTH, PurchaseConsumeMode.IGNORE ->
          planType
      }
}
