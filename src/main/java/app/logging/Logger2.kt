/*
 * Passes a message on only when its level is at or above the fixed minimum level, going by
 * LogLevel's comparison order.
 */
package app.logging

public class Logger2 {
  public val minLevel: LogLevel = LogLevel.NONE

  public fun debug(msg: String) {
    logIfEnabled(LogLevel.DEBUG, msg)
  }

  public fun isEnabled(lvl: LogLevel): Boolean = minLevel <= lvl

  public fun logIfEnabled(lvl: LogLevel, msg: String) {
    if (isEnabled(lvl)) {
      log(lvl, msg)
    }
  }

  public companion object {
    // Messages are not written anywhere.
    @JvmStatic
    public fun log(level: LogLevel, msg: String) {
    }
  }
}
