package app.result

/**
 * data is the value the step produced; it may be null.
 */
data class Success<out T>(val data: T) : Result<T>
