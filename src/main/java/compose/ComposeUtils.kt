package compose

/** A StringBuilder step of the generated toString() methods. */
object ComposeUtils {

    /** Appends the four parts to [builder] in order and returns it. */
    @JvmStatic
    fun appendFour(builder: StringBuilder, first: String?, second: String?, third: String?, fourth: String?): StringBuilder =
        builder.append(first).append(second).append(third).append(fourth)
}
