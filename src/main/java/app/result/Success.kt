package app.result

/**
 * data is Any? and may be null; readers must cast to the expected type.
 */
data class Success(val data: Any?) : Result<Nothing>
