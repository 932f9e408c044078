package app.grid4

/** The package name of an application's cells ([NoCellsFound] carries it). */
typealias CellPackageName = String
