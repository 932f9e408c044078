package app.timer

/**
 * Answer to a countdown prompt: yes or no.
 */
interface Answer
