package app.sync5

import app.ads7.ToggleFlag
import flags.toggleFlagOf

/** The toggle of a stored switch, as the mapping collectors emit it. */
internal fun Boolean.toToggleFlag(): ToggleFlag = toggleFlagOf(this)
