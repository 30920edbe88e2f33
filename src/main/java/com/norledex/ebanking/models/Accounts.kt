/*
 * Immutable data holder for an account list and its metadata, with problems null unless given.
 */
package com.norledex.ebanking.models

import java.io.Serializable

import kotlin.jvm.JvmField

data class Accounts(
    @JvmField val accountsList: List<Account> = emptyList(),
    val accountsMetaData: AccountsMetaData = AccountsMetaData(),
    val problems: List<Problem>? = null
) : Serializable
