/*
 * Exception whose message embeds the given details; its message resource is always
 * ErrorMessages.DEFAULT.
 */
package app.errors

import messages.ErrorMessages

public class BadRequestException(
  details: String,
) : BaseAppException("Bad request exception with details = $details") {

  override fun getMessageResource(): StringResource = ErrorMessages.DEFAULT
}
