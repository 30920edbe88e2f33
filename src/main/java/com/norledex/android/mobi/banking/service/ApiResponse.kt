/*
 * Sealed base for service call results such as ApiSuccess, ApiError and OtvcCancelledResponse.
 */
package com.norledex.android.mobi.banking.service

sealed class ApiResponse<out T>
