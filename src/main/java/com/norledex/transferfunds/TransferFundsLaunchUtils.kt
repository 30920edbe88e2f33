/*
 * Builds explicit Intents that start TransferFundsActivity, putting what the screen should open
 * with into named extras. One overload carries only a date and where the user came from. The other
 * two create a one-time Transfer for an account and attach it under transfer_funds, together with
 * flags for payment mode, pay card quick links and link card success.
 */
package com.norledex.transferfunds

import android.content.Context
import android.content.Intent
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.models.Transfer
import com.norledex.ebanking.types.Frequency
import com.norledex.ebanking.types.StopCondition
import java.math.BigDecimal
import java.util.Calendar
import java.util.Date

fun createIntent(
    context: Context?,
    date: Date?,
    fromUpcomingTransactions: Boolean,
): Intent {
    val intent = Intent(context, TransferFundsActivity::class.java)
    // Both extras are added only for a non-null date, so fromUpcomingTransactions is dropped when
    // date is null.
    date?.let {
        intent.putExtra("DATE", date)
        intent.putExtra("EXTRA_FROM_UPCOMING_TRANSACTIONS", fromUpcomingTransactions)
    }
    return intent
}

fun createIntent(
    context: Context?,
    account: Account,
    transferAmount: BigDecimal?,
    showPayCard: Boolean = false
): Intent {
    // The transfer uses the account as its destination, starts now, runs once, never stops and
    // takes the account's currency; a null transferAmount is set as it is.
    val todayCalendar = Calendar.getInstance()
    val transfer = Transfer()
    transfer.setAmount(transferAmount)
    transfer.setToAccountId(account.getId())
    transfer.setStartDate(todayCalendar.getTime())
    transfer.setFrequencyType(Frequency.ONCE)
    transfer.setStopCondition(StopCondition.NEVER)
    transfer.setCurrencyCode(account.currencyCode)

    val intent = Intent(context, TransferFundsActivity::class.java)
    intent.putExtra("transfer_funds", transfer)
    // Always true here, unlike the last overload, which takes it from isMakeAPayment.
    intent.putExtra("KEY_MAKE_PAYMENT_TRANSFER", true)
    intent.putExtra("KEY_SHOW_PAY_CARD_QUICK_LINKS_TRANSFER", showPayCard)
    return intent
}

fun createIntent(
    context: Context?,
    account: Account,
    isFromAccountFilled: Boolean,
    isMakeAPayment: Boolean,
    showPayCard: Boolean = false,
    showLinkCardSuccess: Boolean = false
): Intent {
    val todayCalendar = Calendar.getInstance()
    val transfer: Transfer
    // The flag chooses whether the account fills the from side or the to side. The other fields
    // are the same in both branches, and no amount is set here.
    if (isFromAccountFilled) {
        transfer = Transfer()
        transfer.setFromAccountId(account.getId())
        transfer.setStartDate(todayCalendar.getTime())
        transfer.setFrequencyType(Frequency.ONCE)
        transfer.setStopCondition(StopCondition.NEVER)
        transfer.setCurrencyCode(account.currencyCode)
    } else {
        transfer = Transfer()
        transfer.setToAccountId(account.getId())
        transfer.setStartDate(todayCalendar.getTime())
        transfer.setFrequencyType(Frequency.ONCE)
        transfer.setStopCondition(StopCondition.NEVER)
        transfer.setCurrencyCode(account.currencyCode)
    }

    val intent = Intent(context, TransferFundsActivity::class.java)
    intent.putExtra("transfer_funds", transfer)
    intent.putExtra("KEY_MAKE_PAYMENT_TRANSFER", isMakeAPayment)
    intent.putExtra("KEY_SHOW_PAY_CARD_QUICK_LINKS_TRANSFER", showPayCard)
    intent.putExtra("KEY_SHOW_LINK_CARD_SUCCESS", showLinkCardSuccess)
    return intent
}
