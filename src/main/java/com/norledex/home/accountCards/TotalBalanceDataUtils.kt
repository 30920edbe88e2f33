/*
 * Turns a category's accounts and metadata into the parts of a total-balance line: the label and
 * accessibility string ids, the quick-tip dialog text, the category total and a conversion-rate
 * string. getCategoryExchangeRate collects the non-CAD rates for one category. getTotalBalanceType
 * maps that result to a TotalBalanceType, and that type then picks the dialog text and the rate
 * string. The resource-id lookups return 0 when no string fits the input.
 */
package com.norledex.home.accountCards

import com.norledex.ebanking.models.Account
import com.norledex.ebanking.models.AccountsMetaData
import com.norledex.ebanking.models.Funds
import com.norledex.ebanking.types.AccountGroupType
import com.norledex.home.R
import com.norledex.home.accountCards.TotalBalanceType.CADOnly
import com.norledex.home.accountCards.TotalBalanceType.MultiCurrencyConversion
import com.norledex.home.accountCards.TotalBalanceType.NonMultiCurrencyConversion
import com.norledex.models.AccountCategoryDisplay
import com.norledex.models.AccountCategoryDisplay.DepositAccount
import com.norledex.models.AccountCategoryDisplay.Investments
import com.norledex.tools.basic.CurrencyUtils
import java.math.BigDecimal

/**
 * A null category, or any code other than the three listed, gives 0 instead of a string resource
 * id.
 */
fun getTotalBalanceLabel(category: String?) =
    when (category) {
        AccountGroupType.DEPOSIT_ACCOUNTS.code -> R.string.total_balance_line_deposits_label

        AccountGroupType.REGISTERED_INVESTMENTS.code -> R.string.total_balance_line_registered_investments_label

        AccountGroupType.NON_REGISTERED_INVESTMENTS.code -> R.string.total_balance_line_non_registered_investments_label

        else -> 0
    }

fun getTotalBalanceQuickTipAccessibilityContent(category: String?) =
    when (category) {
        AccountGroupType.DEPOSIT_ACCOUNTS.code -> R.string.total_balance_line_quick_tip_icon_deposits_accessibility_content

        AccountGroupType.REGISTERED_INVESTMENTS.code -> R.string.total_balance_line_quick_tip_icon_registered_investments_accessibility_content

        AccountGroupType.NON_REGISTERED_INVESTMENTS.code -> R.string.total_balance_line_quick_tip_icon_non_registered_investments_accessibility_content

        else -> 0
    }

/**
 * The boolean flag only matters for the two conversion types. With the flag unset, Investments has
 * no text there and falls to 0, as does any category other than DepositAccount and Investments.
 */
fun getTotalBalanceQuickTipDialogContent(
    isCibc: Boolean,
    accountCategory: AccountCategoryDisplay,
    totalBalanceType: TotalBalanceType,
) = when (totalBalanceType) {
    CADOnly -> when (accountCategory) {
        DepositAccount -> R.string.total_balance_deposits_quick_tip_dialog_content

        Investments -> R.string.total_balance_investments_quick_tip_dialog_content

        else -> 0
    }

    MultiCurrencyConversion -> if (isCibc) when (accountCategory) {
        DepositAccount -> R.string.total_balance_deposits_quick_tip_conversion_dialog_content_cibc

        Investments -> R.string.total_balance_investments_quick_tip_conversion_dialog_content_cibc

        else -> 0
    } else when (accountCategory) {
        DepositAccount -> R.string.total_balance_deposits_quick_tip_conversion_dialog_content_simplii

        else -> 0
    }

    NonMultiCurrencyConversion -> if (isCibc) when (accountCategory) {
        DepositAccount -> R.string.total_balance_deposits_quick_tip_unavailable_conversion_dialog_content_cibc

        Investments -> R.string.total_balance_investments_quick_tip_unavailable_conversion_dialog_content_cibc

        else -> 0
    } else when (accountCategory) {
        DepositAccount -> R.string.total_balance_deposits_quick_tip_unavailable_conversion_dialog_content_simplii

        else -> 0
    }
}

/**
 * A null map means some rate was missing, an empty map means no non-CAD account needed a rate, and
 * any entry gives MultiCurrencyConversion; for example, {USD=1.35} yields MultiCurrencyConversion.
 */
fun getTotalBalanceType(exchangeRate: HashMap<String, BigDecimal>?): TotalBalanceType = if (exchangeRate?.isEmpty() == true) {
    CADOnly
} else if (exchangeRate?.isEmpty() == false) {
    MultiCurrencyConversion
} else {
    NonMultiCurrencyConversion
}

/**
 * Returns the balance exchange rate of accounts with currency code other than CAD in given
 * category, or null when a rate for one of those currencies is missing.
 */
fun getCategoryExchangeRate(
    category: String?,
    accountsList: List<Account>,
    metaData: AccountsMetaData,
): HashMap<String, BigDecimal>? {
    val forexRates = metaData.forexRates

    val ret = HashMap<String, BigDecimal>()

    // Accounts with a null currency code also pass this filter, since null differs from the CAD
    // code, but the let below skips them, so they never add a rate or force a null result.
    val accountsNonCAD: List<Account> =
        accountsList.filter { it.categorization?.category == category && it.currencyCode != CurrencyUtils.Currency.CAD.code }

    accountsNonCAD.forEach {
        it.currencyCode?.let { currencyCode ->
            if (!forexRates.containsKey(currencyCode)) {
                // Because forEach is inline, this returns from the whole function, dropping any
                // rates already collected; for example, USD and EUR accounts with only a USD rate
                // in forexRates give null.
                return null
            } else {
                // getValue finds the key because it was just checked, and a currency repeated
                // across accounts overwrites the same entry.
                ret[currencyCode] = forexRates.getValue(currencyCode)
            }
        }
    }
    return ret
}

fun getCategoryTotalBalance(category: String?, metaData: AccountsMetaData): Funds? =
    metaData.categories.find { it.id == category }?.balanceTotal

fun getCurrenciesConversionRate(
    isCibc: Boolean,
    totalBalanceType: TotalBalanceType,
    exchangeRate: HashMap<String, BigDecimal>,
) = when (totalBalanceType) {
    CADOnly -> ""

    // With the flag set, only the USD rate is shown as a bare number, and other currencies in the
    // map are ignored.
    MultiCurrencyConversion -> if (isCibc) {
        exchangeRate[CurrencyUtils.Currency.USD.code].toString()
    } else {
        val sb = StringBuilder()
        // Writes one HTML line per currency, e.g. {USD=1.35} ends with "USD = 1.35 CAD<br>"; line
        // order follows HashMap iteration, so it is not fixed.
        for ((currencyCode, exchangeRate) in exchangeRate) {
            sb.append("<sup><small>*</small></sup><sub><small>1</small></sub> $currencyCode = $exchangeRate CAD<br>")
        }
        sb.toString()
    }

    // Gives null here, distinct from the empty string used for CADOnly.
    NonMultiCurrencyConversion -> null
}

fun numberOfAccountsInCategory(
    category: String?,
    accountsList: List<Account>,
) = accountsList.count {
    // A null category counts the accounts whose categorization or category is null.
    it.categorization?.category == category
}
