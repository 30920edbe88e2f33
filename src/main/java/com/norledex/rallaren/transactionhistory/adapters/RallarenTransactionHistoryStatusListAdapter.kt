/*
 * Binds money transfers into a date-grouped list whose rows are DataDisplayRowComponent views. For
 * each item, setupItemView looks up a RallarenTransactionHistoryStatusType from the item's status.
 * That type supplies the icon and the secondary and quaternary label resources. Recipient, amount
 * and expiry data come from the item itself. Through the interface, callers get this adapter and
 * its live item list, and getDateFormat chooses the pattern used for the header rows.
 */
package com.norledex.rallaren.transactionhistory.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.ListAdapter
import com.norledex.component.datadisplay.row.DataDisplayRowComponent
import com.norledex.ebanking.models.EmtTransfer
import com.norledex.ebanking.models.Funds
import com.norledex.ebanking.models.rallaren.EmtBaseMoneyTransfer
import com.norledex.ebanking.models.rallaren.moneystatus.EmtMoneyStatusType
import com.norledex.rallaren.R
import com.norledex.rallaren.transactionhistory.interfaces.RallarenTransactionHistoryStatusListAdapterInterface
import com.norledex.rallaren.transactionhistory.models.RallarenTransactionHistoryStatusType
import com.norledex.framework.adapters.BaseDateHeaderAdapter
import com.norledex.tools.basic.DateUtils
import com.norledex.tools.basic.StringUtils
import java.util.ArrayList

class RallarenTransactionHistoryStatusListAdapter(
        items: ArrayList<EmtBaseMoneyTransfer>
) : BaseDateHeaderAdapter<EmtBaseMoneyTransfer>(
        items,
        R.layout.row_rallaren_transaction_history_status,
        R.layout.row_rallaren_transaction_history_status_header
), RallarenTransactionHistoryStatusListAdapterInterface<EmtBaseMoneyTransfer> {

    @Suppress("UNCHECKED_CAST")
    override fun getCellItems(): MutableList<EmtBaseMoneyTransfer> {
        // This is a cast, not a copy, so changes made through the returned list change the rows
        // backing the adapter.
        return items as MutableList<EmtBaseMoneyTransfer>
    }

    override fun getAdapter(): ListAdapter {
        // Returning the adapter itself lets callers attach it wherever a ListAdapter is expected.
        return this
    }

    override fun setupItemView(view: View, item: EmtBaseMoneyTransfer) {
        val context = view.context
        val statusRowComponent =
            view.findViewById<DataDisplayRowComponent>(R.id.rallaren_transaction_history_status)

        // A missing status falls back to UNKNOWN, so find always gets a non-null value.
        val rallarenTransactionHistoryStatusType = RallarenTransactionHistoryStatusType.find(item.statusType
                ?: EmtMoneyStatusType.UNKNOWN)
        statusRowComponent.setRowIconResource(rallarenTransactionHistoryStatusType.statusIcon)

        // Resources.getInteger returns unscaled values and setPadding takes pixels, so these
        // resource values act as raw pixels.
        statusRowComponent.findViewById<View>(R.id.data_display_row_inner_container).setPadding(
            context.resources.getInteger(R.integer.rallaren_history_status_inner_container_left_padding),
                context.resources.getInteger(R.integer.rallaren_history_status_inner_container_top_padding),
                context.resources.getInteger(R.integer.rallaren_history_status_inner_container_right_padding),
                context.resources.getInteger(R.integer.rallaren_history_status_inner_container_bottom_padding))

        val divider = statusRowComponent.findViewById<View>(R.id.data_display_row_divider)
        val dividerLayoutParams = divider.layoutParams as ViewGroup.MarginLayoutParams
        // The divider gets equal horizontal margins and the zero-margin value vertically.
        dividerLayoutParams.setMargins(
            context.resources.getInteger(R.integer.rallaren_history_status_margin),
                context.resources.getInteger(R.integer.rallaren_history_status_margin_zero),
                context.resources.getInteger(R.integer.rallaren_history_status_margin),
                context.resources.getInteger(R.integer.rallaren_history_status_margin_zero))
        // Assigning layoutParams again makes the view apply the changed margins. Editing the
        // params object alone does not trigger a new layout.
        divider.layoutParams = dividerLayoutParams

        val tempPrimaryData = item.recipient.displayName
        // The recipient's display name is preferred. If it is empty, only an EmtTransfer falls
        // back to its sender's name; anything else gets an empty string. For example, an
        // EmtTransfer with an empty recipient name and sender "Bank" shows "Bank".
        val rowName = when {
            StringUtils.isNotEmpty(tempPrimaryData) -> tempPrimaryData
            else -> if (item is EmtTransfer) { item.sender?.name ?: "" } else ""
        }
        statusRowComponent.setPrimaryDataText(rowName)
        statusRowComponent.setPrimaryDataStyle(R.style.MaterialText_Subtitle1)

        val sendMoneyListLabel =
            context.getString(rallarenTransactionHistoryStatusType.sendMoneyListSecondaryText)
        val fulfillMoneyRequestListLabel =
            context.getString(rallarenTransactionHistoryStatusType.fulfillMoneyRequestListSecondaryText)
        // A money request uses the fulfil-request label only if that resource string is non-empty.
        // Otherwise it shows the send-money label, so a status with no fulfil text still has a
        // label.
        statusRowComponent.setSecondaryDataText(
            if (item.isMoneyRequest && StringUtils.isNotEmpty(fulfillMoneyRequestListLabel)) fulfillMoneyRequestListLabel else sendMoneyListLabel
        )
        statusRowComponent.setSecondaryDataStyle(R.style.MaterialText_Body2)
        val amount = item.amount
        statusRowComponent.setTertiaryDataText(Funds.format(amount))
        // The amount gets a formatted display text plus a separate spoken description for
        // accessibility.
        statusRowComponent.setTertiaryDataTextContentDescription(Funds.formatContentDescription(amount))
        statusRowComponent.setTertiaryDataStyle(R.style.MaterialText_Subtitle1)

        when {
            // Pending statuses show the remaining days until expiry instead of a status text
            rallarenTransactionHistoryStatusType == RallarenTransactionHistoryStatusType.SEND_MONEY_INITIATED
                    || rallarenTransactionHistoryStatusType == RallarenTransactionHistoryStatusType.SEND_MONEY_INVALID_PHONE_OR_EMAIL
                    || rallarenTransactionHistoryStatusType == RallarenTransactionHistoryStatusType.SEND_MONEY_INVALID_SECURITY
                    || rallarenTransactionHistoryStatusType == RallarenTransactionHistoryStatusType.SEND_MONEY_VALID_SECURITY
                    || rallarenTransactionHistoryStatusType == RallarenTransactionHistoryStatusType.REQUEST_MONEY_INITIATED
                    || rallarenTransactionHistoryStatusType == RallarenTransactionHistoryStatusType.REQUEST_MONEY_SENT
                    || rallarenTransactionHistoryStatusType == RallarenTransactionHistoryStatusType.SEND_MONEY_DIRECT_DEPOSIT_PENDING -> {

                // The value decides the text below. For example, 3 shows the plural "expires in"
                // string with 3, 0 shows the expires-today label, and a negative number clears the
                // text.
                val daysUntilExpiration = item.expiryDays
                statusRowComponent.setQuaternaryDataStyle(R.style.MaterialText_Body2)
                when {
                    // The count is passed twice: once to choose the plural form and once as the
                    // format argument.
                    daysUntilExpiration > 0 ->  statusRowComponent.setQuaternaryDataText(context.resources.getQuantityString(
                        R.plurals.etransfers_transaction_history_status_quaternary_text_expires_in, daysUntilExpiration, daysUntilExpiration))

                    daysUntilExpiration == 0 ->  statusRowComponent.setQuaternaryDataText(context.resources.getString(
                        R.string.rallaren_transaction_history_expires_today_label))

                    else ->  statusRowComponent.setQuaternaryDataText("")
                }
            }
            else -> {

                // Non-pending statuses show status text taken from the type. Unlike the secondary
                // text, the fulfil-request variant is used for any money request, without checking
                // whether it is empty.
                val sendMoneyListSubtitle =
                    context.getString(rallarenTransactionHistoryStatusType.sendMoneyListQuaternaryText)
                statusRowComponent.setQuaternaryDataText(
                    if (item.isMoneyRequest) context.getString(rallarenTransactionHistoryStatusType.fulfillMoneyRequestListQuaternaryText) else sendMoneyListSubtitle
                )
                statusRowComponent.setQuaternaryDataStyle(R.style.MaterialText_Body2)

            }
        }
    }

   /**
    * Headers come from BaseDateHeaderAdapter. This override only selects DateUtils' short format
    * as the date pattern it uses.
    */
   override fun getDateFormat(): String {
       return DateUtils.getShortFormat()
    }
}
