package ads5

/** Sum of ad impression revenue. */
@JvmInline
value class Sum(val value: Double)
