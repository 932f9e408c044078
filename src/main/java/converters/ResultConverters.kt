package converters

import app.model2.StageBase
import app.model2.StageEnum
import app.result.Error
import app.result.Result
import app.result.Success
import errors.ErrorKind
import errors.resource

/** The load stage a step's result shows: success, or the error stage of its failure's kind. */
fun Result<*>.toUiState(): StageBase = when (this) {
    is Success -> StageEnum.SUCCESS
    is Error -> when (exception.resource()) {
        ErrorKind.Network -> StageEnum.NETWORK_ERROR
        ErrorKind.Server -> StageEnum.SERVER_ERROR
        ErrorKind.Other -> StageEnum.OTHER_ERROR
    }
}
