package arguments

/** A fragment argument [key] that must be given is missing. */
class MissingArgumentException(key: String) : IllegalStateException("Missing argument: $key")
