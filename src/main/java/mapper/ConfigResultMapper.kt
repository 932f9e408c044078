package mapper

import app.result.Result
import app.result.toUnitResult

/** Maps the result of the meta fetch to the outcome of the meta load. */
object ConfigResultMapper {

    /** A fetched meta becomes Success(Unit) (the meta itself is kept by the meta storage); an Error stays. */
    fun mapResult(result: Result<*>): Result<Unit> = result.toUnitResult()
}
