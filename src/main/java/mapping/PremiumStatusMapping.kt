package mapping

import app.billing.session.Free
import app.billing.session.PlanType
import app.billing.session.Premium
import app.billing.session.Undefined
import app.premium.PremiumStatus

/** The premium status stored for this plan type (premium_status table). */
fun PlanType.toPremiumStatus(): PremiumStatus = when {
    isPremium() -> PremiumStatus.PREMIUM
    isFree() -> PremiumStatus.FREE
    else -> PremiumStatus.UNDEFINED
}

/** The plan type of a stored premium status. */
fun PremiumStatus.toPlanType(): PlanType = when (this) {
    PremiumStatus.PREMIUM -> Premium.INSTANCE
    PremiumStatus.FREE -> Free.INSTANCE
    PremiumStatus.UNDEFINED -> Undefined.INSTANCE
}
