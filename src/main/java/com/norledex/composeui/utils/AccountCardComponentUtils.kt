/*
 * Turns account and card model data into what the account card shows: the balance text, icon and
 * mini-card drawable ids, text colors, and the notification banners with their buttons.
 * getNotificationBannerStatus goes through the card's secondary options and builds one banner
 * state for each status type it handles. It calls getBannerActions to turn that status's option
 * triples into labelled buttons, and each button passes its triple back to the caller's callback.
 * The banners are then sorted by priority. The @Composable functions read string resources or
 * theme colors, so they can only be called during composition.
 */
package com.norledex.composeui.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.norledex.composeui.R
import com.norledex.models.AccountCardOptions
import com.norledex.models.AccountCardSecondaryOption
import com.norledex.models.AccountCardStatusTypes
import com.norledex.models.AccountCompositeData
import com.norledex.models.AccountMiniCardArt
import com.norledex.models.BannerAction
import com.norledex.models.BannerStatusState
import com.norledex.models.StatusInfoState
import com.norledex.models.StatusSuccessState
import com.norledex.models.StatusWarningState
import com.norledex.theme.BankingTheme
import com.norledex.tools.basic.DateUtils
import java.util.Date

@Composable
fun getBannerActions(
    options: List<Triple<String, String, AccountCardSecondaryOption?>>?,
    onClickAction: ((Triple<String, String, AccountCardSecondaryOption>) -> Unit)?
): ArrayList<BannerAction> {
    // Each option adds exactly one action, in input order, and a null options list returns an
    // empty list.
    val actions = arrayListOf<BannerAction>()
    options?.forEach { option ->
        val buttonText = when (option.third) {
            AccountCardSecondaryOption.ReadInstructions -> {
                stringResource(R.string.account_card_notification_banner_choose_pin_countdown_action)
            }
            AccountCardSecondaryOption.Dismiss -> {
                stringResource(R.string.account_card_notification_banner_choose_pin_countdown_dismiss_action)
            }
            AccountCardSecondaryOption.ChoosePin -> {
                stringResource(R.string.account_card_notification_banner_choose_pin_action)
            }
            AccountCardSecondaryOption.Dormant -> {
                stringResource(R.string.account_card_notification_banner_dormant_account_action)
            }
            AccountCardSecondaryOption.UnlockCard -> {
                stringResource(R.string.account_card_notification_banner_unlock_card_action)
            }
            AccountCardSecondaryOption.ReportLostStolen -> {
                stringResource(R.string.account_card_notification_banner_report_lost_stolen_card_action)
            }
            AccountCardSecondaryOption.Activated -> {
                stringResource(R.string.account_card_notification_banner_activated_card_link_to_mobile_wallet_message)
            }
            else ->
                ""
        }
        // The click lambda captures the whole triple, so the callback gets back the same strings
        // the caller supplied.
        actions.add(BannerAction(buttonText, onClick = {
            @Suppress("UNCHECKED_CAST")
            onClickAction?.invoke(option as Triple<String, String, AccountCardSecondaryOption>)
        }))
    }
    return actions
}

/**
 * Groups characters in fours from the left, so "123456789" becomes "1234 5678 9", a length that is
 * a multiple of four has no trailing group, and an empty string stays empty.
 */
fun formatCreditCardNumber(accountNumber: String): String {
    return accountNumber.chunked(4).joinToString(separator = " ")
}

@Composable
fun getAccountBalance(accountCardData: AccountCompositeData.AccountCardData): String {
    // Dormant is checked first, so a dormant account held by a non-authorized user shows the
    // dormant text, and the real balance appears only when neither flag is set.
    return when {
        accountCardData.isDormant -> stringResource(R.string.dormant_account_status_inactive)
        accountCardData.isNotAuthorizedUser -> stringResource(R.string.account_card_non_authorized_user)
        else -> accountCardData.accountBalance
    }
}

fun getAccountCardActionIcon(accountCardData: AccountCompositeData.AccountCardData): Int {
    // External and cross-border accounts get the link-out icon, and every other account gets the
    // chevron.
    return if (accountCardData.isExternalOrCrossBorderAccount) {
        R.drawable.ic_link_out
    } else R.drawable.chevron_account_card
}

/**
 * The when has no else, so it must cover every AccountMiniCardArt value. Default returns null,
 * meaning no mini-card drawable, and some art values share one drawable, such as both Private
 * Wealth and Imperial Service deposits using the black card.
 */
fun getMiniCard(miniCardArt: AccountMiniCardArt): Int? {
    return when (miniCardArt) {
        AccountMiniCardArt.DepositCibcRetail -> R.drawable.ic_mini_card_deposit_placeholder
        AccountMiniCardArt.DepositImperialService,
        AccountMiniCardArt.DepositPrivateWealth -> R.drawable.ic_mini_card_deposit_black
        AccountMiniCardArt.CreditVisaDividendSelect -> R.drawable.ic_mini_card_visa_dividend_select
        AccountMiniCardArt.CreditVisaPlatinumClassicBizline -> R.drawable.ic_mini_card_visa_platinum
        AccountMiniCardArt.CreditVisaInfiniteBusinessPlus -> R.drawable.ic_mini_card_visa_infinite
        AccountMiniCardArt.CreditVisaPrivilege -> R.drawable.ic_mini_card_visa_privilege
        AccountMiniCardArt.CreditMastercard -> R.drawable.ic_mini_card_mastercard
        AccountMiniCardArt.CreditMastercardCostcoBusiness -> R.drawable.ic_mini_card_costco_business_mastercard
        AccountMiniCardArt.CreditVisaGoldBusiness -> R.drawable.ic_mini_card_visa_gold
        AccountMiniCardArt.CreditVisaUSDAventura -> R.drawable.ic_mini_card_usd_visa
        AccountMiniCardArt.CreditVisaUSDAdapta -> R.drawable.ic_mini_card_mastercard_adapta
        AccountMiniCardArt.DepositSimpliiDebit -> R.drawable.ic_mini_card_deposit_placeholder
        AccountMiniCardArt.CreditSimpliiVisa -> R.drawable.ic_mini_card_visa_dividend_select

        AccountMiniCardArt.Default -> null
    }
}

@Composable
fun getMiniCardTextColor(drawableId: Int): Color {
    // Only the Adapta drawable, which CreditVisaUSDAdapta maps to, gets textPrimary, and any other
    // id, including ids not from getMiniCard, gets onPrimary.
    return if (drawableId == R.drawable.ic_mini_card_mastercard_adapta) BankingTheme.colors.textPrimary
    else BankingTheme.colors.onPrimary
}

@Composable
fun getNotificationBannerStatus(
    accountCardOptions: AccountCardOptions?,
    onSecondaryOptionClick: ((Triple<String, String, AccountCardSecondaryOption>) -> Unit)?
): List<BannerStatusState> {
    // If the options object or its secondaryOptions is null, the result is an empty list.
    val notificationBannerStatuses = arrayListOf<BannerStatusState>()
    // Each entry's value is nullable: first holds the button option triples and second holds a
    // date or expiry value. A null value gives a banner with no buttons and no date.
    accountCardOptions?.secondaryOptions?.forEach {
        when (it.key) {
            AccountCardStatusTypes.ChoosePin -> {
                // If an expiry value is present, the title is the countdown message with that
                // value inserted, otherwise it falls back to the plain choose-PIN message.
                val expiryDate = it.value?.second
                val expiryDateFormatted = expiryDate?.let {
                    stringResource(R.string.account_card_notification_banner_choose_pin_countdown_message,
                        expiryDate)
                }
                val title = expiryDateFormatted
                    ?: stringResource(R.string.account_card_notification_banner_choose_pin_message)
                notificationBannerStatuses.add(
                    StatusWarningState(
                        title,
                        actions = getBannerActions(it.value?.first, onSecondaryOptionClick)
                    ))
            }
            // The not-authorized and damaged banners carry no buttons, so any option triples under
            // these keys are ignored.
            AccountCardStatusTypes.NotAuthorized -> {
                notificationBannerStatuses.add(
                    StatusWarningState(
                        stringResource(R.string.account_card_notification_banner_not_authorized_user_message)
                    ))
            }
            AccountCardStatusTypes.Damaged -> {
                notificationBannerStatuses.add(
                    StatusSuccessState(
                        stringResource(R.string.account_card_notification_banner_damaged_card_message)
                    ))
            }
            AccountCardStatusTypes.LostStolen -> {
                // A non-null lost date is cast to Date and formatted in the short format, and a
                // missing date puts an empty string into the message.
                val lostDate = it.value?.second
                notificationBannerStatuses.add(
                    StatusSuccessState(
                        stringResource(R.string.account_card_notification_banner_lost_stolen_card_message,
                            if (lostDate != null) DateUtils.formatDate(lostDate as Date, DateUtils.getShortFormat()) else ""),
                    ))
            }
            AccountCardStatusTypes.Activated -> {
                notificationBannerStatuses.add(
                    StatusSuccessState(
                        stringResource(R.string.account_card_notification_banner_activated_card_message),
                        actions = getBannerActions(it.value?.first, onSecondaryOptionClick)
                    ))
            }
            // Locked is the only type that becomes an info banner, and it combines the formatted
            // lock date with the entry's buttons.
            AccountCardStatusTypes.Locked -> {
                val lockedDate = it.value?.second
                notificationBannerStatuses.add(
                    StatusInfoState(
                        stringResource(R.string.account_card_notification_banner_locked_card_message,
                            if (lockedDate != null) DateUtils.formatDate(lockedDate as Date, DateUtils.getShortFormat()) else ""),
                        actions = getBannerActions(it.value?.first, onSecondaryOptionClick)
                    ))
            }
            // Dormant reuses the warning style, like ChoosePin, and adds the entry's buttons.
            AccountCardStatusTypes.Dormant -> {
                notificationBannerStatuses.add(
                    StatusWarningState(
                        stringResource(R.string.account_card_notification_banner_dormant_account_message),
                        actions = getBannerActions(it.value?.first, onSecondaryOptionClick)
                    ))
            }
            else -> {}
        }
    }
    // sort the statuses according to the priority
    return notificationBannerStatuses.sortByPriority()
}

/**
 * sortedBy returns a new list and is stable, so banners with equal priority keep the order of the
 * secondary options.
 */
fun List<BannerStatusState>.sortByPriority(): List<BannerStatusState> {
    return this.sortedBy { it.priority }
}
