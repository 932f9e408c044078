package ads.rewarded

/**
 * Info("a","b","c") prints name=Name(value=a), type=Type(value=b), savedValue=SavedValue(value=c).
 */
data class Info(
    val name: String,
    val type: String,
    val savedValue: String
) {
    // Each field is printed wrapped in its own type name.
    override fun toString(): String =
        "Info(name=Name(value=$name), type=Type(value=$type), savedValue=SavedValue(value=$savedValue))"
}
