package app.lanlero

/** How the web view commands print their command text. */
object CommandFormat {

    /** [command] as the commands' toString prints it. */
    @JvmStatic
    fun formatCommand(command: String): String = "Command(value=$command)"
}
