package badge

/** Prints a notification's badge count the way the badge models print their values. */
object BadgeNumbers {
    fun numberToString(number: Int): String = "Number(value=$number)"
}
