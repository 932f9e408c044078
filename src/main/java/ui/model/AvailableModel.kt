package ui.model

/** A widget the user can add, as the widget list shows it. */
interface AvailableModel
