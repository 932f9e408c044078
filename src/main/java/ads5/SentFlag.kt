package ads5

/** Whether a revenue milestone event was sent. */
@JvmInline
value class SentFlag(val value: Boolean)
