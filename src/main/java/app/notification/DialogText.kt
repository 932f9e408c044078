/*
 * Dialog text type; each implementation supplies its text as value.
 */
package app.notification

interface DialogText {
    val value: String
}
