/*
 * Chooses the mini card art for one account by walking an ordered chain of checks in which the
 * first match wins. Segment and deposit checks come first, then the brand flag from isSimplii,
 * then a second segment. After that, external, cross-border and savings accounts get Default, and
 * other deposit accounts get retail art. Credit cards are matched by product full name against the
 * lists in MiniCardArtLists, with the card brand as a fallback.
 */
package com.norledex.common

import com.norledex.ebanking.models.Account
import com.norledex.ebanking.types.ProductType
import com.norledex.models.AccountMiniCardArt
import javax.inject.Inject

class AccountMiniCardArtMappingUseCase @Inject constructor(
    private val segmentProvider: SegmentProviderUseCase,
    private val isSimplii: SimpliiBrandProviderUseCase
) {

    operator fun invoke(account: Account): AccountMiniCardArt {
        // This comes before the brand check, so a deposit account in the ImperialService segment
        // gets DepositImperialService even when isSimplii returns true.
        return if (segmentProvider.invoke(SegmentType.ImperialService) && account.isDepositAccount()) {
                AccountMiniCardArt.DepositImperialService
            } else if (isSimplii.invoke()) {
                // HISA deposit accounts are kept out of the debit art. They reach the credit
                // check, fail it and end at Default.
                if (account.isDepositAccount() && !account.isHISAAccount) {
                    AccountMiniCardArt.DepositSimpliiDebit
                } else if (account.isCreditCard()) {
                    AccountMiniCardArt.CreditSimpliiVisa
                } else {
                    AccountMiniCardArt.Default
                }
            } else if (segmentProvider.invoke(SegmentType.PrivateWealth) && account.isDepositAccount()) {
                AccountMiniCardArt.DepositPrivateWealth
            } else if (account.isExternal || account.isCrossBorder() || account.product.productType == ProductType.SAVINGS) {
              AccountMiniCardArt.Default
            } else if (account.isDepositAccount()) {
                AccountMiniCardArt.DepositCibcRetail
            } else {
                // Credit Cards Only
                when {
                    account.isCreditCard() -> {
                        // The lists are tested top to bottom. A full name found in several lists
                        // takes the art of the first one; for example, a name in both
                        // miniCardVisaGold and miniCardVisa gives CreditVisaGoldBusiness.
                        when (account.product.fullName) {
                            in MiniCardArtLists.miniCardVisaGold -> AccountMiniCardArt.CreditVisaGoldBusiness // Check for other cards first. If it`s not there then check classic.
                            in MiniCardArtLists.miniCardVisaInfinite -> AccountMiniCardArt.CreditVisaInfiniteBusinessPlus
                            in MiniCardArtLists.miniCardVisaPlatinum -> AccountMiniCardArt.CreditVisaPlatinumClassicBizline
                            in MiniCardArtLists.miniCardVisa -> AccountMiniCardArt.CreditVisaDividendSelect
                            in MiniCardArtLists.miniCardVisaUSD -> AccountMiniCardArt.CreditVisaUSDAventura
                            in MiniCardArtLists.miniCardVisaPrivilege -> AccountMiniCardArt.CreditVisaPrivilege
                            in MiniCardArtLists.miniCardMastercard -> AccountMiniCardArt.CreditMastercard
                            in MiniCardArtLists.miniCardMastercardAdapta -> AccountMiniCardArt.CreditVisaUSDAdapta
                            in MiniCardArtLists.miniCardMastercardBusiness -> AccountMiniCardArt.CreditMastercardCostcoBusiness

                            // Otherwise fall back to the card brand
                            else -> {
                                // This is reached only when no list contains the full name.
                                if (account.isVisaCard()) {
                                    AccountMiniCardArt.CreditVisaDividendSelect
                                } else if (account.isMasterCard()) {
                                    AccountMiniCardArt.CreditMastercard
                                } else {
                                    AccountMiniCardArt.Default
                                }

                            }
                        }
                    }
                    else -> {
                        // Accounts that are neither deposit accounts nor credit cards end here.
                        AccountMiniCardArt.Default
                    }
                }
            }
    }
}
