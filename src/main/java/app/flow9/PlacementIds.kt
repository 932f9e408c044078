package app.flow9

import premium.ActionKey

/** The placement id of a banner decision: the action's string key. */
internal fun ActionKey.id(): String = key()
