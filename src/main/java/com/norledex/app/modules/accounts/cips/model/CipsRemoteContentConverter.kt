/*
 * Turns the network CIPS investment response into display-ready account, cash and portfolio
 * models, replacing missing values with "-" and formatting numbers as strings. toInvestmentAccount
 * is the entry point. It reads accountDetails.details, formats its single values, and hands the
 * cash and portfolio-detail lists to their list converters, which go on to map each portfolio
 * entry. Money goes through Currency.toAmount, while percentages and exchange rates go through
 * CurrencyUtils helpers. The functions keep no shared state.
 */
package com.norledex.app.modules.accounts.cips.model

import com.norledex.models.cips.InvestmentAccount
import com.norledex.models.cips.InvestmentAccountDetails
import com.norledex.models.cips.InvestmentCash
import com.norledex.models.cips.InvestmentPortfolio
import com.norledex.models.cips.InvestmentPortfolioDetail
import com.norledex.models.cips.RecipientCode
import com.norledex.network.model.cips.Cash
import com.norledex.network.model.cips.Currency
import com.norledex.network.model.cips.Portfolio
import com.norledex.network.model.cips.PortfolioDetail
import com.norledex.network.model.cips.RemoteAccountInvestment
import com.norledex.tools.basic.CurrencyUtils
import java.math.BigDecimal
import java.math.RoundingMode

fun RemoteAccountInvestment.toInvestmentAccount(): InvestmentAccount {
    val accountNumber = accountDetails.details.accountNumber ?: "-"
    val cadEquityValue = accountDetails.details.cadEquityValue?.toAmount() ?: "-"
    // The true flag is what this file passes for percentage fields. Amount fields get false.
    val equityPercentage = accountDetails.details.equityPercentChange?.let { CurrencyUtils.formattedAmount(it.toDouble(), true) } ?: "-"
    // Unlike the other fields, a missing date falls back to an empty string rather than "-".
    val dateAsOf = accountDetails.details.dateAsOf ?: ""
    val cadBookValue = accountDetails.details.cadBookValue?.toAmount() ?: "-"
    val cadMarketValue = accountDetails.details.cadMarketValue?.toAmount() ?: "-"
    val cadCashBalance = accountDetails.details.cadCashBalance?.toAmount() ?: "-"
    val usdCashBalance = accountDetails.details.usdCashBalance?.toAmount() ?: "-"

    // Spousal and survivor type are passed through unformatted, with whatever nullability the
    // remote model has.
    val spousal = accountDetails.details.spousal
    val jointSurvivorType = accountDetails.details.jointSurvivorType
    // The account number here uses the same "-" fallback as the top-level value above.
    val investmentAccountDetails = InvestmentAccountDetails(
            accountNumber = accountDetails.details.accountNumber ?: "-",
       accountType = accountDetails.details.accountType,
       lockedIn = accountDetails.details.lockedIn,
       dealer = accountDetails.details.dealerDescription ?: "-",
        exchangeRate = CurrencyUtils.updateExchange(accountDetails.details.cadExchangeRate) ?: "-",
    )
    // CAD cash entries are listed first
    val cash = accountDetails.details.cash.toInvestmentCashList().sortedWith { o1, o2 ->
        (o2.currency == "CAD").compareTo(o1.currency == "CAD")
    }
    // Portfolio details keep the remote order; only cash is re-sorted.
    val portfolio = accountDetails.details.portfolioDetails.toInvestmentPortfolioDetailList()
    // The remote recipient code is 1-based
    val recipientCode = RecipientCode.values().find {
        // A remote code of 1 maps to the enum constant with ordinal 0. A code of 0, a null code,
        // or one above the number of constants matches nothing and leaves recipientCode null.
        it.ordinal + 1 == accountDetails.details.recipientCode
    }
    // Arguments are positional, so their order must match InvestmentAccount's constructor; many
    // are Strings and would swap silently.
    return InvestmentAccount(
        accountNumber,
        cadEquityValue,
        equityPercentage,
        dateAsOf,
        cadBookValue,
        cadMarketValue,
        cadCashBalance,
        usdCashBalance,
        spousal,
        jointSurvivorType,
        recipientCode,
        investmentAccountDetails,
        cash,
        portfolio
    )
}

fun Cash.toInvestmentCash(): InvestmentCash {
    val currency = currency ?: "-"
    val amount = amount?.toAmount() ?: "-"
    // Every missing field becomes "-", so the cash row always has five non-null strings.
    val exchangeRate = exchangeRate?.let { CurrencyUtils.updateExchange(it.toDouble()) } ?: "-"
    val convertedAmount = convertedAmount?.toAmount() ?: "-"
    // The value goes through Double to String, so 5 becomes "5.0" before the percent sign is
    // added.
    val cashPortfolioPercentage = cashPortfolioPercentage?.let { CurrencyUtils.appendPercentage(it.toDouble().toString()) } ?: "-"

    return InvestmentCash(
        currency,
        amount,
        exchangeRate,
        convertedAmount,
        cashPortfolioPercentage
    )
}
/**
 * Keeps input order; an empty list gives an empty list.
 */
fun List<Cash>.toInvestmentCashList() = map {
    it.toInvestmentCash()
}

fun PortfolioDetail.toInvestmentPortfolioDetail(): InvestmentPortfolioDetail {
    // The unrealized amounts unwrap a nested amount before formatting. The "InCadForUsd" fields
    // come from the converted totals.
    return InvestmentPortfolioDetail(
        currency = currency ?: "-",
        bookValue = totalBookValue?.toAmount() ?: "-",
        marketValue = totalMarketValue?.toAmount() ?: "-",
        unrealizedGainOrLoss = totalUnrealizedAmount?.let { it.amount }?.let { CurrencyUtils.formattedAmount(it.toDouble(), false) } ?: "-",
        unrealizedGainOrLossPercentage = totalUnrealizedPercent?.let { CurrencyUtils.formattedAmount(it.toDouble(), true) } ?: "-",
        exchangeRateForUSDInCad = usdExchangeRate?.let { CurrencyUtils.updateExchange(it.toDouble()) } ?: "-",
        bookValueInCadForUsd = totalConvertedBookValue?.toAmount() ?: "-",
        marketValueInCadForUsd = totalConvertedMarketValue?.toAmount() ?: "-",
        unrealizedGainOrLossInCadForUsd = totalConvertedUnrealizedAmount?.let { it.amount }?.let { CurrencyUtils.formattedAmount(it.toDouble(), false) } ?: "-",
        unrealizedGainOrLossPercentageInCadForUsd = totalConvertedPercentageOfPortfolio?.let { CurrencyUtils.formattedAmount(it.toDouble(), true) } ?: "-",
        listOfInvestmentPortfolio = portfolioList.toInvestmentPortfolioList())
}
fun List<PortfolioDetail>.toInvestmentPortfolioDetailList() = map {
    it.toInvestmentPortfolioDetail()
}
fun Portfolio.toInvestmentPortfolio(): InvestmentPortfolio {
    // bookValue, marketValue and unrealizedGainOrLoss have no "-" fallback and may be null.
    return InvestmentPortfolio(
        investment = investmentDescription?.let { "$it ($code)" } ?: "-",
        holdingType = holdingType ?: "-",
        units = CurrencyUtils.formatQuantity(quantity),
        bookValue = bookValue?.toAmount(),
        portFolioPercentage = portFolioPercentage?.let { CurrencyUtils.appendPercentage(it.toDouble().toString()) } ?: "-",
        currentPricePerUnit = currentPricePerUnit?.let {
            // The price is rounded to three decimals half-up before formatting, so 12.34567
            // becomes 12.346.
            val bigD = BigDecimal(it).setScale(3, RoundingMode.HALF_UP)
            CurrencyUtils.formatCurrency(bigD)?.toString()
        } ?: "-",
        marketValue = marketValue?.toAmount(),
        unrealizedGainOrLoss = unrealizedGainOrLoss?.amount?.let {
            // False here, as for other plain amounts.
            CurrencyUtils.formattedAmount(it.toDouble(), false)
        },
        unrealizedGainOrLossPercentage = unrealizedGainOrLossPercent?.let { CurrencyUtils.formattedAmount(it.toDouble(), true) } ?: "-",
        termDay = termDays ?: "-",
        termMonth = termMonths ?: "-",
        termYear = termYears ?: "-",
        issueDate = issueDate ?: "-",
        maturityDate = maturityDate ?: "-",
        interestRate = currentInterestPercent?.let { CurrencyUtils.appendPercentage(it.toDouble().toString()) } ?: "-",
        holdingClassCode = holdingClassCode ?: ""
    )
}

fun List<Portfolio>.toInvestmentPortfolioList() = map {
    it.toInvestmentPortfolio()
}
fun com.norledex.network.model.cips.Currency.toAmount(): String {
    // The amount is parsed to a Double and then wrapped in a BigDecimal, so the binary double
    // value is what gets formatted. A null amount passes a null BigDecimal to formatCurrency. A
    // null result or unparsable text yields "-".
    return try {
        val bd = amount?.let { BigDecimal(it.toDouble()) }
        CurrencyUtils.formatCurrency(bd)?.toString() ?: "-"
    } catch (nfe: NumberFormatException) {
        "-"
    } catch (npe: NullPointerException) {
        "-"
    }
}
