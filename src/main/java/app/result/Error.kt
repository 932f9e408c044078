/*
 * Result case holding a BaseAppException; it carries no data, hence Result<Nothing>.
 */
package app.result

import app.errors.BaseAppException

data class Error(val exception: BaseAppException) : Result<Nothing>
