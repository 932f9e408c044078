package sender

import app.listener2.Listener

/**
 * Holds one Listener; the val is fixed once constructed and never reassigned.
 */
open class SenderHolder(val sender: Listener)
