/*
 * Source of the open banking address, which may be null when it is unavailable.
 */
package com.norledex.openbanking.domain

import javax.inject.Singleton

@Singleton
interface OpenBankingRepository {
    fun getOpenBankingUri(): String?
}
