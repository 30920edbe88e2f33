/*
 * Builds the rows of a selectable account list for a recycler adapter whose view holders come from
 * BottomSheetOptionsViewHolderFactory. prepare turns each Account into one title/subtitle/value
 * row showing its name, number and formatted balance, and marks the row whose id matches
 * selectedAccount. In a sending-money list, accounts with the E_ADVANTAGE product instance also
 * show a fee message.
 */
package com.norledex.rallaren.bottomsheet.accounts

import android.content.Context
import android.view.View

import com.norledex.android.mobi.banking.R
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.main.helpers.AppConfigHelper
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.types.ProductInstance
import com.norledex.rallaren.bottomsheet.BottomSheetOptionsViewHolderFactory
import com.norledex.rallaren.models.RallarenMoveMoneyType
import com.norledex.framework.FRAMEWORK
import com.norledex.framework.controllers.multiuse.main.BaseFactoryRecyclerAdapter
import com.norledex.framework.viewholders.model.TitleSubtitleValueData

class RallarenAccountsAdapter(private val context: Context,
                               private val accountsList: List<Account>,
                               private val rallarenMoveMoneyType: RallarenMoveMoneyType?) : BaseFactoryRecyclerAdapter() {

    /**
     * Matched by id, not by reference, while rows are built, so it must be set before prepare runs
     * for the mark to appear.
     */
    var selectedAccount: Account? = null

    init {
        factory = BottomSheetOptionsViewHolderFactory()
    }

    /**
     * Appends to cells without clearing it. Rows follow accountsList order, so a row's position
     * equals the account's index, and an empty list adds nothing.
     */
    override fun prepare(cells: MutableList<ViewHolderModel>) {
        if (accountsList.isNotEmpty()) {
            for (account in accountsList) {
                // Both parts must hold. For example, an E_ADVANTAGE account gets the fee text in a
                // SEND_MONEY list, but not in a RECEIVE_MONEY list or when the move-money type is
                // null.
                var hasFeeItem = (ProductInstance.E_ADVANTAGE.code.equals(account.product?.productInstance, ignoreCase = true)
                        && rallarenMoveMoneyType == RallarenMoveMoneyType.SEND_MONEY)
                // Built from two configured fees; it is shown only on rows where hasFeeItem is
                // true.
                val feeMessage = context.getString(R.string.rallaren_message_eadvantage_saving_fee,
                    AppConfigHelper.getEAdvantageFee(),
                    AppConfigHelper.getEmtServiceFee())

                cells.add(ViewHolderModelImpl(
                    401,
                    TitleSubtitleValueData.Builder(
                        FRAMEWORK.getFormat().getDescriptionNotAvailable(),
                        account.getContentDescriptionBalance(),
                        BANKING.getRules().getAccountRules().getConsolidatedAccountMessage(context, account))
                        .setSelected(account.getId() == selectedAccount?.getId())
                        .setTitle(account.getDisplayName())
                        .setSubtitle(account.getAccountNumber())
                        .setSubtitleVisibility(View.VISIBLE)
                        .setValue(account.getFormattedBalance())
                        .setInfoButtonVisibility(View.GONE)
                        .setDividerVisibility(View.GONE)
                        .setInfoText(if (hasFeeItem) feeMessage else null)
                        .setInfoTextVisibility(if (hasFeeItem) View.VISIBLE else View.GONE)
                        .build()
                ))
            }
        }
    }
}
