/*
 * Turns a deferred Retrofit call into a CustomResult, mapping HTTP failures, network errors and
 * other exceptions to error codes while letting coroutine cancellation pass through.
 */
package app.network

import ixvelio.app.remove.network.model.CustomResult
import kotlinx.coroutines.Deferred
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

/**
 * Starts an ApiService call and waits for it. A 2xx answer gives Success with the body; a 5xx
 * answer gives Error 1500 (server outage), any other answer Error with its HTTP code, a failed
 * connection Error 1600 (network) and anything else Error -1.
 */
suspend fun <T> safeApiCall(call: suspend () -> Deferred<Response<T>>): CustomResult<T> {
    return try {
        val response = call().await()
        @Suppress("UNCHECKED_CAST")
        when {
            response.isSuccessful -> CustomResult.Success(response.body() as T)
            response.code() >= 500 -> CustomResult.Error(1500, HttpException(response))
            else -> CustomResult.Error(response.code(), HttpException(response))
        }
    } catch (e: IOException) {
        CustomResult.Error(1600, e)
    } catch (e: kotlinx.coroutines.CancellationException) {
        // Rethrown so that cancelling the caller still cancels it; otherwise the Exception clause
        // below would turn it into Error -1.
        throw e
    } catch (e: Exception) {
        CustomResult.Error(-1, e)
    }
}
