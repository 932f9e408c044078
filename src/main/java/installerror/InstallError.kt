package installerror

/** Why installing a theme failed. */
sealed interface InstallErrorType

/** The content could not be downloaded. */
data object ConnectionError : InstallErrorType

/** The downloaded content could not be applied. */
data object ApplyError : InstallErrorType

/** Any other failure. */
data object GeneralError : InstallErrorType

/** A failed theme install: its [type] and the [cause] when one was thrown. */
class InstallError(private val type: InstallErrorType, cause: Throwable? = null) : Exception(cause) {
    fun type(): InstallErrorType = type
}
