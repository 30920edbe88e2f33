/*
 * Turns the customer's accounts, ghost accounts, managed cards, an insight widget and reward
 * points into one ordered list of home-screen items. The use case reads five repository flows once
 * at construction; invoking it combines their latest values and rebuilds the whole list in
 * buildEither on every emission. Items are grouped by display category and the groups are sorted.
 * Each group then becomes a header, sectional banners, account cards, a total balance line,
 * digital presentments and ghost cards, with Investments split into registered and non-registered
 * parts. A Left accounts result is passed through unchanged.
 */
package com.norledex.home.accountCards

import androidx.annotation.OpenForTesting
import androidx.compose.runtime.internal.StabilityInferred
import com.norledex.accounts.data.AccountsRepository
import com.norledex.aem.models.ghostaccount.GhostAccount
import com.norledex.aem.models.ghostaccount.GhostAccountLocation
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.android.mobi.banking.managecards.models.CardInfo
import com.norledex.android.mobi.banking.managecards.repository.ManageCardRepository
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.common.AccountMiniCardArtMappingUseCase
import com.norledex.common.FeatureCheckerUseCase
import com.norledex.common.SimpliiBrandProviderUseCase
import com.norledex.data.AccountCreditCardRepository
import com.norledex.data.WelviLiaRepository
import com.norledex.ebanking.managers.ErrorManager
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.models.Accounts
import com.norledex.ebanking.models.AccountsMetaData
import com.norledex.ebanking.models.Categorization
import com.norledex.ebanking.models.accounts.managemycard.activatecard.ActivateCardParameters
import com.norledex.ebanking.models.config.solutions.SolutionLink
import com.norledex.ebanking.types.AccountGroupType
import com.norledex.models.AccountCategoryDisplay
import com.norledex.models.AccountCategoryDisplay.DepositAccount
import com.norledex.models.AccountCategoryDisplay.Investments
import com.norledex.models.AccountCategoryDisplay.LendingAccounts
import com.norledex.models.AccountCategoryDisplay.None
import com.norledex.models.AccountCompositeData
import com.norledex.models.AccountCompositeData.AccountCardData
import com.norledex.models.AccountCompositeData.AccountHeader
import com.norledex.models.AccountCompositeData.ContextualInsightWidget
import com.norledex.models.AccountCompositeData.DigitalPresentmentsData
import com.norledex.models.AccountCompositeData.GhostAccountCardData
import com.norledex.models.AccountGlobalErrorCodes
import com.norledex.models.AccountManageCardData
import com.norledex.models.AccountRewardPoints
import com.norledex.models.AccountSectionalHeaderType
import com.norledex.models.ContextualInsightsWidget
import com.norledex.tools.basic.CurrencyUtils
import com.norledex.tools.basic.LocaleUtils
import com.norledex.tools.core.Either
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import javax.inject.Inject
import javax.inject.Named

/**
 * The first four repositories are used only to obtain flows in the property initializers below.
 * The remaining dependencies are kept for the per-emission work. A null drawerItems makes
 * isInvestorsEdgeVisible false.
 */
@StabilityInferred(parameters = 0)
class AccountCardDataUseCase @Inject constructor(
    accountsRepository: AccountsRepository,
    manageCardsRepository: ManageCardRepository,
    welviLiaRepository: WelviLiaRepository,
    accountCreditCardRepository: AccountCreditCardRepository,

    private val accountMiniCardArtMappingUseCase: AccountMiniCardArtMappingUseCase,
    private val accountCardsOptions : AccountCardsOptionsUseCase,
    private val productUseCase: DebitCardProductUseCase,
    private val featureCheckerUseCase: FeatureCheckerUseCase,
    private val simpliiBrandProviderUseCase: SimpliiBrandProviderUseCase,
    @Named("drawerItems")
    private val drawerItems : ArrayList<SolutionLink>?,
    private val sessionInfo: SessionInfo,
    private val errorManager: ErrorManager,
) {
    /**
     * Null account results are dropped here, so combine produces nothing until the first non-null
     * accounts value arrives.
     */
    private val accountsFlow = accountsRepository.getAccounts().filterNotNull()
    private val ghostAccountsFlow = accountsRepository.getGhostAccounts()
    private val cardsInfoState = manageCardsRepository.cardsInfo
    private val contextualInsightsWidgetFlow = welviLiaRepository.contextualInsightsWidgetFlow
    private val accountsPointsFlow = accountCreditCardRepository.accountsPointsFlow

    /**
     * combine emits nothing until each of the five flows has emitted at least once. After that, a
     * new value from any one of them re-runs buildEither with the latest values of the others, so
     * the result is a fresh full list each time.
     */
    operator fun invoke(): Flow<Either<Problems, List<AccountCompositeData>>> {
        return combine(
            accountsFlow,
            ghostAccountsFlow,
            cardsInfoState,
            contextualInsightsWidgetFlow,
            accountsPointsFlow,
            ::buildEither
        )
    }

    /**
     * list2 holds the ghost accounts, and null counts as empty. list1 holds the managed cards.
     * list holds the reward points, which only real account cards consume.
     */
    private suspend fun buildEither(
        either: Either<Problems, Accounts>,
        list2: List<GhostAccount>?,
        list1: List<CardInfo>,
        widget: ContextualInsightsWidget?,
        list: List<AccountRewardPoints>?
    ): Either<Problems, List<AccountCompositeData>> {
        when (either) {
            is Either.Right -> {
                val accounts = either.value

                val listData =  mutableListOf<AccountCompositeData>()
                // External accounts are left out. The mixed list holds Account, GhostAccount and
                // CardInfo items, so the grouping below branches on the runtime type.
                val mixedList = accounts.accountsList.filter {
                    !it.isExternal
                } + (list2 ?: emptyList()) + (list1)

                val groupedData = mixedList.groupBy {
                    when (it) {
                        is CardInfo -> {
                            // Because && short-circuits, the card is stored in the session only
                            // when its number equals the customer id. The flag is true only if
                            // that call also returns true.
                            val isDepositFlag =
                                it.cardNumber == sessionInfo.user?.customerInfo?.id && sessionInfo.addToSession("LOGIN_CARD_INFO",
                                    it)
                            // The card is mutated in place on every rebuild.
                            // createAccountSectionalHeader later reads cardProduct to get the
                            // localized product name.
                            it.cardProduct = productUseCase.getCardProductType(it.productSubTypeCode)

                            categoryDisplayForManageCard(
                                it, accounts.accountsList, isDepositFlag
                            )

                        }

                        is Account -> accountCategoryDisplay(it.categorization)

                        is GhostAccount -> ghostAccountCategoryDisplay(it.location)

                        else -> AccountCategoryDisplay.None
                    }
                }

                // The first key is false for mixed or multi-item groups and true for a lone ghost
                // account, and false sorts first. For example, a DepositAccount group holding one
                // ghost account comes after a CreditAccount group holding two accounts, whatever
                // their category order.
                val list3 = groupedData.toList()
                    // groups holding only a ghost account go last, the rest are ordered by category
                    .sortedWith(compareBy({
                        it.second.size == 1 && it.second[0] is GhostAccount
                    }, { it.first }))

                // Investments gets its own builder so that registered and non-registered accounts
                // each receive a separate total balance line.
                list3.forEach { pair ->
                    listData += if (pair.first == Investments){
                        buildInvestments(
                            pair.first,
                            pair.second,
                            accounts,
                            list1,
                            list,
                        )
                    } else {
                         // Ghost cards are added last, so they always follow the real accounts and
                         // the total line of the same category.
                         mutableListOf<AccountCompositeData>().apply {
                             add(AccountCompositeData.AccountHeader(pair.first))
                             addAll(createAccountSectionalHeader(sessionInfo, pair.first, pair.second))
                             addAll(
                                 createAccountCardForNonGhostAccounts(
                                     pair.second, list1, list
                                 )
                             )
                             addAll(
                                 createTotalBalanceLine(
                                     pair.first,
                                     pair.second.filterIsInstance<Account>(),
                                     accounts.accountsMetaData
                                 )
                             )
                             // Only the DepositAccount group gets a presentments item here. Every
                             // other category except None returns an empty list, and a None group
                             // gets the fallback header described at the end.
                             addAll(createDigitalPresentments(
                                 accounts, pair.first
                             )
                             )
                             addAll(
                                 createAccountCardForGhostAccounts(
                                     pair.second, list1
                                 )
                             )
                         }

                    }
                }

                // insert Contextual Insight widget before the third account header, or at the end when there are fewer headers
                when {
                    widget != null -> {
                        // Example: with headers at positions 0, 4 and 9, the loop records 9, so
                        // the widget takes position 9 and the third header moves to 10. The
                        // headerCount > 2 check means indexToInsert is always set before add, so
                        // -1 is never used as an index.
                        val headerCount = listData.count { it is AccountCompositeData.AccountHeader }
                        if (headerCount > 2) {
                            var accountHeaderCount = 0
                            var indexToInsert = -1
                            listData.forEachIndexed { index, compositeData ->
                                if (compositeData is AccountCompositeData.AccountHeader && accountHeaderCount < 3) {
                                    ++accountHeaderCount
                                    if (accountHeaderCount == 3) indexToInsert = index
                                }
                            }
                            listData.add(indexToInsert, ContextualInsightWidget(widget))
                        } else {
                            listData.add(ContextualInsightWidget(widget))
                        }
                    }
                }

                // When no deposit account exists, this appends a DepositAccount header plus
                // presentments for all accounts at the very end. Otherwise it adds nothing,
                // because the deposit block already carried them.
                listData.addAll(createDigitalPresentments(accounts, None))
                // Error items are added after the widget and the presentments, so they always
                // close the list.
                listData.addAll(createGlobalErrorList(accounts))
                return (Either.Right(listData))
            }
            else -> return (either as Either.Left)
        }
    }

    /**
     * The Investments group can hold only Account items, since neither the card nor the ghost
     * mapping ever returns Investments. mapNotNull therefore just narrows the type.
     */
    private suspend fun buildInvestments(
        key: AccountCategoryDisplay,
        value: List<Any>,
        accounts: Accounts,
        list1: List<CardInfo>,
        list: List<AccountRewardPoints>?,
    ): MutableList<AccountCompositeData> {
        val investmentAccounts = value.mapNotNull { toAccount(it) }
        val registeredInvestment = investmentAccounts.filter { account -> account.categorization?.category == AccountGroupType.REGISTERED_INVESTMENTS.code }
        val registeredAccountNumbers = registeredInvestment.map { account -> account.number }
        val nonRegisteredInvestment = investmentAccounts.filter { account -> account.categorization?.category == AccountGroupType.NON_REGISTERED_INVESTMENTS.code }
        val nonRegisteredAccountNumbers = nonRegisteredInvestment.map { account -> account.number }

        return mutableListOf<AccountCompositeData>().apply {
            add(AccountCompositeData.AccountHeader(key))
            addAll(createAccountSectionalHeader(sessionInfo, key, value))
            // Each subgroup receives only the cards whose number matches one of its own accounts,
            // so an account's card lookup cannot pick up a card from the other subgroup.
            addAll(registeredInvestment.mapNotNull { createAccountCompositeData(it, list1.filter{ cardInfo -> cardInfo.cardNumber in  registeredAccountNumbers}, list) })
            // An empty subgroup gets no total line, because createTotalBalanceLine takes the
            // category from the first account.
            addAll(createTotalBalanceLine(key, registeredInvestment, accounts = accounts.accountsMetaData))
            addAll(nonRegisteredInvestment.mapNotNull { createAccountCompositeData(it, list1.filter{ cardInfo -> cardInfo.cardNumber in  nonRegisteredAccountNumbers}, list) })
            addAll(createTotalBalanceLine(key, nonRegisteredInvestment, accounts = accounts.accountsMetaData))
        }
    }

    private fun toAccount(value: Any): Account? = value as? Account

    /**
     * For CREDIT, subCategory "CREDIT_CARD" gives CreditAccount, and any other value, null
     * included, gives LendingAccounts. Both investment codes fall into the single Investments
     * group, which buildInvestments splits again. A null categorization yields None.
     */
    private fun accountCategoryDisplay(categorization: Categorization?) = when (categorization?.category) {
        AccountGroupType.DEPOSIT_ACCOUNTS.code -> AccountCategoryDisplay.DepositAccount
        AccountGroupType.CREDIT.code -> {
            if(categorization?.subCategory == "CREDIT_CARD")
                AccountCategoryDisplay.CreditAccount
            else
                AccountCategoryDisplay.LendingAccounts
        }
        AccountGroupType.REGISTERED_INVESTMENTS.code -> Investments
        AccountGroupType.NON_REGISTERED_INVESTMENTS.code -> Investments
        else -> {
            None
        }
    }

    /**
     * createAccountCompositeData repeats this mapping for ghost cards, so a ghost card's category
     * matches the group it was placed in.
     */
    private fun ghostAccountCategoryDisplay(location: GhostAccountLocation) = when (location) {
        GhostAccountLocation.CREDIT -> AccountCategoryDisplay.CreditAccount
        GhostAccountLocation.DEPOSIT -> AccountCategoryDisplay.DepositAccount
        GhostAccountLocation.LENDING -> AccountCategoryDisplay.LendingAccounts
        else -> None
    }

    /**
     * The rules are tried in order. A card whose number matches a credit-card account is
     * CreditAccount. Otherwise, the login card is LendingAccounts only when a PLC account exists
     * and no deposit account does, and DepositAccount in every other case. Any other card is None.
     */
    private fun categoryDisplayForManageCard(
        it: CardInfo,
        list: List<Account>,
        isDepositFlag: Boolean,
    ): AccountCategoryDisplay = when {
        list.any { account -> account.number == it.cardNumber && account.isCreditCard() } -> {
            AccountCategoryDisplay.CreditAccount
        }

        isDepositFlag -> {
            if (list.any { account -> account.isPlcAccount() }) {
                if (list.any { account -> account.isDepositAccount() }) {
                    AccountCategoryDisplay.DepositAccount
                } else {
                    LendingAccounts
                }
            } else AccountCategoryDisplay.DepositAccount
        }

        else -> {
            None
        }
    }

    /**
     * Ghost cards are built without reward points, since only Account cards read them.
     */
    private fun createAccountCardForGhostAccounts(
        list: List<Any>,
        list1: List<CardInfo>,
    ): List<AccountCompositeData> {
        return list.filterIsInstance<GhostAccount>().mapNotNull {
            createAccountCompositeData(it, list1, null)
        }
    }

    /**
     * Items of any other type in the group, such as CardInfo, are skipped here.
     */
    private fun createAccountCardForNonGhostAccounts(
        list: List<Any>, list1: List<CardInfo>, list2: List<AccountRewardPoints>?,
    ): List<AccountCompositeData> {
        return list.filterIsInstance<Account>().mapNotNull {
            createAccountCompositeData(it, list1, list2)
        }
    }

    /**
     * Builds the banners shown under a category header: a warm-card banner, Dco banners and a
     * manage-card header for the login card.
     */
    private fun createAccountSectionalHeader(
        info: SessionInfo, display: AccountCategoryDisplay, list: List<Any>,
    ): List<AccountCompositeData> {
        val dcoDataList = mutableListOf<AccountCompositeData.AccountSectionalHeader>()
        if (display != None) {
            // The warm banner requires both that simpliiBrandProviderUseCase returns false and
            // that cardStatus is exactly "WARM". It is limited to DepositAccount and CreditAccount
            // groups.
            if ((!simpliiBrandProviderUseCase()) && info.user?.customerInfo?.cardStatus == "WARM") {
                // In case of warm customer we display warm card pinned banner
                if (display == AccountCategoryDisplay.DepositAccount || display == AccountCategoryDisplay.CreditAccount) {
                    // A group made of a single ghost account gets no warm banner.
                    if (list.size != 1 || list[0] !is GhostAccount) {
                        dcoDataList.add(
                            AccountCompositeData.AccountSectionalHeader(
                                headerType = AccountSectionalHeaderType.WarmCard,
                            )
                        )
                    }
                }
            }
            // Each hub product can add a Dco banner, but only a "dep" product for a deposit group
            // or a "cc" product for a credit group, and only when displayBanner is set.
            info.digitalClientOnboardingCaseAssignment?.digitalClientOnboardingHubProducts?.forEach {
                when (display) {
                    AccountCategoryDisplay.DepositAccount -> {
                        if (it.type.equals("dep") && it.displayBanner) dcoDataList.add(
                            AccountCompositeData.AccountSectionalHeader(
                                accountCategory = AccountCategoryDisplay.DepositAccount,
                                headerType = AccountSectionalHeaderType.Dco
                            )
                        )
                    }

                    AccountCategoryDisplay.CreditAccount -> {
                        if (it.type.equals("cc") && it.displayBanner) dcoDataList.add(
                            AccountCompositeData.AccountSectionalHeader(
                                accountCategory = AccountCategoryDisplay.CreditAccount,
                                headerType = AccountSectionalHeaderType.Dco
                            )
                        )
                    }

                    else -> {}
                }
            }
        }
        // distinctBy keeps the first header for each accountCategory value, so several Dco banners
        // for the same category collapse into one. Manage-card headers are added after this step
        // and are not deduplicated.
        val sectionalHeaders = dcoDataList.distinctBy { it.accountCategory }.toMutableList()
        list.forEach {
            if (it is CardInfo && (display == AccountCategoryDisplay.DepositAccount || display == AccountCategoryDisplay.LendingAccounts)) {
                // Only the card whose number equals the customer id gets a manage-card header, and
                // only in DepositAccount or LendingAccounts groups. These are the groups where
                // categoryDisplayForManageCard places the login card.
                val isCurrentDebitCard = ((it).cardNumber) == info.user?.customerInfo?.id
                if (isCurrentDebitCard) sectionalHeaders.add(
                    AccountCompositeData.AccountSectionalHeader(
                        sectionalHeaderData = AccountManageCardData.AccountEvvaVelCardData(
                            it.cardNumber,
                            it.cardProduct?.getLocalizedName(LocaleUtils.isFrenchLocale()),
                            it.productId,
                            it.lockDate,
                            it.countDown,
                            accountCardsOptions.secondaryOptionsForDebit(it)
                        ),
                        headerType = AccountSectionalHeaderType.ManageCard,
                    )
                )
            }
        }

        // sortedBy is stable, so headers of the same type keep the order in which they were added.
        return sectionalHeaders.sortedBy { it.headerType }
    }

    @OpenForTesting
    fun createDigitalPresentments(accountList: Accounts, type: AccountCategoryDisplay): List<AccountCompositeData> {
        val depositList = accountList.accountsList.filter { it.isDepositAccount() }

        return when (type) {
            DepositAccount -> {
                listOf(DigitalPresentmentsData(depositList))
            }
            None -> {
                if (depositList.isNotEmpty()) {
                    listOf<AccountCompositeData>()
                } else listOf(AccountHeader(DepositAccount), DigitalPresentmentsData(accountList.accountsList))
            }
            else -> listOf<AccountCompositeData>()
        }
    }

    private fun createGlobalErrorList(accounts: Accounts): List<AccountCompositeData> {
        // Only problems whose code appears in AccountGlobalErrorCodes become error items, each
        // paired with the message from errorManager. A null problems list gives no items.
        return accounts.problems?.filter { problem -> AccountGlobalErrorCodes.errorCodes().any { it == problem.code } }?.map {
            AccountCompositeData.AccountErrorData(
                it.code,
                errorManager.getApiError(it.code)
            )
        } ?: emptyList()
    }

    /**
     * Returns an AccountCardData for an Account, a GhostAccountCardData for a GhostAccount, and
     * null for anything else. Callers use mapNotNull so that null items drop out. The function
     * also writes the activation and replace flags onto the Account.
     */
    fun createAccountCompositeData(
        it: Any,
        list1: List<CardInfo>,
        list2: List<AccountRewardPoints>?,
    ): AccountCompositeData? = with(it) {
        when (it) {
            is Account -> {
                val accountDisplayName = it.displayAccount
                val accountNumber = it.accountNumber
                val amount = it.formattedBalance.toString()
                val accDescription = it.product.fullName ?: ""
                val additionalCurrencyBalance = it.additionalCurrencyBalance
                val miniCardArt = accountMiniCardArtMappingUseCase(it)
                val selfServiceErrorStatusCode = null
                val isDepositFlag = it.isDepositAccount()
                val isCreditCard = it.isCreditCard()
                val isInvestorsEdgeAccount = (it.isInvestorsEdgeAccount && isInvestorsEdgeVisible())
                val isExternalOrCrossBorderAccount = it.isExternal || it.isCrossBorder()
                val isDormantAccount = it.isDormantAccount
                val isNotAuthorizedUser = it.isNotAuthorizedUser()

                var updatedDepositFlag = false
                val cardNumber = it.number

                // The account counts as activated when the session's activation set holds an entry
                // whose creditCard equals the account number. A missing set leaves the flag false.
                val addCardOptionsName = "KEY_ACTIVATE_CARD_NOTIFICATION_BAR_ACCOUNT_IDS"
                val keyValueParams =
                    sessionInfo.getFromSession(addCardOptionsName) as Set<ActivateCardParameters>?
                if (keyValueParams?.any { temp -> temp.creditCard == cardNumber } == true) {
                    updatedDepositFlag = true
                }
                it.hasBeenActivated = updatedDepositFlag

                val accountId = it.id
                val deleteCardOptionsFlag =
                    sessionInfo.getFromSession("KEY_REPLACE_DAMAGED_CARD_NOTIFICATION_BAR_ACCOUNT_IDS") as Set<String>?
                updatedDepositFlag = deleteCardOptionsFlag?.any { it == accountId } == true
                it.hasBeenReplaceDamaged = updatedDepositFlag

                // Only credit-card accounts look up a card, and they take the first card with an
                // equal number. Every other account passes null to the options use case.
                val associatedDebitCard =
                    if (it.isCreditCard()) list1.firstOrNull { debitCard -> debitCard.cardNumber == it.number } else null
                val secondaryOptions = accountCardsOptions(it, associatedDebitCard)


                val rewardPoints = list2?.firstOrNull { rewardPoints -> rewardPoints.id == it.id }
                // Commas are stripped before formatting, so a points text of 12,500 is passed on
                // as 12500. Missing points or no matching id leave rewardsPoints null.
                val visibleReward = rewardPoints?.points?.displayPointsBalance?.replace(",","")?.let {
                    CurrencyUtils.formatCurrencyNoSymbol(it).toString()
                }
                // For an account where isInvestorsEdgeAccount is true, isActionable follows drawer
                // visibility instead of the account's own isActionable value.
                return AccountCardData(
                    accountId = accountId,
                    accountName = accountDisplayName,
                    accountNumber = accountNumber,
                    accountBalance = amount,
                    accountBalanceAdditionalCurrency = additionalCurrencyBalance,
                    accountOtherBankSectorName = selfServiceErrorStatusCode,
                    isDepositAccount = isDepositFlag,
                    isCreditCard = isCreditCard,
                    isInvestorsEdgeAccount = isInvestorsEdgeAccount,
                    isExternalOrCrossBorderAccount = isExternalOrCrossBorderAccount,
                    isDormant = isDormantAccount,
                    isNotAuthorizedUser = isNotAuthorizedUser,
                    isActionable = if (it.isInvestorsEdgeAccount) isInvestorsEdgeVisible() else it.isActionable,
                    accountProductCode = accDescription,
                    accountMiniCardArt = miniCardArt,
                    accountCardOptions = secondaryOptions,
                    rewardsPoints = visibleReward
                )
            }

            is GhostAccount -> {
                // The ghost card shows the template's body copy in the amount slot and the
                // template link as its learn-more target.
                val learnMoreUrl = it.template.link.localizedValue
                val amount = it.template.bodyCopyText.localizedValue
                val ghostAccountCategoryDisplay = when (it.location) {
                    GhostAccountLocation.CREDIT -> AccountCategoryDisplay.CreditAccount
                    GhostAccountLocation.DEPOSIT -> AccountCategoryDisplay.DepositAccount
                    GhostAccountLocation.LENDING -> AccountCategoryDisplay.LendingAccounts
                    else -> {AccountCategoryDisplay.None}
                }
                return GhostAccountCardData(
                    amount,
                    learnMoreUrl,
                    ghostAccountCategoryDisplay
                )
            }

            else -> {
                return null
            }
        }
    }

    /**
     * Looks at the first drawer link that matches "investorsedge". When there is no match or
     * drawerItems is null, the result is false.
     */
    private fun isInvestorsEdgeVisible() = drawerItems?.firstOrNull { link ->
        link.isMatchingSolutionLink("investorsedge", false)
    }?.isVisible == true

    private fun createTotalBalanceLine(key: AccountCategoryDisplay, value: List<Account>, accounts: AccountsMetaData?): List<AccountCompositeData> {
        // The category comes from the first account, so the caller must pass accounts of one
        // category. An empty list or missing metadata gives no line.
        val code = value.firstOrNull()?.categorization?.category ?: return emptyList()
        val metaData = accounts ?: return emptyList()

        // A deposit category needs more than one counted account, so two deposit accounts produce
        // a line and one does not. An investment category needs at least one. Every other category
        // gets no line.
        val isEligibleForTotalBalanceLine = if (code == AccountGroupType.DEPOSIT_ACCOUNTS.code) {
            numberOfAccountsInCategory(code, value) > 1
        } else (code == AccountGroupType.REGISTERED_INVESTMENTS.code
            || code == AccountGroupType.NON_REGISTERED_INVESTMENTS.code)
            && numberOfAccountsInCategory(code, value) > 0

        if (!isEligibleForTotalBalanceLine) return emptyList()

        val exchangeRate = getCategoryExchangeRate(code, value, metaData)
        val totalBalanceType = getTotalBalanceType(exchangeRate)
        val totalBalance = getCategoryTotalBalance(code, metaData)
        val isNotSimpliiBrand = !simpliiBrandProviderUseCase()

        // When there is no total, the amount falls back to "-". The conversion text is built only
        // when an exchange rate exists, and the brand flag from simpliiBrandProviderUseCase also
        // selects the quick-tip dialog content.
        return listOf(
            AccountCompositeData.TotalBalanceLine(
                category = code,
                amount = totalBalance?.formattedAmount?.toString()?: "-",
                conversion = exchangeRate?.let {
                    getCurrenciesConversionRate(
                        isCibc = isNotSimpliiBrand,
                        totalBalanceType = totalBalanceType,
                        exchangeRate = it
                    )
                },
                labelResourceId = getTotalBalanceLabel(code),
                quickTipAccessibilityContentResourceId = getTotalBalanceQuickTipAccessibilityContent(code),

                quickTipDialogContentResourceId =
                    getTotalBalanceQuickTipDialogContent(
                        isNotSimpliiBrand,
                        key,
                        totalBalanceType
                    )
            )
        )
    }
}
