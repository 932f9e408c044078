/*
 * Wraps a CellPackageName in a data class with value-based equality.
 */
package app.grid4

data class NoCellsFound(val cellPackageName: CellPackageName)
