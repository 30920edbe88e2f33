/*
 * Treats a possibly null Problems as an Akamai error when any code from generateErrorCodeList
 * equals MAINTENANCE or SORRYPAGE. A null receiver or an empty code list gives false.
 */
@file:JvmName("AkamaiErrorHandlerKt")

package com.norledex.android.mobi.banking.appconfigration

import com.norledex.framework.services.models.Problems

fun Problems?.isAkamaiError(): Boolean {
    if (this != null) {
        val errorCodeList = this.generateErrorCodeList()
        if (errorCodeList.isEmpty()) {
            return false
        }
        return errorCodeList.any { it == ERROR_CODE_MAINTENANCE || it == ERROR_CODE_SORRYPAGE }
    }
    return false
}

const val ERROR_CODE_MAINTENANCE = "MAINTENANCE"

const val ERROR_CODE_SORRYPAGE = "SORRYPAGE"
