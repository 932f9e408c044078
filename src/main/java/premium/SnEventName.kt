package premium

// Event name.
@JvmInline value class SnEventName(val value: String)
