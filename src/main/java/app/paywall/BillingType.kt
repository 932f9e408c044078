package app.paywall

/** The subscription offer picked on the payment options: the weekly plan with a trial or the yearly plan. */
sealed interface BillingType

/** The weekly plan with a free trial. */
object TrialBillingType : BillingType

/** The yearly plan. */
object YearlyBillingType : BillingType
