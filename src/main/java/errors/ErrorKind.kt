package errors

import app.errors.BaseAppException
import app.errors.NoConnectionException
import app.errors.ServerException

/** What kind of failure a load step ended with; the catalog's load stage is chosen by it. */
enum class ErrorKind {
    Network,
    Server,
    Other,
}

/** The kind of this failure: no connection is a network error, a server error a server one. */
fun BaseAppException.resource(): ErrorKind = when (this) {
    is NoConnectionException -> ErrorKind.Network
    is ServerException -> ErrorKind.Server
    else -> ErrorKind.Other
}
