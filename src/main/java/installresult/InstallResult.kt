package installresult

import installerror.InstallError

/** The result of installing a theme. */
sealed interface InstallResult

/** The theme was installed. */
data object InstallSuccess : InstallResult

/** The theme could not be installed. */
data class InstallFailure(val error: InstallError) : InstallResult
