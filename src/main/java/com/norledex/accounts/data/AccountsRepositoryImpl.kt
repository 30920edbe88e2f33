/*
 * Loads the signed-in user's accounts from the service or the local cache and publishes them
 * through a state flow of Either results, alongside a second flow of promotional "ghost accounts".
 * fetchAccounts is the main entry point: it clears earlier offers, optionally rebuilds ghost
 * accounts, then fetches or reads cached accounts and asks for card points when an
 * ADAPTA_MASTERCARD account is present. Ghost accounts are built in three steps: fetchGhostAccount
 * resolves the mbox names and loads the AEM JSON, targetGhostAccount fires the mbox call and
 * registers an Adobe Optimize callback, and targetRequestProcessor turns each proposition into
 * validated ghost accounts stored in the local source. The three lateinit mbox fields are shared
 * state and must be assigned by fetchGhostAccount before targetGhostAccount reads them.
 */
package com.norledex.accounts.data

import com.adobe.marketing.mobile.optimize.DecisionScope
import com.adobe.marketing.mobile.optimize.Offer
import com.adobe.marketing.mobile.optimize.OptimizeProposition
import com.norledex.accounts.R
import com.norledex.accounts.data.cache.AccountsLocalSource
import com.norledex.accounts.data.service.AccountsService
import com.norledex.aem.converters.GhostAccountDtoConverter
import com.norledex.aem.dtos.ghostaccount.DtoGhostAccount
import com.norledex.aem.helpers.GhostAccountsCacheHelper
import com.norledex.aem.helpers.TransactionCacheHelper
import com.norledex.aem.models.ghostaccount.GhostAccount
import com.norledex.aem.models.ghostaccount.GhostAccountLocation
import com.norledex.android.mobi.banking.base.data.AemContentRepository
import com.norledex.android.mobi.banking.service.asResult
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.android.mobi.banking.service.safeApiCall
import com.norledex.common.SimpliiBrandProviderUseCase
import com.norledex.common.UserSegmentProviderUseCase
import com.norledex.data.AccountCreditCardRepository
import com.norledex.ebanking.SERVICES
import com.norledex.ebanking.converters.AccountsDtoConverter
import com.norledex.ebanking.converters.AccountsMoshiConverter
import com.norledex.ebanking.dtos.DtoBase
import com.norledex.ebanking.helpers.AdobeOptimizeHelper
import com.norledex.ebanking.helpers.AdobePropCallback
import com.norledex.ebanking.integration.SessionInfo
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.models.Accounts
import com.norledex.ebanking.types.AccountType
import com.norledex.target.TargetMboxRequest
import com.norledex.tools.basic.DeepLinkUtils
import com.norledex.tools.core.Either
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Everything fetched is written to localSource, and the flows below are the only way callers see
 * results outside the returning methods.
 */
class AccountsRepositoryImpl(
    private val accountsConverter: AccountsDtoConverter,
    private val accountsService: AccountsService,
    private val localSource: AccountsLocalSource,
    private val userSegmentProviderUseCase: UserSegmentProviderUseCase,
    private val simpliiBrandProviderUseCase: SimpliiBrandProviderUseCase,
    private val aemContentRepository: AemContentRepository,
    private val sessionInfo: SessionInfo,
    private val accountCreditCardRepository: AccountCreditCardRepository
) : AccountsRepository {

    //Cached Accounts data flow
    private val accountsState = MutableStateFlow<Either<Problems, Accounts>?>(null)
    /**
     * Drops nulls, so collectors never see the initial empty state or a null set after an
     * unrecognized result; they keep the last real value instead.
     */
    private val accounts: Flow<Either<Problems, Accounts>> = accountsState.asStateFlow().filterNotNull()
    override fun getAccounts(): Flow<Either<Problems, Accounts>?> = accounts

    //Cached Ghost Accounts data flow
    private val ghostAccountsState = MutableStateFlow<List<GhostAccount>?>(null)
    /**
     * Unlike the accounts flow, nulls pass through here, so collectors learn when ghost accounts
     * were not requested.
     */
    private val ghostAccounts: StateFlow<List<GhostAccount>?> = ghostAccountsState.asStateFlow()
    override fun getGhostAccounts(): Flow<List<GhostAccount>?> = ghostAccounts
    /**
     * Pairs each offer with the ghost account it produced; cleared at the start of every
     * fetchAccounts and filled by addAdobeOffer.
     */
    private val adobeOffers = MutableStateFlow<List<Pair<Offer?, GhostAccount>>>(emptyList())
    /**
     * Reading any of these three before fetchGhostAccount assigns them throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var depositMbox: String
    private lateinit var creditMbox: String
    private lateinit var lendingMbox: String
    private val ghostAccountsJsonPath = "mass-ads.model.json"
    /**
     * Matched as substrings of the mbox name, with deposit checked first, so a name containing
     * both "deposit" and "credit" maps to the deposit location.
     */
    private val depositKeyword = "deposit"
    private val creditKeyword = "credit"
    private val lendingKeyword = "lending"

    /**
     * Reads the raw state so a null state is skipped; a Left passes through unchanged, and a Right
     * keeps only linkable accounts, for example three accounts with one linkable becomes a Right
     * holding one.
     */
    override fun getAccountsForLinking(): Flow<Either<Problems, Accounts>?> = accountsState.mapNotNull {
        when (it) {
            is Either.Right -> it.copy(value = it.value.copy(accountsList = it.value.accountsList.filter { account -> account.canLinkAccount() }))
            else -> it
        }
    }

    /**
     * With no user the method returns before touching any state, so earlier accounts and ghost
     * accounts stay published.
     */
    override suspend fun fetchAccounts(forceRefresh: Boolean, refreshTransactions: Boolean, fetchGhost: Boolean) {
        if (sessionInfo.user == null) {
            return
        }

        // Cleared here so offers from a previous fetch do not mix with the ones the ghost callback
        // adds for this fetch.
        adobeOffers.value = emptyList()

        if (fetchGhost) {
            val segment = userSegmentProviderUseCase()
            val brand = simpliiBrandProviderUseCase.provideBrandName()
            fetchGhostAccount(segment, brand)
        } else {
            // Publishing null tells ghost-account collectors that nothing was requested this time.
            ghostAccountsState.value = null
        }

        if (refreshTransactions) {
            // Sets a shared flag in TransactionCacheHelper rather than refreshing transactions
            // here.
            TransactionCacheHelper.transferStale = true
        }

        // The network is used when forced or when nothing is cached; otherwise the cached list is
        // republished.
        if (forceRefresh || !localSource.areAccountsCached()) {
            val response = safeApiCall { accountsService.fetchAccountsRequest() }
            val result = response.asResult()

            when (result) {
                is Either.Left -> {
                    // A failure replaces any earlier accounts in the state, so collectors see the
                    // problem rather than stale data.
                    accountsState.value = result
                }

                is Either.Right -> {
                    val accounts = accountsConverter.convert(result.value)
                    // The cache is written first because requestAccountPoints reads its list from
                    // localSource.
                    localSource.setAccounts(accounts)
                    requestAccountPoints(localSource.accounts())
                    accountsState.value = Either.right(accounts)
                }

                null -> {
                    // The accounts flow filters this null out, so its collectors keep whatever was
                    // emitted before.
                    accountsState.value = null
                }
            }
        } else {
            // Even on the cached path the points check runs again against the cached list.
            requestAccountPoints(localSource.accounts())
            accountsState.value = Either.right(localSource.accountsModel())
        }
    }

    override suspend fun fetchAccountsBills(forceRefresh: Boolean, refreshTransactions: Boolean): Either<Problems, List<Account>>? {
        fetchAccounts(forceRefresh, refreshTransactions)
        // Reads the value just set by fetchAccounts. If that left the state null, or returned
        // early with no user and no earlier value, the result is null.
        return accountsState.value?.map { value -> value.accountsList.filter { account -> account.canPayBills() } }
    }

    /**
     * Same cache-or-network choice as fetchAccounts, but the result is returned instead of
     * published, and ghost accounts, offers and the transfer flag are left untouched; the cache is
     * still updated on success.
     */
    override suspend fun fetchAndReturnAccounts(forceRefresh: Boolean): Either<Problems, Accounts>? {
        if (forceRefresh || !localSource.areAccountsCached()) {
            val response = safeApiCall { accountsService.fetchAccountsRequest() }
            return when (val result = response.asResult()) {
                is Either.Left -> result
                is Either.Right -> {
                    val accounts = accountsConverter.convert(result.value)
                    localSource.setAccounts(accounts)
                    requestAccountPoints(localSource.accounts())
                    Either.right(accounts)
                }

                null -> {
                    // An unrecognized result gives null, leaving the cache as it was.
                    null
                }
            }
        } else {
            requestAccountPoints(localSource.accounts())
            return Either.right(localSource.accountsModel())
        }
    }

    /**
     * Reads only the local cache, so this returns null until accounts have been fetched at least
     * once.
     */
    override fun getAccount(accountId: String): Account? {
        return localSource.getAccount(accountId)
    }

    /**
     * Only credit cards make a details request; every other account type returns null without a
     * call.
     */
    override suspend fun getAccountDetails(account: Account): Either<Problems, DtoBase>? {
        return when (account.type) {
            AccountType.CREDIT_CARD -> {
                val response = safeApiCall { accountsService.fetchAccountDetailsCredit(account.accountId) }
                // Generic types are erased, so this cast is not checked at runtime.
                @Suppress("UNCHECKED_CAST")
                (response.asResult() as Either<Problems, DtoBase>?)
            }

            else -> null
        }
    }

    /**
     * Comes from the session on SERVICES, not from the injected sessionInfo.
     */
    override fun getFavoriteAccountId(): String? {
        return SERVICES.sessionInfo.userPreferences.defaultAccountId
    }

    /**
     * Returns the live state flow, so collectors receive the clear and every later addition.
     */
    override suspend fun observeAdobeOffer(): Flow<List<Pair<Offer?, GhostAccount>>> {
        return adobeOffers
    }

    /**
     * The mbox call uses the three fields directly, while the callback walks mboxNames; if the
     * callback delivers a null map, nothing is processed and the ghost state is not updated from
     * here.
     */
    private fun targetGhostAccount(mboxNames: ArrayList<String>, responseJson: String) {
        TargetMboxRequest().apply {
            makeMboxCall(
                arrayListOf(
                    depositMbox,
                    creditMbox,
                    lendingMbox
                ),
                false
            )
        }

        AdobeOptimizeHelper.invoke(object : AdobePropCallback {
            override fun updateMap(uncategorizedOuterMap: Map<DecisionScope, OptimizeProposition>?) {
                uncategorizedOuterMap?.let { map ->
                    for (mboxName in mboxNames) {
                        val target = DecisionScope(mboxName)
                        // Each name is looked up separately, so the processor runs, and publishes
                        // ghost state, once per mbox.
                        targetRequestProcessor(target, mboxName, map, responseJson)
                    }
                }
            }

        })

    }

    /**
     * Any failure along the parsing chain is caught and logged, and the ghost state is always
     * republished from localSource at the end, whether or not accounts were added.
     */
    private fun targetRequestProcessor(target: DecisionScope, mboxName: String, map: Map<DecisionScope, OptimizeProposition>, responseJson: String) {
        try {
            if (map.containsKey(target)) {
                val usersRewardProposition: OptimizeProposition? = map[target]
                // first() throws on an empty offer list, which the catch below absorbs.
                var offer: Offer? = usersRewardProposition?.offers?.first()

                offer?.content?.toString()?.let { adobeOfferJsonString ->
                    if (adobeOfferJsonString.isNotEmpty()) {

                        val accountsConverter = AccountsMoshiConverter

                        // The parsed identifiers give the JSON member to pick out of the AEM
                        // response and the template id for conversion.
                        accountsConverter.convertGhostAccountIdentifiersJson(adobeOfferJsonString)?.let { ghostAccountIdentifiers ->


                            val location: String = when {
                                mboxName.contains(depositKeyword) -> {
                                    "ghost-account-deposit"
                                }

                                mboxName.contains(creditKeyword) -> {
                                    "ghost-account-credit"
                                }

                                mboxName.contains(lendingKeyword) -> {
                                    "ghost-account-lending"
                                }

                                else -> {
                                    ""
                                }
                            }

                            // A response that is not a JSON object throws ClassCastException here,
                            // caught below.
                            val jsonObject = Gson().fromJson(responseJson, JsonElement::class.java) as JsonObject
                            // Wraps only the named member, so memberName "x" gives {"x":<its
                            // value>}; a missing member becomes {"x":null} because Gson returns
                            // null for it.
                            val partialGhostAccountResponse = "{\"${ghostAccountIdentifiers.memberName}\":${jsonObject[ghostAccountIdentifiers.memberName]}}"


                            // An mbox matching no keyword yields a blank location and adds
                            // nothing.
                            if (location.isNotBlank()) {
                                val ghostAccounts = accountsConverter.convertGhostAccountsJson(partialGhostAccountResponse)

                                val dtoGhostAccounts = ghostAccounts?.let {
                                    val ghostAccountDto = ArrayList<DtoGhostAccount>(ghostAccounts.size)
                                    // The map key is copied into each DTO's id, since the
                                    // converter works from the list alone.
                                    ghostAccounts.forEach { ghostAccountEntry ->
                                        ghostAccountEntry.value.id = ghostAccountEntry.key
                                        ghostAccountDto.add(ghostAccountEntry.value)
                                    }

                                    ghostAccountDto.toList()
                                }

                                // The template id comes from the offer, so different offers can
                                // render the same AEM entries differently.
                                val ghostAccountDtoConverter = GhostAccountDtoConverter().apply {
                                    this.templateId = ghostAccountIdentifiers.templateId
                                }

                                val converterRslt = ghostAccountDtoConverter.convertDtoGhostAccounts(dtoGhostAccounts, location)
                                // A null localized link throws at the !! below, and the catch then
                                // stops the remaining accounts for this mbox.
                                converterRslt.forEach { conGhostAcc ->
                                    conGhostAcc.template.link.localizedValue!!.let { ghostDeeplink ->
                                        val deeplinkPrefix = aemContentRepository.getStringResource(R.string.myaccounts_consolidated_deeplink_prefix)
                                        val domainRegex = aemContentRepository.getStringResource(R.string.myaccounts_consolidated_domain_regex)
                                        val rewardsRegex = aemContentRepository.getStringResource(R.string.myaccounts_consolidated_rewards_regex)

                                        // Links failing the prefix and regex check are dropped
                                        // silently, so neither an offer pair nor a cached ghost
                                        // account is added for them.
                                        if (DeepLinkUtils.isValidUrl(ghostDeeplink, deeplinkPrefix, domainRegex, rewardsRegex)) {
                                            // Each known location both records the offer pair and
                                            // appends to its own cached list; any other location
                                            // is ignored.
                                            when (conGhostAcc.location) {
                                                GhostAccountLocation.DEPOSIT -> {
                                                    addAdobeOffer(Pair(offer, conGhostAcc))
                                                    localSource.depositGhostAccounts = localSource.depositGhostAccounts.plus(listOf(conGhostAcc))
                                                }

                                                GhostAccountLocation.CREDIT -> {
                                                    addAdobeOffer(Pair(offer, conGhostAcc))
                                                    localSource.creditGhostAccounts = localSource.creditGhostAccounts.plus(listOf(conGhostAcc))
                                                }

                                                GhostAccountLocation.LENDING -> {
                                                    addAdobeOffer(Pair(offer, conGhostAcc))
                                                    localSource.lendingGhostAccounts = localSource.lendingGhostAccounts.plus(listOf(conGhostAcc))
                                                }

                                                else -> {}
                                            }
                                        }
                                    }
                                }


                            }
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            // Only the message is logged, not the stack trace.
            Timber.e("ghost_account_exception: ${e.message ?: ""}")
        }
        // Publishes whatever localSource now reports as the latest ghost accounts, including ones
        // added by earlier mboxes.
        ghostAccountsState.value = localSource.latestGhostAccount
    }

    private fun addAdobeOffer(adobeOffer: Pair<Offer?, GhostAccount>) {
        // A new list is assigned because StateFlow emits only when the value changes; mutating the
        // current list in place would not notify collectors.
        adobeOffers.value = adobeOffers.value.toMutableList().apply {
            add(adobeOffer)
        }
    }

    /**
     * segment picks the mbox names, and linearBrandName picks which AEM resource is loaded.
     */
    private suspend fun fetchGhostAccount(segment: String, linearBrandName: String) {

        //Stale flag doesn't matter if Ghost accounts cache is empty
        if (!GhostAccountsCacheHelper.ghostAccountsStale && localSource.areGhostAccountsCached()) {
            ghostAccountsState.value = localSource.latestGhostAccount
            return
        }

        // Flushed before reloading so this fetch starts from the helper's cleared state.
        GhostAccountsCacheHelper.flush()
        // Must be assigned here, before targetGhostAccount reads the same fields.
        depositMbox = aemContentRepository.getStringResource(R.string.deposit_ghost_account_mbox, segment)
        creditMbox = aemContentRepository.getStringResource(R.string.credit_ghost_account_mbox, segment)
        lendingMbox = aemContentRepository.getStringResource(R.string.lending_ghost_account_mbox, segment)

        val response: Either<Problems, String> = aemContentRepository.getAemResource(String::class.java, ghostAccountsJsonPath, linearBrandName)

        when (response) {
            is Either.Right -> {
                // Moves the JSON work and callback registration off the caller's dispatcher.
                withContext(Dispatchers.Default) {
                    targetGhostAccount(arrayListOf(depositMbox, creditMbox, lendingMbox), response.value)
                }
            }

            is Either.Left -> {
                // On failure the ghost state falls back to what localSource still holds after the
                // flush.
                ghostAccountsState.value = localSource.latestGhostAccount
            }

        }

    }

    /**
     * One points fetch is made if any account is categorized ADAPTA_MASTERCARD, however many
     * match; accounts with no categorization never match.
     */
    private suspend fun requestAccountPoints(accountsList: List<Account>) {

        val adapta = accountsList.firstOrNull { it.categorization?.extraSubCategory == "ADAPTA_MASTERCARD" }
        if (adapta != null) {
            accountCreditCardRepository.fetchAccountsPoints()
        }
    }

}
