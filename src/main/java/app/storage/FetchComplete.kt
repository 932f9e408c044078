package app.storage

/** The looked-up file is not stored (or the lookup failed). */
object FetchComplete : FetchState() {
    override fun toString(): String = "No"
}
