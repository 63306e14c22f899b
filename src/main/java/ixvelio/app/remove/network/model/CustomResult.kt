/*
 * Success wraps data; Error, typed CustomResult<Nothing>, fits any CustomResult<T> through out.
 */
package ixvelio.app.remove.network.model

sealed class CustomResult<out T> {
    data class Success<out T>(val data: T) : CustomResult<T>()
    data class Error(val errorCode: Int, val exception: Exception) : CustomResult<Nothing>()
}
