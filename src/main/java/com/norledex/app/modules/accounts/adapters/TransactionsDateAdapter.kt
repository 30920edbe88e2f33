/*
 * Binds each Transaction to one list row. setupViewHolder looks up the row's views once into a
 * TransactionRowViewHolder, and setViewData fills them for each item. shouldSetupViewHolder
 * decides whether a view's tag already holds that cache. The running-balance column depends on the
 * runningBalanceShown flag, which setIsShowingRunningBalance sets, so the flag must be set before
 * rows are bound for it to take effect. The rows themselves are disabled, so taps only arrive
 * through listeners set on the pending label and the extra group.
 */
package com.norledex.app.modules.accounts.adapters

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.integration.rules.CustomerRules
import com.norledex.app.R
import com.norledex.app.modules.accounts.listeners.CreditCardTransactionPendingListener
import com.norledex.ebanking.models.Transaction
import com.norledex.ebanking.models.TransactionTags
import com.norledex.ebanking.types.AccountType
import com.norledex.framework.adapters.BaseDateAdapter
import com.norledex.tools.basic.CurrencyUtils
import com.norledex.tools.basic.DateUtils
import com.norledex.tools.system.AccessibilityUtils
import com.norledex.tools.system.SupportUtils
import java.util.Locale

/**
 * Adapter for displaying a list of transactions with dates.
 */
class TransactionsDateAdapter(
    val items: ArrayList<Transaction>?,
    val type: AccountType,
    private val currencyCode: String,
    internal val pendingListener: CreditCardTransactionPendingListener,
    val onClickListener: (View, Transaction) -> Unit,
    private val showMaskedCreditCardNumber: Boolean,
) : BaseDateAdapter<Transaction, TransactionRowViewHolder>(
    items,
    R.layout.row_accounts_details_transaction
), TransactionAdapter {

    /**
     * Starts false, so the balance column stays hidden until setIsShowingRunningBalance(true) is
     * called, and only rows bound after that call show it.
     */
    private var runningBalanceShown = false
    /**
     * Compared ignoring case, so "n" matches as well; a match shows the billable icon and adds the
     * free-transaction phrase to the balance's spoken description.
     */
    private val billableIndicatorCode: String = "N"
    /**
     * Read from BANKING on every access rather than cached, so a rules change is seen on the next
     * bind.
     */
    val customerRules: CustomerRules
        get() = BANKING.getRules().customerRules

    /**
     * Returning false for every position keeps whole rows from being selectable, so clicks come
     * only from the per-view listeners set in setViewData.
     */
    override fun isEnabled(position: Int): Boolean {
        return false
    }

    override fun areAllItemsEnabled(): Boolean {
        return false
    }

    override fun setupViewHolder(root: View): TransactionRowViewHolder {
        // Arguments are positional and several share the TextView type, so their order must match
        // TransactionRowViewHolder's constructor; a swap would still compile but put text in the
        // wrong view.
        return TransactionRowViewHolder(
            root.findViewById(R.id.date),
            root.findViewById(R.id.icon_billable),
            root.findViewById(R.id.detail),
            root.findViewById(R.id.amount),
            root.findViewById(R.id.cheque),
            root.findViewById(R.id.balance),
            root.findViewById(R.id.pending),
            root.findViewById(R.id.credit_card_number),
            root.findViewById(R.id.chevron),
            root.findViewById(R.id.extra_group)
        )
    }

    override fun setViewData(
        viewHolder: TransactionRowViewHolder,
        item: Transaction
    ) {
        val context = viewHolder.balanceView.context
        val dateString = item.dateInfo.date.let {
            DateUtils.formatDate(
                it,
                getDateFormat()
            )
        }
        val shouldShowDate = shouldShowDate(item)
        if (shouldShowDate) {
            viewHolder.dateView.text = dateString
            viewHolder.dateView.visibility = View.VISIBLE
        } else {
            // GONE removes the date's space, so rows without a shown date collapse upward.
            viewHolder.dateView.visibility = View.GONE
        }

        var isBillable = false
        item.billableIndicator.let {
            isBillable = it.equals(billableIndicatorCode, ignoreCase = true)
        }

        if (isBillable) {
            viewHolder.billableIcon.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the icon's space, so detail text lines up whether or not the row is
            // billable.
            viewHolder.billableIcon.visibility = View.INVISIBLE
        }

        viewHolder.detailView.apply {
            // PLC rows show the localized location and description joined by a space, as "location
            // description"; other rows use the raw description and have it read digit by digit.
            if (type == AccountType.PLC) {
                val description = BANKING.getRules().accountRules.getPlcLocalizedDescription(context, item.description)
                val location = BANKING.getRules().accountRules.getPlcLocalizedDescription(context, item.location)
                text = String.format(Locale.getDefault(), "%s %s", location, description)
            } else {
                text = item.description
                contentDescription = AccessibilityUtils.toNumbersReadIndividually(item.description)
            }
        }

        viewHolder.amountView.apply {
            text = item.getDisplayAmount(currencyCode)
            // A debit is spoken as negative, so a debit of 12.50 reads as formatted -12.50; a
            // credit is spoken as is; with neither present, the description is cleared.
            contentDescription = when {
                item.debit != null -> context.getString(R.string.accessibility_myaccounts_graphdetails_transaction, CurrencyUtils.formatCurrency(item.debit.negate(), currencyCode, 2))
                item.credit != null -> context.getString(R.string.accessibility_myaccounts_graphdetails_transaction, CurrencyUtils.formatCurrency(item.credit, currencyCode, 2))
                else -> null
            }
        }

        // Shown only when the item flags a cheque image and the customer isn't credit-only.
        viewHolder.chequeView.visibility =
            if (item.isShowChequeImage && !customerRules.isCreditOnly) {
                View.VISIBLE
            } else {
                View.GONE
            }

        viewHolder.balanceView.apply {
            if (runningBalanceShown && item.runningBalance != null) {
                if (item.runningBalance != null) {
                    // The colour depends on the sign: -5.00 gives the overdraft colour, while 0 or
                    // 5.00 give the credit colour.
                    val colorRes = if (item.runningBalance!!.toFloat() < 0) {
                        R.color.text_overdraft
                    } else {
                        R.color.text_credit
                    }
                    setTextColor(ContextCompat.getColor(context, colorRes))
                }
                visibility = View.VISIBLE
                text = item.getFormattedRunningBalance(currencyCode)
                contentDescription =
                    context.getString(
                        R.string.accessibility_myaccounts_graphdetails_remaining_balance,
                        CurrencyUtils.formatCurrency(item.runningBalance, currencyCode, 2)
                    )
                // Billable rows append the free-transaction phrase after the spoken balance.
                if (isBillable) {
                    contentDescription = contentDescription.toString()
                        .plus(" ")
                        .plus(context.getString(R.string.accessibility_myaccounts_dot_Free_transaction_raw))
                }
            } else {
                visibility = View.GONE
                contentDescription = null
            }
        }

        viewHolder.pendingView.apply {
            val accountRules = BANKING.getRules().accountRules
            // Tapping the pending label asks the listener to show its alert instead of opening the
            // row.
            if (accountRules.shouldShowPendingIndicator(type, item)) {
                text = SupportUtils.convertHtml(
                    context.getString(R.string.myaccounts_details_credit_card_transaction_pending)
                )
                visibility = View.VISIBLE
                setOnClickListener { pendingListener.showPendingContextualAlert() }
            } else {
                visibility = View.GONE
            }
        }

        viewHolder.creditCardNumberView.apply {
            val creditCardNumber = item.creditCardNumber
            // Needs both the flag and a non-empty number; null or "" hides the view.
            if (showMaskedCreditCardNumber && !creditCardNumber.isNullOrEmpty()) {
                text = item.creditCardNumber
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }

        viewHolder.extraGroup.also {
            // Cheque images or remittance info always allow details. Tagged items do too unless
            // they carry SERVICE_CHARGE with no breakdown; for example, tags [SERVICE_CHARGE] with
            // a null breakdown give false.
            val shouldHaveExtra = when {
                item.isShowChequeImage || item.hasRemittanceInformation() -> true
                item.transactionTags.isNotEmpty() -> {
                    // if there aren't any extra details (such as service charge details), the transaction isn't clickable
                    !(item.transactionTags.contains(TransactionTags.SERVICE_CHARGE) && item.serviceChargeBreakdown == null)
                }
                else -> false
            }

            if (shouldHaveExtra) {
                it.setOnClickListener { view ->
                    onClickListener.invoke(view, item)
                }
            } else {
                // Clearing the listener stops a reused view from still opening the previous item.
                it.setOnClickListener(null)
            }
            it.isClickable = shouldHaveExtra
            // INVISIBLE keeps the chevron's width, so row layout doesn't shift between clickable
            // and plain rows.
            viewHolder.chevronImage.visibility = if (shouldHaveExtra) View.VISIBLE else View.INVISIBLE
        }
    }

    override fun shouldSetupViewHolder(viewTag: Any): Boolean {
        // Any tag that isn't already a TransactionRowViewHolder, including other types, makes the
        // base class build a new holder.
        return viewTag !is TransactionRowViewHolder
    }

    override fun setIsShowingRunningBalance(showRunningBalance: Boolean) {
        runningBalanceShown = showRunningBalance
    }
}
