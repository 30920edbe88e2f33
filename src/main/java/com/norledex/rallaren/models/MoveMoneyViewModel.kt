/*
 * Builds three lists of Move Money entry points when the view model is created, one list for each
 * screen section, and hands each list to the screen state through an event. The everyday list
 * depends on drawer item rules and a device architecture check. The manage-money list mixes those
 * rules with customer rules and the session's dynamic drawer items. The transactions list depends
 * only on dynamic drawer items. Each event carries a whole list, and the reducer passed to
 * ComposeViewModel replaces the matching field of MoveMoneyScreenState, so the sections never mix.
 */
package com.norledex.rallaren.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.norledex.android.mobi.banking.integration.BankingRulesIntegration
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.composeui.data.ComposeViewModel
import com.norledex.rallaren.R
import com.norledex.tools.system.DeviceArchChecker
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * ViewModel for the Move Money screen. Builds the entry points of each section
 * from the banking rules and the session's dynamic drawer links.
 */
@HiltViewModel
class MoveMoneyViewModel @Inject constructor(
    private val bankingRules: BankingRulesIntegration,
    private val sessionInfo: SessionInfo
) : ComposeViewModel<MoveMoneyViewModel.MoveMoneyScreenState, MoveMoneyViewModel.MoveMoneyScreenEvents>(
    MoveMoneyViewModel.MoveMoneyScreenState.default,
    MoveMoneyViewModel.updateMoreScreenState
) {
    /**
     * The three builders run once, in this order, during construction. Each one dispatches even
     * when its list is empty, which leaves that section equal to the empty default.
     */
    init {
        prepareEverydayBankingEntryPoints()
        prepareManageMoneyBankingEntryPoints()
        prepareTransactionsBankingEntryPoints()
    }

    /**
     * Entries are appended in a fixed order: e-transfer, transfer funds, bill payments, talvoLor.
     * With all four features enabled on an arm64 device the section gets four items in that order;
     * with none enabled it gets an empty list.
     */
    private fun prepareEverydayBankingEntryPoints() {
        val list = ArrayList<MoveMoneyEntryPoint>()

        if (bankingRules.drawerItemRules.hasRallaRenFeature()) {
            if (bankingRules.drawerItemRules.isRallaRenRegistered()) {
                // A registered user goes straight to rallaRen with an accessibility label; an
                // unregistered user gets the registration route instead, with no accessibility
                // label. Only one of the two is ever added.
                list += MoveMoneyEntryPoint(
                    label = R.string.interac_e_transfer,
                    icon = R.drawable.e_transfer,
                    route = SidePanelDrawerType.E_TRANSFER,
                    accessibilityLabel = R.string.interac_e_transfer_accesibility,
                )
            } else {
                list += MoveMoneyEntryPoint(
                    label = R.string.interac_e_transfer,
                    icon = R.drawable.e_transfer,
                    route = SidePanelDrawerType.E_TRANSFER_REGISTER_MOVE_MONEY
                )
            }
        }

        if (bankingRules.drawerItemRules.hasTransferFundsFeature()) {
            list += MoveMoneyEntryPoint(
                label = R.string.transfer_funds,
                icon = R.drawable.transfer,
                route = SidePanelDrawerType.TRANSFER_FUNDS_MOVE_MONEY
            )
        }

        if (bankingRules.drawerItemRules.hasBillPaymentFeature()) {
            list += MoveMoneyEntryPoint(
                label = R.string.bill_payments,
                icon = R.drawable.bill,
                route = SidePanelDrawerType.BILL_PAYMENTS_MOVE_MONEY
            )
        }

        // talvoLor is left out on x86_64 devices even when the feature is enabled, so emulators
        // and x86_64 hardware never see this entry point.
        if (bankingRules.drawerItemRules.hasTalvoLorFeature() && !DeviceArchChecker.isX86_64()) {
            list += MoveMoneyEntryPoint(
                label = R.string.talvolor,
                accessibilityLabel = R.string.talvolor_accesibility,
                icon = R.drawable.e_deposit,
                route = SidePanelDrawerType.E_DEPOSIT
            )
        }

        // A new ArrayList is built on every call, and nothing in this class keeps or changes it
        // after the dispatch.
        dispatchEvent(MoveMoneyScreenEvents.ShowRallaRenEntryPoint(list))
    }

    private fun prepareManageMoneyBankingEntryPoints() {
        val list = ArrayList<MoveMoneyEntryPoint>()

        if (bankingRules.drawerItemRules.hasUpcomingTransactionsFeature()) {
            list += MoveMoneyEntryPoint(
                label = R.string.manage_transactions,
                icon = R.drawable.upcoming_payments,
                route = SidePanelDrawerType.UPCOMING_TRANSACTIONS_MOVE_MONEY,
            )
        }

        // find returns only the first dynamic item matching "investorsedge", so duplicate items
        // still add at most one entry. That item's localized link URL is stored in data alongside
        // the route.
        sessionInfo.getDynamicDrawerItems()
            .find { it.isMatchingSolutionLink("investorsedge", false) }
            ?.run {
                list += MoveMoneyEntryPoint(
                    label = R.string.investing,
                    icon = R.drawable.financial_growth,
                    route = SidePanelDrawerItem(0, "investorsedge", null, "investing"),
                    data = this.linkUrl.localizedValue
                )
            }

        // The TFSA pair is added together or not at all. A customer who is none of small business,
        // credit only or default gets both, placed after any upcoming-transactions and investing
        // entries. If any one of the three checks is true, both are dropped.
        val customerRules = bankingRules.customerRules
        if (!customerRules.isSmallBusiness() && !customerRules.isCreditOnly() && !customerRules.isDefault()) {
            list += MoveMoneyEntryPoint(
                label = R.string.contribute_to_a_tfsa,
                icon = R.drawable.tfsa_contribute,
                route = SidePanelDrawerItem(0, "CONTRIBUTE_TFSA", null, "contribute-tfsa")
            )
            list += MoveMoneyEntryPoint(
                label = R.string.withdraw_from_a_tfsa,
                icon = R.drawable.tfsa_move_money,
                route = SidePanelDrawerItem(0, "WITHDRAW_TFSA", null, "withdraw-tfsa")
            )
        }

        dispatchEvent(MoveMoneyScreenEvents.ShowManageMoneyEntryPoint(list))
    }

    /**
     * Unlike the other sections, every entry here depends on the session's dynamic drawer items.
     * Each of "GMT", "foreigncash" and "metals" is looked up with its own getDynamicDrawerItems
     * call and adds at most one entry. For example, a session whose items match only "metals"
     * yields a one-entry list.
     */
    private fun prepareTransactionsBankingEntryPoints() {
        val list = ArrayList<MoveMoneyEntryPoint>()

        sessionInfo.getDynamicDrawerItems()
            .find { it.isMatchingSolutionLink("GMT", false) }
            ?.run {
                list += MoveMoneyEntryPoint(
                    label = R.string.global_money_transfer,
                    icon = R.drawable.multi_language,
                    route = SidePanelDrawerItem(0, "GMT", null, "global-money-transfer"),
                    data = this.linkUrl.localizedValue
                )
            }

        sessionInfo.getDynamicDrawerItems()
            .find { it.isMatchingSolutionLink("foreigncash", false) }
            ?.run {
                list += MoveMoneyEntryPoint(
                    label = R.string.order_foreign_cash,
                    icon = R.drawable.foreign_exchange,
                    route = SidePanelDrawerItem(0, "foreigncash", null, "order-foreign-cash"),
                    data = this.linkUrl.localizedValue
                )
            }

        sessionInfo.getDynamicDrawerItems()
            .find { it.isMatchingSolutionLink("metals", false) }
            ?.run {
                list += MoveMoneyEntryPoint(
                    label = R.string.buy_gold_and_silver,
                    icon = R.drawable.gold_and_silver,
                    route = SidePanelDrawerItem(0, "metals", null, "buy-gold-silver"),
                    data = this.linkUrl.localizedValue
                )
            }

        dispatchEvent(MoveMoneyScreenEvents.ShowTransactionsEntryPoint(list))
    }

    /**
     * Holds one list per section. The reducer in the companion only replaces a whole list through
     * copy and never edits a list in place.
     */
    data class MoveMoneyScreenState(
        val everyDayBankingList: List<MoveMoneyEntryPoint>,
        val manageMoneyList: List<MoveMoneyEntryPoint>,
        val transactionsList: List<MoveMoneyEntryPoint>,
    ) {
        companion object {
            /**
             * Starting state, with all three sections empty, before the init builders dispatch
             * their lists.
             */
            val default: MoveMoneyScreenState = MoveMoneyScreenState(
                everyDayBankingList = emptyList(),
                manageMoneyList = emptyList(),
                transactionsList = emptyList(),
            )
        }
    }

    /**
     * One entry in a section. label and accessibilityLabel are string resource ids, icon and
     * trailingIcon are drawable resource ids, and route is the drawer item the entry is tied to.
     * data holds the localized link URL for entries built from session links and is null
     * otherwise.
     */
    data class MoveMoneyEntryPoint(
        @StringRes val label: Int,
        @StringRes val accessibilityLabel: Int? = null,
        @DrawableRes val icon: Int? = null,
        @DrawableRes val trailingIcon: Int? = null,
        val route: SidePanelDrawerItem,
        val data: Any? = null
    )

    /**
     * ShowRallaRenEntryPoint sets everyDayBankingList, ShowManageMoneyEntryPoint sets
     * manageMoneyList and ShowTransactionsEntryPoint sets transactionsList.
     */
    sealed interface MoveMoneyScreenEvents {
        data class ShowRallaRenEntryPoint(val list: List<MoveMoneyEntryPoint>) : MoveMoneyScreenEvents
        data class ShowManageMoneyEntryPoint(val list: List<MoveMoneyEntryPoint>) : MoveMoneyScreenEvents
        data class ShowTransactionsEntryPoint(val list: List<MoveMoneyEntryPoint>) : MoveMoneyScreenEvents
    }

    /**
     * The reducer is curried, taking the event first and then the state. Its when is an expression
     * over a sealed interface, so adding a new event type fails compilation until a branch for it
     * is added here.
     */
    companion object {
        // Applies each screen event to the current screen state.
        val updateMoreScreenState: (MoveMoneyScreenEvents) -> (MoveMoneyScreenState) -> MoveMoneyScreenState =
            { event ->
                { state ->
                    when (event) {
                        is MoveMoneyScreenEvents.ShowRallaRenEntryPoint ->
                            state.copy(everyDayBankingList = event.list)
                        is MoveMoneyScreenEvents.ShowManageMoneyEntryPoint ->
                            state.copy(manageMoneyList = event.list)
                        is MoveMoneyScreenEvents.ShowTransactionsEntryPoint ->
                            state.copy(transactionsList = event.list)
                    }
                }
            }
    }
}
