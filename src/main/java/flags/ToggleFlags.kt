package flags

import app.ads7.DisabledFlag
import app.ads7.EnabledFlag
import app.ads7.ToggleFlag

/** The toggle of a stored switch: [EnabledFlag] when it is on, [DisabledFlag] when it is off. */
fun toggleFlagOf(enabled: Boolean): ToggleFlag = if (enabled) EnabledFlag.INSTANCE else DisabledFlag.INSTANCE
