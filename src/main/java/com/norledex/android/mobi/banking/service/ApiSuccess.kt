/*
 * Success variant of ApiResponse, holding the result value of type T.
 */
package com.norledex.android.mobi.banking.service

data class ApiSuccess<T>(
    val value: T,
) : ApiResponse<T>()
