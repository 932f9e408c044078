/*
 * Runs a suspending call and turns its outcome into a Result: Success with the value, or Error
 * with an app exception that toError picks from the thrown Throwable. Cancellation is rethrown
 * before that mapping. For HTTP 400, 403 and 404 the error body is decoded as NetworkError with
 * the injected JSON holder to recover a message.
 */
package app.network.errors

import app.errors.BadRequestException
import app.errors.BaseAppException
import app.errors.NoConnectionException
import app.errors.ServerException
import app.errors.TypedErrorException
import app.errors.UnknownException
import app.result.Error
import app.result.Result
import app.result.Success
import app.wallpaper.serialization.NetworkError
import json.JsonHolder
import retrofit2.HttpException
import timber.log.Timber
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.net.UnknownServiceException
import kotlin.coroutines.cancellation.CancellationException

class ApiCallWrapper(
    private val errorParser: JsonHolder,
) {
    /**
     * Every Throwable from block other than CancellationException is logged and returned as
     * Error. Cancellation is rethrown to the caller.
     */
    suspend fun <T> call(block: suspend () -> T): Result<T> {
        return try {
            val response = block()
            Success(response)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Timber.e(e)

            Error(toError(e))
        }
    }

    private fun toError(t: Throwable): BaseAppException {
        return when (t) {
            is HttpException -> {
                when (t.code()) {
                    // Only these codes read the error body: a 404 whose body decodes as
                    // NetworkError yields BadRequestException with that message, while a missing
                    // body or a decode failure gives an empty message.
                    400, 403, 404 -> {
                        val errorBody = t.response()?.errorBody()?.string()

                        if (errorBody != null) {
                            try {
                                val apiError =
                                    errorParser.json.decodeFromString<NetworkError>(errorBody)
                                val message = apiError.message

                                BadRequestException(message)
                            } catch (_: Exception) {
                                BadRequestException("")
                            }
                        } else {
                            BadRequestException("")
                        }
                    }

                    // Every other HTTP code, listed here or not, maps to ServerException.
                    500, 501, 502, 503 -> ServerException.INSTANCE
                    else -> ServerException.INSTANCE
                }
            }

            is IllegalStateException -> {
                // An IllegalStateException with a message keeps that message and its class name;
                // with no message it becomes UnknownException.
                t.message.let {
                    if (it != null) {
                        TypedErrorException(it, t.javaClass.name)
                    } else {
                        UnknownException.INSTANCE
                    }
                }
            }

            is ConnectException -> ServerException.INSTANCE

            is UnknownServiceException, is UnknownHostException -> NoConnectionException.INSTANCE

            is SocketTimeoutException -> NoConnectionException.INSTANCE

            else -> {
                // Unmatched types also print their stack trace, on top of the Timber log in call.
                t.printStackTrace()
                UnknownException.INSTANCE
            }
        }
    }
}
