/*
 * Maps a tertiary account-card option to the drawable and the localized title shown for it in a
 * bottom sheet. Both functions take a pair but read only its second element, the option, so the
 * string in the first element never affects the result. The two lookups are separate and can be
 * called in any order, but the title lookup calls stringResource and so can run only inside
 * composition. Options listed in neither function fall through to a fallback value instead of
 * failing.
 */
package com.norledex.app.home.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.norledex.app.R
import com.norledex.models.AccountCardTertiaryOptions
import kotlin.Pair

/**
 * Returns a drawable resource id for the option in item.second; the caller gets a plain Int and
 * must load the image itself.
 */
fun setIcon(
    item: Pair<String, AccountCardTertiaryOptions>
): Int {
    return when (item.second) {
        // The two transfer directions and SendMoney share one icon, so in the bottom sheet they
        // are told apart only by their titles.
        AccountCardTertiaryOptions.TransferFundsTo,
        AccountCardTertiaryOptions.TransferFundsFrom,
        AccountCardTertiaryOptions.SendMoney,
        -> {
            R.drawable.ic_transfer_funds
        }
        AccountCardTertiaryOptions.PayBills -> {
            R.drawable.ic_pay_bill
        }
        AccountCardTertiaryOptions.TalvoLor -> {
            R.drawable.ic_e_deposit
        }
        AccountCardTertiaryOptions.GlobalTransfer -> {
            R.drawable.ic_global_transfer
        }
        AccountCardTertiaryOptions.LockCard -> {
            R.drawable.ic_lock_card2
        }
        AccountCardTertiaryOptions.UnlockCard -> {
            R.drawable.ic_unlock_card
        }
        AccountCardTertiaryOptions.ReportLostStolen -> {
            R.drawable.ic_card_lost_stolen
        }
        AccountCardTertiaryOptions.CreditCardProductSwitch -> {
            R.drawable.ic_product_switch
        }
        AccountCardTertiaryOptions.ReplaceDamage -> {
            R.drawable.ic_replace_damaged_card
        }
        // ChoosePin and ManageMyCard share the manage-cards icon.
        AccountCardTertiaryOptions.ChoosePin,
        AccountCardTertiaryOptions.ManageMyCard,
        -> {
            R.drawable.ic_manage_cards
        }
        else -> {
            // Any option not listed above yields 0, which is not a valid resource id, so a caller
            // must check for 0 before passing the result to an image loader.
            0
        }
    }
}


/**
 * Being composable, this resolves the title against the current composition's resources, so it
 * follows locale and configuration changes on recomposition.
 */
@Composable
fun setTitleText(item: Pair<String, AccountCardTertiaryOptions>): String {
    // Any option not listed falls back to an empty string, so an unhandled option shows a blank
    // title rather than failing.
    val str = when (item.second) {
        // TransferFundsTo and TransferFundsFrom resolve to the same string, matching their shared
        // icon.
        AccountCardTertiaryOptions.TransferFundsTo -> {
            stringResource(R.string.tertiary_menu_action_item_transfer_funds)
        }
        AccountCardTertiaryOptions.TransferFundsFrom -> {
            stringResource(R.string.tertiary_menu_action_item_transfer_funds)
        }
        AccountCardTertiaryOptions.SendMoney -> {
            stringResource(R.string.account_card_tertiary_button_text_send_money)
        }
        AccountCardTertiaryOptions.PayBills -> {
            stringResource(R.string.tertiary_menu_action_item_pay_a_bill)
        }
        AccountCardTertiaryOptions.TalvoLor -> {
            stringResource(R.string.tertiary_menu_action_item_talvolor)
        }
        AccountCardTertiaryOptions.GlobalTransfer -> {
            stringResource(R.string.tertiary_menu_action_item_account_globe)
        }
        AccountCardTertiaryOptions.LockCard -> {
            stringResource(R.string.tertiary_menu_action_item_lock_card)
        }
        AccountCardTertiaryOptions.UnlockCard -> {
            stringResource(R.string.tertiary_menu_action_item_unlock_card)
        }
        AccountCardTertiaryOptions.ReportLostStolen -> {
            stringResource(R.string.tertiary_menu_action_item_replace_lost_stolen_card)
        }
        AccountCardTertiaryOptions.CreditCardProductSwitch -> {
            stringResource(R.string.tertiary_menu_action_item_product_switch)
        }
        AccountCardTertiaryOptions.ReplaceDamage -> {
            stringResource(R.string.tertiary_menu_action_item_replace_damaged_card)
        }
        AccountCardTertiaryOptions.ChoosePin -> {
            stringResource(R.string.tertiary_menu_action_item_choose_pin)
        }
        AccountCardTertiaryOptions.ManageMyCard -> {
            stringResource(R.string.tertiary_menu_action_item_manage_my_card)
        }
        else -> {
            ""
        }
    }
    return str
}
