package com.norledex.models

import androidx.annotation.Keep

/**
 * Ties three named kinds to string error codes. errorCodes rebuilds the list of all three codes,
 * in declaration order, on every call.
 */
enum class AccountGlobalErrorCodes(val errorCode : String) {
    Pims(errorCode = "5125"),
    Cif(errorCode = "5128"),
    Horizon(errorCode = "5129");

    @Keep
    companion object{

        fun errorCodes(): List<String> = values().map { it.errorCode }.toList()
    }
}
