package app.errors

import messages.ErrorMessages

/**
 * The type comes first in the message: type "A" with details "b" gives "A b".
 */
public class TypedErrorException(
  details: String,
  type: String,
) : BaseAppException(message = "$type $details") {

  override val transcript: StringResource = ErrorMessages.DEFAULT
}
