package com.norledex.android.mobi.banking.modules.edes

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Represents an error that originated on the client.
 */
@Parcelize
data class ClientErrorData(
    val errorCode: String,
    val title: String? = null,
    val message: String? = null
) : Parcelable
