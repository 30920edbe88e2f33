/*
 * Holds three optional bank account number strings, each null by default, and is
 * Java-serializable.
 */
package com.norledex.ebanking.models

import java.io.Serializable

data class BankAccountInformation(
    val institutionNumber: String? = null,
    val transitNumber: String? = null,
    val accountNumber: String? = null,
) : Serializable
