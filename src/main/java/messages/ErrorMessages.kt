package messages

import app.errors.StringResource
import resources.AppStrings

/** Error messages of the errors that carry their own details. */
object ErrorMessages {
    /** The message shown when an error has no message of its own. */
    val DEFAULT: StringResource = AppStrings.GENERIC_ERROR
}
