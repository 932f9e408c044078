package app.grid4

data class CellIdFailure(val cellId: CellId) {
    /**
     * Prints as Failure(cellId=...) instead of the class name.
     */
    override fun toString(): String = "Failure(cellId=$cellId)"
}
