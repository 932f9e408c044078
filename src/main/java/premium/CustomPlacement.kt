package premium

// Custom placement.
data class CustomPlacement(val event: String) : ActionKey {
    /**
     * Event name.
     * @return [event]
     */
    override fun key() = event

    /**
     * Replaces the data class default "CustomPlacement(event=…)". Equal events give equal
     * placements.
     */
    override fun toString() = "Custom(event=$event)"
}
