package apps

import app.grid.model.Cell
import app.grid.model.CellId
import app.grid.model.CellType
import app.storage.MatchedIconFile

/** The stored icon file of the application, named by its package and activity. */
fun Application.toMatchedIconFile(): MatchedIconFile = MatchedIconFile(packageName, activityName)

/**
 * The application's 1x1 cell of [type] on page [pageNumber] at the grid position, showing the
 * icon stored at [path]. The cell id is the package with the activity name; the cell's data is the
 * application's launch intent.
 */
fun Application.toGridCell(type: CellType, path: String, xGridPosition: Int, yGridPosition: Int, pageNumber: Int): Cell =
    Cell(
        CellId(packageName, activityName), type, name, intentDataUri, path, 1, 1, pageNumber, xGridPosition,
        yGridPosition, isSystem,
    )
