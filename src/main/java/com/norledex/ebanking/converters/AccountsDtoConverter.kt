package com.norledex.ebanking.converters

import com.norledex.ebanking.dtos.DtoAccounts
import com.norledex.ebanking.models.Accounts
import com.norledex.ebanking.models.AccountsMetaData
import com.norledex.ebanking.models.Problem
import java.math.BigDecimal
import java.util.HashMap
import javax.inject.Inject

/**
 * Turns the accounts service's answer into Accounts: each account through the account converter,
 * the category totals and exchange rates of its meta block, and its problems. A null answer gives
 * no accounts.
 */
class AccountsDtoConverter @Inject constructor(private val accountDtoConverter: AccountDtoConverter) {

    fun convert(dto: DtoAccounts?): Accounts {
        if (dto == null) return Accounts()
        val categories = dto.meta?.categories.orEmpty().map {
            AccountsMetaData.Category(
                it.id,
                it.balanceTotal?.let { funds -> FundsDtoConverter.convert(funds) },
                it.excludedFromTotal
            )
        }
        val forexRates = HashMap<String, BigDecimal>()
        dto.meta?.forexRates.orEmpty().forEach { rate ->
            val currency = rate.currency
            val exchangeRate = rate.exchangeRate
            if (currency != null && exchangeRate != null) {
                forexRates[currency] = BigDecimal(exchangeRate)
            }
        }
        return Accounts(
            dto.accounts.orEmpty().map { accountDtoConverter.convert(it) },
            AccountsMetaData(categories, forexRates),
            dto.problems?.map { Problem(it.code, it.type) }
        )
    }
}
