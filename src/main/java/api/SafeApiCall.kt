package api

import ixvelio.app.remove.network.model.CustomResult
import kotlinx.coroutines.Deferred
import retrofit2.Response

/** app.network.safeApiCall under the package the application imports it from. */
suspend fun <T> safeApiCall(call: suspend () -> Deferred<Response<T>>): CustomResult<T> = app.network.safeApiCall(call)
