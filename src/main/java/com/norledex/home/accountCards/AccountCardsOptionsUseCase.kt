/*
 * Works out which actions an account card offers: an optional primary action, a map of status
 * banners keyed by status type, and a list of tertiary actions, each tied to the account id. The
 * invoke operator picks one branch by account kind, in a fixed order: credit cards, then accounts
 * that can send money, then other eligible deposit, chequing or dormant accounts, then PLC
 * accounts with card data. Each option is gated by feature flags, the brand check, the user's
 * segment and the warm-card flag. The Google Pay setting is read once at construction and reused
 * when building banners. A separate debit option list is built from CardInfo alone.
 */
package com.norledex.home.accountCards

import androidx.annotation.VisibleForTesting

import com.norledex.android.mobi.banking.integration.BankingRulesIntegration
import com.norledex.android.mobi.banking.integration.rules.CustomerRules
import com.norledex.android.mobi.banking.managecards.models.CardInfo
import com.norledex.common.FeatureCheckerUseCase
import com.norledex.common.SimpliiBrandProviderUseCase
import com.norledex.data.GlobalMoneyTransferUseCase
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.models.AccountQuickDetails
import com.norledex.ebanking.models.User
import com.norledex.ebanking.models.config.RolloutServices.Feature
import com.norledex.ebanking.types.AccountStatusType
import com.norledex.ebanking.types.AccountType
import com.norledex.ebanking.types.Capabilities
import com.norledex.ebanking.types.ProductType
import com.norledex.ebanking.types.Segments
import com.norledex.models.AccountCardOptions
import com.norledex.models.AccountCardPrimaryOption
import com.norledex.models.AccountCardSecondaryOption
import com.norledex.models.AccountCardStatusTypes
import com.norledex.models.AccountCardTertiaryOptions
import com.norledex.models.AccountManageCardData
import com.norledex.tools.system.DeviceArchChecker

import javax.inject.Inject

/**
 * currentUser may be null. Every check on it here uses safe calls. A null user counts as not
 * warm-card and as outside every segment, so tests like "segment != CREDIT_ONLY" pass for a null
 * user.
 */
class AccountCardsOptionsUseCase  @Inject constructor(
    val currentUser: User?,
    val customerRules: CustomerRules,
    val featureChecker: FeatureCheckerUseCase,
    val simpliiBrandProvider: SimpliiBrandProviderUseCase,
    val globalMoneyTransfer: GlobalMoneyTransferUseCase,
    val bankingRulesIntegration: BankingRulesIntegration

) {
    /**
     * Read once in init and never refreshed, so the Activated banner follows the rule's value at
     * construction for the life of this instance.
     */
    private val googlePayEnabled: Boolean

    companion object {
        /**
         * True for active deposit accounts whose product type is UNKNOWN, for any CHEQUING
         * product, and for any dormant account whatever its status. For example, an inactive
         * dormant savings account still qualifies through the last operand.
         */
        private fun isEligibleForCardOptions(account: Account) =
            (account.isDepositAccount() && account.product.productType == ProductType.UNKNOWN && account.status == AccountStatusType.ACTIVE
                    ) || account.product.productType == ProductType.CHEQUING || account.isDormantAccount

        /**
         * Returns an empty map unless the account is dormant. In that case there is a single
         * Dormant entry whose option has no card number and no extra data.
         */
        private fun dormantOptions(account: Account) =
            mutableMapOf<AccountCardStatusTypes, Pair<MutableList<Triple<String, String?, AccountCardSecondaryOption>>, Any?>>().apply {
                if (account.isDormantAccount) {
                    put(AccountCardStatusTypes.Dormant, Pair(mutableListOf(Triple(account.id, null, AccountCardSecondaryOption.Dormant)), null))
                }
            }
    }

    /**
     * Every condition must hold: the SimpliiFlinks flag, the Simplii brand, a non-dormant account,
     * the EFT_TRANSFER capability, and either card-option eligibility or a HISA account. A dormant
     * account qualifies for isEligibleForCardOptions but never passes here.
     */
    fun canSendMoney(account : Account) = featureChecker.invoke("SimpliiFlinks") && simpliiBrandProvider.invoke() && !account.isDormantAccount && account.capabilities.contains(Capabilities.EFT_TRANSFER) && (isEligibleForCardOptions(account) || account.isHISAAccount)

    /**
     * Options appear in the order they are added. Dormant accounts get an empty list.
     */
    fun buildTertiaryOptions(account: Account) = mutableListOf<Pair<String, AccountCardTertiaryOptions>>().apply {
        if(!account.isDormantAccount) {
            val canSendTransfer = account.canTransferFrom()
            // Transfer-from takes precedence, so at most one transfer option is added.
            // TransferFundsTo is offered only when the account cannot transfer from. Both require
            // the TransferFunds flag and a user who is not warm-card.
            if (canSendTransfer && featureChecker.invoke("TransferFunds") && currentUser?.customerInfo?.isWarmCard != true) {
                this.add(Pair(account.id, AccountCardTertiaryOptions.TransferFundsFrom))
            }else if(account.canTransferTo() && featureChecker.invoke("TransferFunds") && currentUser?.customerInfo?.isWarmCard != true) {
                this.add(Pair(account.id, AccountCardTertiaryOptions.TransferFundsTo))
            }

            if(canSendMoney(account)) {
                this.add(Pair(account.id, AccountCardTertiaryOptions.SendMoney))
            }

            if (account.canPayBills() && featureChecker.invoke("PayABill") && currentUser?.customerInfo?.isWarmCard != true) {
                this.add(Pair(account.id, AccountCardTertiaryOptions.PayBills))
            }

            // TalvoLor is withheld on x86_64 devices even when the account and feature allow it.
            if (account.canTalvoLor() && featureChecker.invoke("TalvoLor") && !DeviceArchChecker.isX86_64()) {
                this.add(Pair(account.id, AccountCardTertiaryOptions.TalvoLor))
            }
            // Depends only on the global transfer use case, not on the account, so every
            // non-dormant account that reaches this point gets it when that check passes.
            if (globalMoneyTransfer.invoke()) {
                this.add(Pair(account.id, AccountCardTertiaryOptions.GlobalTransfer))
            }
            if (shouldShowManageMyCard(account)) {
                this.add(Pair(account.id, AccountCardTertiaryOptions.ManageMyCard))
            }
            // Checks AccountType, not the product type used for eligibility. It also needs the
            // debit PIN flag and a customer who is not small business.
            if (account.type == AccountType.CHEQUING && isDebitChoosePinFeatureEnabled() && !customerRules.isSmallBusiness()) {
                this.add(Pair(account.id, AccountCardTertiaryOptions.ChoosePin))
            }
        }
    }.toList()

    /**
     * Branches are tried top to bottom and the first match wins, so a credit card never reaches
     * the debit branches. The result is null when no branch matches, or when the PLC branch finds
     * no PIN action.
     */
    operator fun invoke(account : Account, cardInfo: CardInfo? = null) : AccountCardOptions? = when {
        // credit
        account.isCreditCard() -> {
            // Under the Simplii brand the only primary action is PayBill. It needs the PayABill
            // flag, a segment other than CREDIT_ONLY, and a user who is not warm-card; otherwise
            // there is no primary action.
            val primaryOption = if(simpliiBrandProvider.invoke()) {
                if (featureChecker.invoke("PayABill") && currentUser?.segment != Segments.CREDIT_ONLY) {
                    if (currentUser?.customerInfo?.isWarmCard != true) {
                        Pair(account.id, AccountCardPrimaryOption.PayBill)
                    } else {
                        null
                    }
                } else {
                    null
                }
            }else {
                when {
                    // The !! is reached only after the segment has matched one of three values,
                    // which requires a non-null currentUser.
                    featureChecker.invoke("LinkAccount") && account.canLinkAccount() && (currentUser?.segment == Segments.IMPERIAL_SERVICE || currentUser?.segment == Segments.PERSONAL_BANKING || currentUser?.segment == Segments.PRIVATE_WEALTH) && !currentUser!!.customerInfo.isWarmCard -> Pair(account.id, AccountCardPrimaryOption.LinkAccount)
                    featureChecker.invoke("TransferFunds") && currentUser?.segment != Segments.CREDIT_ONLY && currentUser?.customerInfo?.isWarmCard != true && account.canTransferTo() -> Pair(account.id, AccountCardPrimaryOption.PayCard)
                    // Catches the TransferFunds cases the arm above rejected. A warm-card user
                    // gets nothing. A non-warm user whose card cannot receive transfers gets
                    // PayCardNoTransferTo. For example, flag on, personal segment, not warm,
                    // canTransferTo false: the arm above fails and this arm yields
                    // PayCardNoTransferTo.
                    featureChecker.invoke("TransferFunds") && currentUser?.segment != Segments.CREDIT_ONLY ->
                        when {
                            currentUser?.customerInfo?.isWarmCard == true -> null
                            !account.canTransferTo() -> Pair(account.id, AccountCardPrimaryOption.PayCardNoTransferTo)
                            else -> null
                        }
                    else -> null
                }
            }
            // Under the Simplii brand a credit card gets no tertiary options.
            val tertiaryOptions  = mutableListOf<Pair<String, AccountCardTertiaryOptions>>().apply {
                if(!simpliiBrandProvider.invoke()) {
                    if (account.canTransferFrom() && featureChecker.invoke("TransferFunds") && currentUser?.segment != Segments.CREDIT_ONLY && currentUser?.customerInfo?.isWarmCard != true) {
                        this.add(Pair(account.id, AccountCardTertiaryOptions.TransferFundsTo))
                    }
                    // Lock and unlock are mutually exclusive because they key off BLOCKED and
                    // UNBLOCKED. Any other status gets neither.
                    if (account.details.creditCardStatus == AccountQuickDetails.CreditCardStatus.BLOCKED && featureChecker.invoke("lockUnlockCard")) {
                        this.add(Pair(account.id, AccountCardTertiaryOptions.UnlockCard))
                    }
                    if (account.details.creditCardStatus == AccountQuickDetails.CreditCardStatus.UNBLOCKED && featureChecker.invoke("lockUnlockCard")) {
                        this.add(Pair(account.id, AccountCardTertiaryOptions.LockCard))
                    }
                    // Offered for every status except LOST_STOLEN, including BLOCKED, as long as
                    // the flag is on.
                    if (account.details.creditCardStatus != AccountQuickDetails.CreditCardStatus.LOST_STOLEN && featureChecker.invoke(
                            "replaceLostStolenCard"
                        )
                    ) {
                        this.add(Pair(account.id, AccountCardTertiaryOptions.ReportLostStolen))
                    }
                    val details = account.details
                    val replaceDamageCardFeatureEnabled =
                        featureChecker.invoke(
                            "replaceDamagedCard",
                            Feature.REPLACE_DAMAGED_CARD
                        )
                    // Needs the damaged-card flag and a PRIMARY or AUTHORIZED cardholder, but
                    // primary holders on business-liability cards are excluded. Example: business
                    // plus AUTHORIZED is shown, business plus PRIMARY is hidden, personal plus
                    // PRIMARY is shown. Null details leave cardHolderType null, so the option is
                    // hidden.
                    if (!(details?.liabilityType == AccountQuickDetails.LiabilityType.BUSINESS && details.cardHolderType == AccountQuickDetails.CardHolderType.PRIMARY) && replaceDamageCardFeatureEnabled && (details?.cardHolderType == AccountQuickDetails.CardHolderType.PRIMARY || details?.cardHolderType == AccountQuickDetails.CardHolderType.AUTHORIZED)) {
                        this.add(Pair(account.id, AccountCardTertiaryOptions.ReplaceDamage))
                    }
                    if (shouldShowCreditCardProductSwitch(account)) {
                        this.add(Pair(account.id, AccountCardTertiaryOptions.CreditCardProductSwitch))
                    }
                    if (isCreditChoosePinFeatureEnabled()) {
                        this.add(Pair(account.id, AccountCardTertiaryOptions.ChoosePin))
                    }

                }
            }.toList()
            // Banners for credit come from the same builder used elsewhere, so lock, lost or
            // stolen, activation, damage and PIN states appear here as secondary options.
            val secondaryOptions = secondaryOptionsForCredit(account, cardInfo)
            AccountCardOptions(primaryOption, secondaryOptions.asCardSecondaryOptions(), tertiaryOptions)
        }
        // debit
        canSendMoney(account) -> {
            // Accounts that can send money always get AddMoney. HISA accounts get null tertiary
            // options rather than an empty list.
            val primaryOption = Pair(account.id, AccountCardPrimaryOption.AddMoney)
            val tertiaryOptions = if (!account.isHISAAccount) buildTertiaryOptions(account) else null
            val secondaryOptions = dormantOptions(account)
            AccountCardOptions(primaryOption, secondaryOptions.asCardSecondaryOptions(), tertiaryOptions)
        }

        !canSendMoney(account) && isEligibleForCardOptions(account) -> {
            val primaryOption = when {
                // SendMoney is withheld for dormant accounts, for the three small-business
                // segments and for warm-card users. It also needs the InteractTransfer flag and
                // canEmtFrom. Otherwise there is no primary action, but tertiary options and
                // banners are still built.
                !account.isDormantAccount && featureChecker.invoke("InteractTransfer")
                        && account.canEmtFrom() && currentUser?.segment != Segments.SMALL_BUSINESS_CO_SIGNATORY &&
                        currentUser?.segment != Segments.SMALL_BUSINESS_DELEGATE && currentUser?.segment != Segments.SMALL_BUSINESS_UNKNOWN &&
                        currentUser?.customerInfo?.isWarmCard != true -> Pair(account.id, AccountCardPrimaryOption.SendMoney)
                else -> null
            }
            val tertiaryOptions = buildTertiaryOptions(account)
            val secondaryOptions = dormantOptions(account)
            AccountCardOptions(primaryOption, secondaryOptions.asCardSecondaryOptions(), tertiaryOptions)
        }
        // PLC accounts get only a ChoosePin banner, with no primary or tertiary options. The
        // simple-selection check runs first. The two checks cannot both hold, since one needs
        // countDown null and the other needs it non-empty.
        account.isPlcAccount() && cardInfo != null && isCreditChoosePinFeatureEnabled() -> {
            if (isSimplePinSelectionRequired(cardInfo)) {
                val secondaryOptions =
                    mutableMapOf<AccountCardStatusTypes, Pair<MutableList<Triple<String, String?, AccountCardSecondaryOption>>, Any?>>()
                secondaryOptions[AccountCardStatusTypes.ChoosePin] =
                    Pair(
                        mutableListOf(
                            Triple(
                                account.id,
                                cardInfo.cardNumber,
                                AccountCardSecondaryOption.ChoosePin
                            )
                        ), null
                    )
                // The first-time PIN case carries no extra data on the banner.
                AccountCardOptions(secondaryOptions = secondaryOptions.asCardSecondaryOptions())
            } else if (isFourteenDayPinActionRequired(cardInfo)) {
                val secondaryOptions =
                    mutableMapOf<AccountCardStatusTypes, Pair<MutableList<Triple<String, String?, AccountCardSecondaryOption>>, Any?>>()
                secondaryOptions[AccountCardStatusTypes.ChoosePin] =
                    Pair(
                        mutableListOf(
                            Triple(
                                account.id,
                                cardInfo.cardNumber,
                                AccountCardSecondaryOption.ChoosePin
                            )
                        ), cardInfo.countDown
                    )
                // Here the banner carries cardInfo.countDown as extra data, for example "14". It
                // still offers ChoosePin, whereas the credit builder offers ReadInstructions and
                // Dismiss for the same state.
                AccountCardOptions(secondaryOptions = secondaryOptions.asCardSecondaryOptions())
            } else {
                null
            }
        }
        else -> null
    }

    @VisibleForTesting
    fun isCreditChoosePinFeatureEnabled(): Boolean {
        // Checked on every call rather than cached, so flag changes show on the next build of
        // options.
        return featureChecker.invoke("CreditPin", Feature.CREDIT_PIN)
    }

    @VisibleForTesting
    fun isDebitChoosePinFeatureEnabled(): Boolean {
        return featureChecker.invoke("debitPin", Feature.DEBIT_PIN)
    }

    @VisibleForTesting
    fun isDebitLockCardFeatureEnabled(): Boolean {
        return featureChecker.invoke("debitLock", Feature.DEBIT_LOCK)
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun isFourteenDayPinActionRequired(cardInfo: CardInfo): Boolean {
        // True only for a non-empty countDown other than "0". The "?: true" fallback applies only
        // when countDown is null, and then the first operand is already false. Examples: null is
        // false, "" is false, "0" is false, "5" is true.
        return cardInfo.countDown.isNullOrEmpty().not() && cardInfo.countDown?.equals("0")?.not() ?: true
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun isSimplePinSelectionRequired(cardInfo: CardInfo): Boolean {
        // Requires pinChangeType to be exactly "N", case-sensitive, and no countdown. Any
        // countdown value, even "0", rules it out.
        return cardInfo.pinChangeType.equals("N") && cardInfo.countDown == null
    }

    /**
     * Each banner goes under its own status key, so each key appears at most once. Under the
     * Simplii brand the map is empty. Inside run, creditCardStatus, blockedDate and lostStolenDate
     * refer to account.details.
     */
    fun secondaryOptionsForCredit(account : Account, cardInfo: CardInfo? = null): Map<AccountCardStatusTypes, Pair<List<Triple<String, String?, AccountCardSecondaryOption>>, Any?>> = account.details.run {
        mutableMapOf<AccountCardStatusTypes, Pair<List<Triple<String, String?, AccountCardSecondaryOption>>, Any?>>().apply {
            if(!simpliiBrandProvider.invoke()) {
                if (account.isNotAuthorizedUser()) {
                    // The NotAuthorized banner has no actions and no extra data.
                    put(AccountCardStatusTypes.NotAuthorized, Pair(mutableListOf(), null))
                }
                if (creditCardStatus == AccountQuickDetails.CreditCardStatus.BLOCKED) {
                    // The Locked banner is added for every BLOCKED card, with an empty action list
                    // if both flags are off. The blocked date rides along as extra data.
                    put(AccountCardStatusTypes.Locked, mutableListOf<Triple<String, String?, AccountCardSecondaryOption>>().apply {
                        if (featureChecker.invoke("lockUnlockCard")) {
                            add(Triple(account.id, cardInfo?.cardNumber, AccountCardSecondaryOption.UnlockCard))
                        }
                        if (featureChecker.invoke("replaceLostStolenCard")) {
                            add(Triple(account.id, cardInfo?.cardNumber, AccountCardSecondaryOption.ReportLostStolen))
                        }
                    } to blockedDate)
                }
                if (creditCardStatus == AccountQuickDetails.CreditCardStatus.LOST_STOLEN)
                    // Lost or stolen cards get a banner with no actions, carrying the date it was
                    // reported.
                    put(AccountCardStatusTypes.LostStolen, Pair(mutableListOf(), lostStolenDate))
                if (account.hasBeenActivated) {
                    // The Activated entry is added for every activated account. Its action list is
                    // empty when Google Pay setup is off.
                    put(AccountCardStatusTypes.Activated,
                        showGooglePaySecondaryData(account, cardInfo)
                    )
                }
                if (account.hasBeenReplaceDamaged) {
                    put(AccountCardStatusTypes.Damaged, Pair(mutableListOf(), null))
                }
                // The credit PIN flag gates both PIN banners. With no cardInfo, no PIN banner is
                // produced.
                if (cardInfo != null && isCreditChoosePinFeatureEnabled()) {
                    if (isSimplePinSelectionRequired(cardInfo)) {
                        put(
                            AccountCardStatusTypes.ChoosePin,
                            Pair(
                                mutableListOf(
                                    Triple(
                                        account.id,
                                        cardInfo.cardNumber,
                                        AccountCardSecondaryOption.ChoosePin
                                    )
                                ), null
                            )
                        )
                    } else if (isFourteenDayPinActionRequired(cardInfo)) {
                        // When the countdown is running, the banner offers ReadInstructions then
                        // Dismiss and carries the countdown value as extra data.
                        put(
                            AccountCardStatusTypes.ChoosePin,
                            Pair(
                                mutableListOf(
                                    Triple(
                                        account.id,
                                        cardInfo.cardNumber,
                                        AccountCardSecondaryOption.ReadInstructions
                                    ),
                                    Triple(
                                        account.id,
                                        cardInfo.cardNumber,
                                        AccountCardSecondaryOption.Dismiss
                                    )
                                ), cardInfo.countDown
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Options are returned in order: ChoosePin, ReadInstructions, then lock state.
     * ReadInstructions depends only on the countdown, not on the debit PIN flag.
     */
    fun secondaryOptionsForDebit(cardInfo: CardInfo) = mutableListOf<AccountManageCardData.AccountDebitOptions>().apply {
        if (isDebitChoosePinFeatureEnabled() && isSimplePinSelectionRequired(cardInfo)) {
            add(AccountManageCardData.AccountDebitOptions.ChoosePin)
        }
        if (isFourteenDayPinActionRequired(cardInfo)) {
            add(AccountManageCardData.AccountDebitOptions.ReadInstructions)
        }
        // Any non-empty lockDate counts as locked. The lock flag only decides whether the option
        // is actionable Unlock or the plain Locked state.
        if (!cardInfo.lockDate.isNullOrEmpty()) {
            add(
                if (isDebitLockCardFeatureEnabled()) {
                    AccountManageCardData.AccountDebitOptions.Unlock
                } else {
                    AccountManageCardData.AccountDebitOptions.Locked
                }
            )
        }
    }

    @VisibleForTesting
    fun shouldShowManageMyCard(account: Account): Boolean {
        // Requires the MANAGE_DEBIT_CARD capability, matched by its code. Either of the two menu
        // flags is enough. Credit-only and small-business customers are excluded.
        return account.hasCapability(Capabilities.MANAGE_DEBIT_CARD.code) && (featureChecker.invoke("evvaVel", Feature.MMC_MENU) || featureChecker.invoke("managecards", Feature.MMC_MENU)) && !customerRules.isCreditOnly() && !customerRules.isSmallBusiness()
    }

    @VisibleForTesting
    fun shouldShowCreditCardProductSwitch(account: Account): Boolean {
        // Both the capability and the CreditCardProductSwitch flag are required.
        return account.hasCapability(Capabilities.CREDIT_CARD_PRODUCT_SWITCH) && featureChecker.invoke("CreditCardProductSwitch")
    }

    init {
        // Runs after the constructor properties are set, so bankingRulesIntegration is available.
        // This is the only assignment of googlePayEnabled.
        googlePayEnabled = bankingRulesIntegration.creditCardAccountRules.shouldShowSetupGooglePay()
    }

    /**
     * Returns a single Activated option when Google Pay setup is enabled, otherwise an empty list.
     * The card number may be null when no cardInfo is passed, and the extra data is always null.
     */
    fun showGooglePaySecondaryData(account: Account, cardInfo: CardInfo?) : Pair<List<Triple<String, String?, AccountCardSecondaryOption>>, Any?> {
        val secondaryOptions = if (googlePayEnabled) {
            mutableListOf(
                Triple(account.id, cardInfo?.cardNumber, AccountCardSecondaryOption.Activated)
            )
        } else mutableListOf()
        return secondaryOptions to null
    }
}

/**
 * The options built here carry a card number that may be null; the card model types them with the
 * banner's own nullability, so they are handed over as the model's map type.
 */
@Suppress("UNCHECKED_CAST")
private fun Map<AccountCardStatusTypes, Pair<List<Triple<String, String?, AccountCardSecondaryOption>>, Any?>>.asCardSecondaryOptions() =
    this as Map<AccountCardStatusTypes, Pair<List<Triple<String, String, AccountCardSecondaryOption?>>?, Any?>?>
