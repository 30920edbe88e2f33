/*
 * Error variant of ApiResponse; its Nothing type fits any ApiResponse<T>.
 */
package com.norledex.android.mobi.banking.service

import com.norledex.android.mobi.banking.service.models.Problems

data class ApiError(
    val problems: Problems,
) : ApiResponse<Nothing>()
