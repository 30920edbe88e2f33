/*
 * Builds the notification banners for an account section header and the localized title for an
 * account category. Both must run inside composition because they read string resources. The
 * banner builder branches on the header type. A DCO header yields one info banner with an action,
 * a warm card header yields one plain warning, and a manage-card header yields one banner per
 * option listed in its card data. Each action is wrapped in `remember`, keyed on the callback and
 * the data, so recompositions reuse it while those inputs stay the same. The collected banners are
 * reordered with `sortByPriority` before they are returned.
 */
@file:JvmName("AccountCardUtilsKt")

package com.norledex.home.accountCards

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.norledex.billpayment.ui.ComposeCallbackAction
import com.norledex.composeui.utils.sortByPriority
import com.norledex.home.R
import com.norledex.models.AccountCardQuaternaryOptions
import com.norledex.models.AccountCategoryDisplay
import com.norledex.models.AccountCompositeData
import com.norledex.models.AccountManageCardData
import com.norledex.models.AccountSectionalHeaderType
import com.norledex.models.BannerAction
import com.norledex.models.BannerStatusState
import com.norledex.models.StatusInfoState
import com.norledex.models.StatusWarningState
import com.norledex.tools.basic.DateUtils
import com.norledex.tools.basic.StringUtils

/**
 * If the header type matches none of the three branches below, the returned list is empty.
 */
@Composable
fun getSectionNotificationBannerTitle(
    accountSectionalHeader: AccountCompositeData.AccountSectionalHeader,
    onDebitCtaClicked: ((Pair<String, AccountCardQuaternaryOptions>) -> Unit)?
): List<BannerStatusState> {
    val bannerStatusState = mutableListOf<BannerStatusState>()
    when (accountSectionalHeader.headerType) {
        AccountSectionalHeaderType.Dco -> {
            val warmCardWithDcoCard =
                stringResource(id = R.string.sectional_notification_banner_dco)
            val bannerActions = mutableListOf<BannerAction>()
            val actionText =
                stringResource(id = R.string.sectional_notification_banner_action_text_dco)
            // The action is rebuilt only when the callback or the header object changes.
            val action = remember(onDebitCtaClicked,accountSectionalHeader){
                ComposeCallbackAction(14,onDebitCtaClicked,accountSectionalHeader)
            }
            // The lambda calls the remembered action, so the banner always triggers that same
            // instance.
            bannerActions.add(BannerAction(actionText) { action() })
            bannerStatusState.add(StatusInfoState(warmCardWithDcoCard,bannerActions))
        }

        AccountSectionalHeaderType.WarmCard -> {
            val warmCard = stringResource(id = R.string.sectional_notification_banner_warm_card)
            bannerStatusState.add(StatusWarningState(warmCard))
        }

        AccountSectionalHeaderType.ManageCard -> {
            // A ManageCard header must carry AccountEvvaVelCardData; any other data type makes
            // this cast throw ClassCastException.
            val accountDebitCardData =
                accountSectionalHeader.sectionalHeaderData as AccountManageCardData.AccountEvvaVelCardData
            // Each option adds exactly one banner, so a repeated option produces a repeated
            // banner.
            accountDebitCardData.options.forEach { options ->
                when (options) {
                    AccountManageCardData.AccountDebitOptions.ChoosePin -> {
                        // A null card name or masked number becomes an empty string instead of
                        // failing the format.
                        val debitWithReadInstructions = stringResource(
                            id = R.string.sectional_notification_banner_debit_choose_pin,
                            accountDebitCardData.cardName.orEmpty(),
                            StringUtils.getLastEightDigitsOfCardNumberWithLastFourDigitsNotmasked(
                                accountDebitCardData.cardNumber
                            ).orEmpty()
                        )

                        val bannerActions = mutableListOf<BannerAction>()
                        val actionText =
                            stringResource(id = R.string.sectional_notification_banner_debit_action_choose_pin)
                        val action = remember(onDebitCtaClicked,accountDebitCardData){
                            // ChoosePin passes 0 here, while ReadInstructions and Unlock below
                            // pass 1 and 2.
                            CardOptionAction(onDebitCtaClicked,accountDebitCardData,0)
                        }
                        bannerActions.add(BannerAction(actionText,action))
                        bannerStatusState.add(StatusWarningState(debitWithReadInstructions,bannerActions))
                    }
                    AccountManageCardData.AccountDebitOptions.ReadInstructions -> {
                        val debitWithReadInstructions = stringResource(
                            id = R.string.sectional_notification_banner_debit_read_instructions,
                            accountDebitCardData.cardName.orEmpty(),
                            accountDebitCardData.countDown.orEmpty()
                        )

                        val bannerActions = mutableListOf<BannerAction>()
                        val actionText =
                            stringResource(id = R.string.sectional_notification_banner_debit_action_read_instructions)
                        val action = remember(onDebitCtaClicked,accountDebitCardData){
                            CardOptionAction(onDebitCtaClicked,accountDebitCardData,1)
                        }
                        bannerActions.add(BannerAction(actionText,action))
                        bannerStatusState.add(StatusWarningState(debitWithReadInstructions,bannerActions))
                    }

                    // A locked card gets a warning with no action; the card number is masked
                    // except for its last four digits.
                    AccountManageCardData.AccountDebitOptions.Locked -> {
                        val debitLocked =
                            stringResource(id = R.string.sectional_notification_banner_debit_locked)

                        // The arguments fill the resource's placeholders in order: the masked card
                        // number, then `lockedData` converted and formatted with the short-month
                        // pattern.
                        val debitLockedStr = debitLocked.format(
                            StringUtils.maskCardNumberExceptLastFourDigits(accountDebitCardData.cardNumber),
                            DateUtils.formatDate(
                                DateUtils.convertDate(
                                    accountDebitCardData.lockedData
                                ), DateUtils.getShortMonthFormat()
                            )
                        )
                        bannerStatusState.add(StatusWarningState(debitLockedStr))
                    }
                    // Unlock is the only card option shown as an info banner rather than a
                    // warning. It masks the number with the four-star variant but uses the same
                    // lock date as Locked.
                    AccountManageCardData.AccountDebitOptions.Unlock -> {
                        val debitUnLock = stringResource(
                            id = R.string.sectional_notification_banner_debit_unlock
                        )

                        val debitLockStr = debitUnLock.format(
                            StringUtils.maskCardNumberFourStars(accountDebitCardData.cardNumber),
                            DateUtils.formatDate(
                                DateUtils.convertDate(
                                    accountDebitCardData.lockedData
                                ), DateUtils.getShortMonthFormat()
                            )
                        )
                        val bannerActions = mutableListOf<BannerAction>()
                        val actionText =
                            stringResource(id = R.string.sectional_notification_banner_debit_action_unlock)
                        val action = remember(onDebitCtaClicked,accountDebitCardData){
                            CardOptionAction(onDebitCtaClicked,accountDebitCardData,2)
                        }
                        bannerActions.add(BannerAction(actionText,action))
                        bannerStatusState.add(StatusInfoState(debitLockStr,bannerActions))
                    }
                }
            }
        }
    }

    // Callers should not rely on the insertion order, because `sortByPriority` decides the final
    // order.
    return bannerStatusState.sortByPriority()
}

/**
 * This `when` is returned as a value, so a category it does not cover stops compilation until it
 * gets a title; None maps to an empty string.
 */
@Composable
fun getSectionTitleAccount(accountCategoryDisplay: AccountCategoryDisplay): String {
    return when (accountCategoryDisplay) {
        AccountCategoryDisplay.DepositAccount -> stringResource(id = R.string.section_header_home_deposit)
        AccountCategoryDisplay.CreditAccount -> stringResource(id = R.string.section_header_home_credit)
        AccountCategoryDisplay.LendingAccounts -> stringResource(id = R.string.section_header_home_lending)
        AccountCategoryDisplay.Investments -> stringResource(id = R.string.section_header_home_investments)
        AccountCategoryDisplay.Insight -> stringResource(id = R.string.home_contextual_insights_header)
        AccountCategoryDisplay.None -> ""
    }
}
