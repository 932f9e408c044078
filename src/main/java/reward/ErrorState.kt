/*
 * Error state wrapping one ContentBuilder, with equality, hashing and text all derived from that
 * single field.
 */
package reward

import app.composable.ContentBuilder

class ErrorState(
    val errorContent : ContentBuilder
) : AddEmptyCellsToLastDesktopPageUseCase {

    public override fun equals(value : Any?) : Boolean {

        if ( this === value ) return true
        if ( value !is ErrorState ) return false
        // Two ErrorStates are equal exactly when their builders are equal, and hashCode follows
        // the same field.
        if ( errorContent != value.errorContent ) return false
        return true
    }

    public override fun hashCode() : Int = errorContent.hashCode()


    public override fun toString() : String = buildString {
        append("Error(")
        append("errorContent=").append(errorContent)
        append(")")
    }

}
