/*
 * Exception whose message is type, a space, then details; its resource is always
 * ErrorMessages.DEFAULT.
 */
package app.errors

import messages.ErrorMessages

public class TypedErrorException(
  details: String,
  type: String,
) : BaseAppException("$type $details") {

  override fun getMessageResource(): StringResource = ErrorMessages.DEFAULT
}
