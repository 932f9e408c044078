package app.storage

/** Whether a file is stored: [StorageCheckYes] with its path, or [FetchComplete] when it is not. */
sealed class FetchState

/** The file is not stored. */
object FetchComplete : FetchState() {
    override fun toString(): String = "No"
}
