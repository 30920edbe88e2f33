/*
 * Loads an alert mapping from remote content, fetches subscriptions for each alert category, and
 * keeps only the alert definitions that fit the user's segment, subscription qualifiers and held
 * accounts. It merges those definitions with their subscriptions into groups, counts selected
 * alerts per category and publishes the results through shared and state flows. fetchAlertMapping
 * must run first, because it fills alertMapping, categoryAlerts and (on a full load) the
 * purpose-code map that fetchAlerts and the refresh after add, update or delete read. Grouped data
 * and counts build up per category in concurrent maps, and a fresh copy of each map is published
 * after every category fetch. Marketing preferences and marketing content are returned to the
 * caller as Either results instead of going through the flows.
 */
package com.norledex.data

import com.norledex.android.mobi.banking.base.data.ObjectMapper
import com.norledex.android.mobi.banking.base.data.service.RemoteContentService
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.android.mobi.banking.service.asResult
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.android.mobi.banking.service.safeApiCall
import com.norledex.common.AlertsUseCase
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.ebanking.managers.WelviLiaExternalSiteRegistrationManager
import com.norledex.ebanking.types.Capabilities
import com.norledex.ebanking.types.Segments
import com.norledex.network.AlertsService
import com.norledex.network.model.AlertAccountListItemData
import com.norledex.network.model.AlertCategories
import com.norledex.network.model.AlertCategoryGrouped
import com.norledex.network.model.AlertCountStatus
import com.norledex.network.model.AlertGroup
import com.norledex.network.model.AlertMapping
import com.norledex.network.model.AlertObject
import com.norledex.network.model.AlertReferenceData
import com.norledex.network.model.AlertSubscription
import com.norledex.network.model.AlertSubscriptionProductType
import com.norledex.network.model.AlertSubscriptions
import com.norledex.network.model.BalanceAlert
import com.norledex.network.model.BalanceAlertContentInfo
import com.norledex.network.model.BalanceAlertInfo
import com.norledex.network.model.ContentStrings
import com.norledex.network.model.EstatementAlertInfo
import com.norledex.network.model.GroupedAlerts
import com.norledex.network.model.IndividualAlertData
import com.norledex.network.model.MarketingPreferences
import com.norledex.network.model.MergedAlert
import com.norledex.network.model.SimpliiAlertsStringContent
import com.norledex.network.model.StatementPreferences
import com.norledex.tools.basic.LocaleUtils
import com.norledex.tools.core.Either
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Main repository for managing the business logic of Alerts.
 *
 * @param alertsService Service provider for Alert related network calls.
 * @param remoteContentService Service provider for retrieving Remote content details.
 * @param objectMapper Maps data to and from the respective classes.
 */
@Suppress("TooManyFunctions")
class AlertsRepositoryImp @Inject constructor(
    internal val alertsService: AlertsService,
    private val remoteContentService: RemoteContentService,
    private val objectMapper: ObjectMapper,
    private val userSegments: Segments,
    private val accountsManager: AccountsManager,
    private val alertsUseCase: AlertsUseCase,
    private val sessionInfo: SessionInfo,
) : AlertsRepository {

    /**
     * Last mapping deserialized by fetchAlertMapping; null until that succeeds. fetchAlerts reads
     * its groups, and an Ignite refresh reloads every category from it.
     */
    private var alertMapping: AlertMapping? = null

    /**
     * Launches an event for problems.
     */
    private val problemEvents = MutableSharedFlow<Problems?>()

    /**
     * Backed by a MutableSharedFlow with no replay, so a problem emitted while nobody collects is
     * dropped; a null emission from consumeProblems clears the consumer's state.
     */
    override val problems: Flow<Problems?> = problemEvents

    /**
     * A map to store Alert Category and the comma-separated string of their purpose codes
     */
    private val categoryPurposeCodesState: LinkedHashMap<AlertCategories, String> = linkedMapOf()
    /**
     * Read-only view of the same LinkedHashMap instance. Only getAllAlerts writes it, so after a
     * fraud-only load it holds nothing new, and handleAlertNetworkCallSuccess then finds no codes
     * for the category.
     */
    override val alertCategoryPurposeCodesMap: Map<AlertCategories, String> = categoryPurposeCodesState

    /**
     * Launches an event for reference data calls.
     */
    private val alertReferenceDataEvents = MutableSharedFlow<AlertReferenceData?>()

    /**
     * Receives a value only when the reference-data call succeeds with a non-null body.
     */
    override val alertReferenceData: Flow<AlertReferenceData?> = alertReferenceDataEvents

    /**
     * Remote content of alert mappings
     */
    private val categoryAlerts: LinkedHashMap<AlertCategories, List<AlertObject>?> = linkedMapOf()

    /**
     * A global list of Statement preferences
     */
    private var statementPreferences: StatementPreferences? = null

    /**
     * Emits the list of [GroupedAlerts] corresponding to the [AlertCategories]
     */
    private val allCategoriesGroupedState = MutableStateFlow(mutableMapOf<AlertCategories, AlertCategoryGrouped>())
    /**
     * fetchAlerts emits a copy of categoryGroupedAlerts rather than the concurrent map itself, so
     * collectors never see later writes to it; a StateFlow skips a copy that equals the current
     * value.
     */
    override val allCategoriesGrouped: Flow<Map<AlertCategories, AlertCategoryGrouped>> = allCategoriesGroupedState

    /**
     * Manages the Insights category, which has subheaders to separate different
     * insights on the categories
     */
    val insightsSpecialCategoryState = MutableStateFlow<AlertCategoryGrouped?>(null)
    /**
     * Set only when the Insights category is fetched, from the same grouped data stored for that
     * category.
     */
    override val insightsSpecialCategoryGrouped: Flow<AlertCategoryGrouped?> = insightsSpecialCategoryState

    ///////////////////////////////////////////////////////////////////////////////////////
    // ENS: START
    ///////////////////////////////////////////////////////////////////////////////////////
    val eStatementsSpecialState =
        MutableStateFlow<Map<AlertSubscriptionProductType, EstatementAlertInfo>?>(null)
    /**
     * Stays null until the Reminder_Information_Available group is built in
     * mergeAndGroupNormalAlerts, which writes one entry per AlertSubscriptionProductType.
     */
    override val eStatementsSpecialInfo: Flow<Map<AlertSubscriptionProductType, EstatementAlertInfo>?> =
        eStatementsSpecialState
    ///////////////////////////////////////////////////////////////////////////////////////
    // ENS: END
    ///////////////////////////////////////////////////////////////////////////////////////

    private val selectedIndividualAlertEvents = MutableSharedFlow<IndividualAlertData>()

    /**
     * Relays whatever toIndividualAlert is given, with no replay.
     */
    override val selectedIndividualAlert: Flow<IndividualAlertData> = selectedIndividualAlertEvents

    /**
     * Counts for each category build up across fetchAlerts calls; a fetch replaces only its own
     * category's entry.
     */
    private val alertCountStatuses = ConcurrentHashMap<AlertCategories, AlertCountStatus>()
    private val alertOnStatusState =
        MutableStateFlow<MutableMap<AlertCategories, AlertCountStatus>>(
            mutableMapOf(),
        )
    /**
     * Holds a snapshot copy of alertCountStatuses taken after each category fetch.
     */
    override val alertOnStatus: Flow<Map<AlertCategories, AlertCountStatus>> = alertOnStatusState

    /**
     * A map which stored the category and the grouped meta data
     */
    private val categoryGroupedAlerts = ConcurrentHashMap<AlertCategories, AlertCategoryGrouped>()

    /**
     * True is emitted after a successful add, update or delete and its refresh;
     * consumeAlertSubscriptionActionSuccess resets it to false.
     */
    private val alertSubscriptionActionEvents = MutableSharedFlow<Boolean>()

    override val isAlertSubscriptionActionSuccess: Flow<Boolean> = alertSubscriptionActionEvents

    /**
     * Loading on and off events; nothing counts nested calls, so the first false clears the flag
     * even if another call is still running.
     */
    private val loadingEvents = MutableSharedFlow<Boolean>()

    override val loading: Flow<Boolean> = loadingEvents

    /**
     * Filled only when the Balance category is fetched.
     */
    private val balanceAlertEvents = MutableSharedFlow<BalanceAlert>()
    override val balanceAlertsInfo: Flow<BalanceAlert> = balanceAlertEvents

    /**
     * Turns loading on, sends the new subscriptions, and on success refreshes the affected
     * category before it reports success. On failure it emits the problem. Loading is cleared in
     * every case, including a null result.
     */
    override suspend fun addNewAlert(
        action: String?,
        alert: List<AlertSubscription>,
        alertCategory: AlertCategories?,
    ) {
        // Loading stays on through the refetch in handleAlertNetworkCallSuccess, because it is
        // cleared only after that suspend call returns.
        configureLoading(true)
        val either =
            safeApiCall { alertsService.addNewAlertSubscription(action, alert) }.asResult()
        if (either is Either.Right) {
            handleAlertNetworkCallSuccess(alertCategory)
        } else if (either is Either.Left) {
            problemEvents.emit(either.error)
        }
        configureLoading(false)
    }

    /**
     * Emits straight to the loading flow; other methods in this class call it to bracket their
     * network work.
     */
    override suspend fun configureLoading(loading: Boolean) {
        loadingEvents.emit(loading)
    }

    /**
     * Emitting false lets a collector mark the last success event as handled.
     */
    override suspend fun consumeAlertSubscriptionActionSuccess() {
        alertSubscriptionActionEvents.emit(false)
    }

    /**
     * Null tells collectors that the current problem has been handled.
     */
    override suspend fun consumeProblems() {
        problemEvents.emit(null)
    }

    /**
     * Follows the same sequence as addNewAlert: loading on, delete by id, refresh the category on
     * success, emit the problem on failure, then loading off.
     */
    override suspend fun deleteAlert(ids: List<String>, alertCategory: AlertCategories?) {
        configureLoading(true)
        val either = safeApiCall { alertsService.deleteAlertSubscriptions(ids) }.asResult()
        if (either is Either.Right) {
            handleAlertNetworkCallSuccess(alertCategory)
        } else if (either is Either.Left) {
            problemEvents.emit(either.error)
        }
        configureLoading(false)
    }

    /**
     * Lets callers push a problem they built themselves through the same flow as network failures.
     */
    override suspend fun dispatchCustomProblems(problems: Problems) {
        problemEvents.emit(problems)
    }

    /**
     * Emits loading directly instead of calling configureLoading; the effect is the same.
     * Definitions for all six categories are cached before any subscription fetch.
     */
    override suspend fun fetchAlertMapping(isOnlyFraud: Boolean) {
        loadingEvents.emit(true)
        val either =
            safeApiCall {
                val contentJson = remoteContentService.getRemoteContent(
                    brand = "cibc",
                    resource = "alert_subscription_mapping_v2.json"
                )
                objectMapper.deserialize(AlertMapping::class.java, contentJson!!)
            }.asResult()
        // A null result returns without emitting loading false; both other paths clear the flag.
        if (either == null) return
        if (either is Either.Left) {
            problemEvents.emit(either.error)
            loadingEvents.emit(false)
            return
        }
        // The cast holds because the null and Left results have already returned.
        val alertMapping = (either as Either.Right).value
        this.alertMapping = alertMapping
        // All six categories are filled even when isOnlyFraud is true, so a later fetchAlerts for
        // any category still finds its definitions.
        categoryAlerts[AlertCategories.Fraud] = alertMapping.fraudAlerts
        categoryAlerts[AlertCategories.Transaction] = alertMapping.transactionAlerts
        categoryAlerts[AlertCategories.Reminder] = alertMapping.reminderAlerts
        categoryAlerts[AlertCategories.Balance] = alertMapping.balanceAlerts
        categoryAlerts[AlertCategories.Ignite] = alertMapping.igniteAlerts
        categoryAlerts[AlertCategories.Insights] = alertMapping.insightAlerts
        // A full load also records purpose codes and fetches every category; a fraud-only load
        // fetches only fraud subscriptions.
        if (!isOnlyFraud) {
            alertMapping.getAllAlerts()
        } else {
            alertMapping.getFraudAlerts()
        }
        // Both helpers suspend until their fetches finish, so loading clears only after every
        // category has been published.
        loadingEvents.emit(false)
    }

    /**
     * Loading brackets the call; a successful response with a null body emits nothing on
     * alertReferenceDataEvents.
     */
    override suspend fun fetchAlertReferenceData(locale: String, types: String) {
        configureLoading(true)
        val alertScope =
            safeApiCall {
                alertsService.getAlertReferenceData(
                    locale = locale,
                    types = types,
                )
            }.asResult()
        if (alertScope is Either.Right) {
            alertScope.value?.run { alertReferenceDataEvents.emit(this) }
        } else if (alertScope is Either.Left) {
            problemEvents.emit(alertScope.error)
        }
        configureLoading(false)
    }

    /**
     * Updates the shared registration cache only on success, treating a missing flag as false. A
     * failure emits no problem and leaves the cache unchanged, and no loading events are sent.
     */
    override suspend fun fetchWelviLiaStatus() {
        val alertScope = safeApiCall {
            alertsService.getExternalSiteRegistration(
                sessionInfo.sessionToken,
            )
        }.asResult()
        if (alertScope is Either.Right) {
            WelviLiaExternalSiteRegistrationManager.cache.isRegistered =
                alertScope.value?.externalSiteRegistration?.registered ?: false
        }
    }

    /**
     * Filters the category's cached alert definitions against the subscription response and the
     * user's accounts, then groups and counts them. It stores the results per category and
     * publishes snapshots. It emits no loading events, so callers bracket it.
     */
    override suspend fun fetchAlerts(purposeCodes: String, category: AlertCategories) {
        val alertScope = safeApiCall {
            alertsService.getAlertsSubscriptions(purposeCodes)
        }.asResult() ?: return
        if (alertScope is Either.Left) {
            problemEvents.emit(alertScope.error)
            return
        }
        val alertSubscriptions = (alertScope as Either.Right).value
        // Null if the mapping has not been loaded; then nothing passes the filters, but the
        // category is still stored with zero counts and emitted.
        val alertObjects = categoryAlerts[category]
        val isBalanceCategory = AlertCategories.Balance == category
        val usableAlertObjects = mutableListOf<AlertObject>()
        // Filters are applied in order: user segment, the alertDisabled qualifier on the matching
        // subscription, and exclusion by response-level qualifiers. Then Balance alerts pass as
        // they are, and other alerts pass through the account check. For example, alert qualifiers
        // ["x"] and meta qualifiers ["x","y"] match, so the alert is dropped.
        alertObjects?.forEach { alertObject ->
            if (!alertObject.availableSegments.contains(userSegments.name)) {
                return@forEach
            }
            val alertSubscription =
                alertSubscriptions?.alertSubscriptions?.find {
                    it.purposeCode == alertObject.purposeCode
                }
            // A missing subscription or null qualifiers count as enabled; only an explicit
            // alertDisabled qualifier removes the alert.
            val isAlertEnabled =
                alertSubscription?.qualifiers?.contains("alertDisabled") != true
            if (!isAlertEnabled) {
                return@forEach
            }
            if (alertSubscriptions?.meta?.qualifiers?.any { qualifier ->
                    alertObject.qualifiers.contains(qualifier)
                } == true
            ) {
                return@forEach
            } else if (isBalanceCategory) {
                usableAlertObjects.add(alertObject)
            } else {
                // hasAccountGroup becomes true if the alert lists any product type. hasAccounts
                // becomes true once any account in any product type's group passes one of the
                // checks below, and neither flag is ever reset to false.
                alertObject.productType?.run {
                    var hasAccountGroup = false
                    var hasAccounts = false
                    // Accounts of every product type are checked, not only those listed on the alert
                    for (productType: AlertSubscriptionProductType in AlertSubscriptionProductType.entries) {
                        if (this.contains(productType)) {
                            hasAccountGroup = true
                        }
                        val accountGroup =
                            accountsManager.getAccountGroupByType(
                                productType.relatedAccountGroupType,
                            )
                        // An account qualifies if it is a valid registered investment account, or
                        // if its product type matches and either the line-of-credit check passes
                        // with a matching designation, or the product code matches and the account
                        // has VIEW_TRANSACTIONS_MONTHLY.
                        accountGroup?.accounts?.any { account ->
                            if (accountsManager.doesValidRegisteredInvestmentAccountExist(
                                    productType.relatedAccountGroupType,
                                    account,
                                )
                            ) {
                                true
                            } else if (productType.relatedProductType != null &&
                                (
                                    productType.relatedProductType == account.product.productType &&
                                        (
                                            (
                                                accountsManager.doesValidPersonalLineOfCreditAccountExists(
                                                    productType.relatedProductCode,
                                                    account,
                                                ) &&
                                                    productType.relatedProductCode.equals(account.product.designation)
                                                ) ||
                                                (
                                                    productType.relatedProductCode != null &&
                                                        productType.relatedProductCode == account.product.code &&
                                                        account.hasCapability(Capabilities.VIEW_TRANSACTIONS_MONTHLY)
                                                    )
                                            )
                                    )
                            ) {
                                true
                            } else {
                                false
                            }
                        }?.run { if (this) hasAccounts = true }
                    }
                    // Both flags are needed, so an alert with product types is kept only when at
                    // least one qualifying account was found.
                    if (hasAccountGroup && hasAccounts) {
                        usableAlertObjects.add(alertObject)
                    }
                } ?: run {
                    // The run block above always returns Unit, so this branch runs only when
                    // productType is null; such alerts are kept with no account check.
                    usableAlertObjects.add(alertObject)
                }
            }
        }
        // Groups come from the loaded mapping; with no mapping the result is an empty list. For
        // the Reminder category this call also emits the eStatement info.
        val groupedAlerts = mergeAndGroupNormalAlerts(
            alerts = usableAlertObjects,
            alertSubscriptions = alertSubscriptions,
            groups = alertMapping?.AlertGroup,
            category,
        )

        ///////////////////////////////////////////////////////////////////////////////////////
        // Count Status
        ///////////////////////////////////////////////////////////////////////////////////////
        var totalSelectedCount = 0
        var totalUnSelectableCount = 0
        var totalAlertsCount = 0
        // Alerts with these purpose codes are counted by subscription status, not by the selected
        // flag.
        val cardSpecificAlerts = listOf("35", "36", "62", "63")
        // Balance counts use the raw subscriptions rather than the grouped alerts. For example,
        // statuses ACTIVE_STATUS, SUSPEND_STATUS and any other status give 1 selected and 2 in
        // total; the third status is not counted.
        if (isBalanceCategory) {
            alertSubscriptions?.alertSubscriptions?.forEach {
                if (it.status == "ACTIVE_STATUS" ||
                    it.status == "UNKNOWN"
                ) {
                    totalSelectedCount += 1
                    totalAlertsCount += 1
                } else if (it.status == "SUSPEND_STATUS") {
                    totalAlertsCount += 1
                }
            }
        } else {
            // Every merged alert adds one to the total, and a selected one counts as selectable or
            // unselectable by its group's editable flag. For example, in a non-editable group an
            // alert with code "35" and UNKNOWN status adds 1 to unselectable and 1 to the total.
            groupedAlerts.forEach { grouped ->
                grouped.mergedAlerts.forEach {
                    if (it.alertMapObject.purposeCode in cardSpecificAlerts) {
                        totalAlertsCount += 1
                        if (it.alertSubscription?.status == "ACTIVE_STATUS" ||
                            it.alertSubscription?.status == "UNKNOWN"
                        ) {
                            if (grouped.alertGroup.editable) totalSelectedCount += 1 else totalUnSelectableCount += 1
                        }
                    } else {
                        totalAlertsCount += 1
                        if (it.alertSubscription?.selected == true) {
                            if (grouped.alertGroup.editable) totalSelectedCount += 1 else totalUnSelectableCount += 1
                        }
                    }
                }
            }
        }
        // Replaces only this category's entry; counts of other categories from earlier fetches
        // remain.
        alertCountStatuses[category] =
            AlertCountStatus(totalSelectedCount, totalUnSelectableCount, totalAlertsCount)

        // Keeps the response meta with the groups, so consumers also see the response-level
        // qualifiers.
        categoryGroupedAlerts[category] =
            AlertCategoryGrouped(category, groupedAlerts, alertSubscriptions?.meta)

        // For Balance, each usable alert becomes one row section under its localized row header,
        // holding one merged entry per subscription with the same productCategory.
        if (category == AlertCategories.Balance) {
            val selectedCategoryGroup =
                alertMapping?.AlertGroup?.find { it.groupId == "Balance_Alerts" }
            val categoryDetailsMerged = linkedMapOf<String?, BalanceAlertContentInfo>()
            var key: String?
            var content: String?
            var subContent: String?
            var accountTitle: String
            var accountContentDescription: String
            var isSelected: Boolean
            // Each subscription matching the alert's productCategory becomes one entry, so one
            // alert definition can produce several rows, one per account.
            usableAlertObjects.forEach { alertObject ->
                key = alertObject.content.categoryRowHeader?.getLocalizedName(LocaleUtils.isFrenchLocale())
                content = alertObject.content.glossaryContent?.getLocalizedName(LocaleUtils.isFrenchLocale())
                subContent =
                    alertObject.content.glossaryAccessibility?.getLocalizedName(LocaleUtils.isFrenchLocale())
                val mergedAlertsStore = mutableListOf<MergedAlert>()
                alertSubscriptions?.alertSubscriptions.orEmpty().forEach { alertSubscription ->
                    if (alertSubscription.productCategory == alertObject.productCategory) {
                        // The account is looked up by the subscription's accountId, and its name
                        // and number fill the row title and the description placeholders.
                        val selectedAccount =
                            accountsManager.getAccount(alertSubscription.accountId)
                        accountTitle =
                            "${selectedAccount.displayName} (${selectedAccount.accountNumber})"
                        accountContentDescription =
                            "${selectedAccount.displayName} (${selectedAccount.contentDescriptionAccountNumber})"
                        // Follows the same on rule as the Balance count above: ACTIVE_STATUS or
                        // UNKNOWN.
                        isSelected = alertSubscription.status == "ACTIVE_STATUS" ||
                                alertSubscription.status == "UNKNOWN"
                        // The row keeps only the last four digits of the account number, while the
                        // description text gets the full number in both languages.
                        mergedAlertsStore.add(
                            MergedAlert(
                                alertMapObject = alertObject,
                                alertSubscription = alertSubscription,
                                balanceAlertInfo = BalanceAlertInfo(
                                    balanceAlertRowTitle = accountTitle,
                                    balanceAlertRowTitleContentDesc = accountContentDescription,
                                    isStatusOn = isSelected,
                                    productCategory = alertSubscription.productCategory,
                                    accountType = selectedAccount.type,
                                    accountNumber = selectedAccount.accountNumber.takeLast(4),
                                ),
                                alertDescription = ContentStrings(
                                    alertObject.content.alertDetailsDescription?.en.orEmpty()
                                        .replace(
                                            oldValue = "<account name>",
                                            newValue = selectedAccount.displayName,
                                        ).replace(
                                            oldValue = "<account number>",
                                            newValue = selectedAccount.accountNumber,
                                        ),
                                    alertObject.content.alertDetailsDescription?.fr.orEmpty()
                                        .replace(
                                            oldValue = "<account name>",
                                            newValue = selectedAccount.displayName,
                                        ).replace(
                                            oldValue = "<account number>",
                                            newValue = selectedAccount.accountNumber,
                                        ),
                                ),
                                isAutoPayAlert = false,
                                isEStatementAlert = false,
                                isLowBalanceAlert = true,
                                isSwpOrRTTAAlert = false,
                                isAlertWithPdfLink = false,
                            ),
                        )
                    }
                }
                // Entries are keyed by the localized header, so two alerts with the same header,
                // or both with none, leave only the later one's content, in the first one's
                // position.
                categoryDetailsMerged[key] =
                    BalanceAlertContentInfo(
                        alerts = mergedAlertsStore,
                        glossaryContent = content,
                        glossaryContentAccessibility = subContent,
                    )
            }
            // A null header becomes an empty-string key in the emitted map.
            balanceAlertEvents.emit(
                BalanceAlert(
                    alertGroup = selectedCategoryGroup,
                    balanceAlerts = categoryDetailsMerged.mapKeys { it.key.orEmpty() },
                ),
            )
        }
        // Snapshots include every category fetched so far, not just this one.
        allCategoriesGroupedState.emit(categoryGroupedAlerts.toMutableMap())
        alertOnStatusState.emit(alertCountStatuses.toMutableMap())

        // The Insights state is also updated from the stored grouped data when Insights is the
        // category being fetched.
        if (category == AlertCategories.Insights) {
            insightsSpecialCategoryState.emit(categoryGroupedAlerts[AlertCategories.Insights])
        }
    }

    /**
     * Returns the cached content when MarketingPreferencesContentLocalSource reports the cache
     * valid. Otherwise it fetches the content, writes it into that cache, and returns the cached
     * value, wrapped as an Either.
     */
    override suspend fun getSimpliiAlertsContent(): Either<Problems, SimpliiAlertsStringContent?> {
        if (MarketingPreferencesContentLocalSource.isCacheValid()) {
            return Either.Right(MarketingPreferencesContentLocalSource.cache)
        }

        return asResult(safeApiCall {
            MarketingPreferencesContentLocalSource.cache =
                alertsService.getSimpliiAlertsContent()

            MarketingPreferencesContentLocalSource.cache
        })
    }

    /**
     * A plain pass-through with the session token; no loading or problem events are sent, so the
     * caller handles the Either.
     */
    override suspend fun getMarketingPreferences(): Either<Problems, MarketingPreferences?> {
        return asResult(safeApiCall {
            alertsService.getMarketingPreferences(
                sessionInfo.sessionToken,
            )
        })
    }

    /**
     * Like the getter, it sends the session token and hands the Either back without touching the
     * flows.
     */
    override suspend fun setMarketingPreferences(marketingPreferences: MarketingPreferences): Either<Problems, MarketingPreferences?> =
        asResult(safeApiCall {
            alertsService.setMarketingPreferences(
                sessionInfo.sessionToken,
                marketingPreferences,
            )
        })

    /**
     * Hands the chosen alert to selectedIndividualAlert collectors.
     */
    override suspend fun toIndividualAlert(individualAlertData: IndividualAlertData) {
        selectedIndividualAlertEvents.emit(individualAlertData)
    }

    /**
     * Follows the same sequence as addNewAlert, with the update endpoint.
     */
    override suspend fun updateAlert(
        action: String?,
        alert: List<AlertSubscription>,
        alertCategory: AlertCategories?,
    ) {
        configureLoading(true)
        val either =
            safeApiCall { alertsService.updateAlertSubscription(action, alert) }.asResult()
        if (either is Either.Right) {
            handleAlertNetworkCallSuccess(alertCategory)
        } else if (either is Either.Left) {
            problemEvents.emit(either.error)
        }
        configureLoading(false)
    }

    /**
     * Fetches the statement preferences used to build the eStatement alert group.
     */
    internal suspend fun fetchStatementPreferences() {
        // A failure keeps whatever preferences were loaded earlier, and a null result changes
        // nothing. The Reminder grouping reads this value, so it has to finish before that
        // category is fetched.
        val either = safeApiCall { alertsService.getStatementPreferences() }.asResult() ?: return
        if (either is Either.Right) {
            statementPreferences = either.value
        } else if (either is Either.Left) {
            problemEvents.emit(either.error)
        }
    }

    /**
     * Builds one comma-separated list of distinct purpose codes per category, for example
     * "1","1","2" becomes "1,2", and records the lists for later refreshes. Then it fetches every
     * category.
     */
    private suspend fun AlertMapping.getAllAlerts() {
        val fraudCodesString =
            this.fraudAlerts.distinctBy { it.purposeCode }
                .joinToString(",") { it.purposeCode }
        val transactionCodesString =
            this.transactionAlerts.distinctBy { it.purposeCode }
                .joinToString(",") { it.purposeCode }
        val reminderCodesString =
            this.reminderAlerts.distinctBy { it.purposeCode }
                .joinToString(",") { it.purposeCode }
        val balanceCodesString =
            this.balanceAlerts.distinctBy { it.purposeCode }
                .joinToString(",") { it.purposeCode }
        val insightsCodesString =
            this.insightAlerts.distinctBy { it.purposeCode }
                .joinToString(",") { it.purposeCode }
        val igniteCodesString =
            this.igniteAlerts.distinctBy { it.purposeCode }
                .joinToString(",") { it.purposeCode }

        // Stored before any fetch, so a refresh after add, update or delete can reuse these codes.
        categoryPurposeCodesState[AlertCategories.Fraud] = fraudCodesString
        categoryPurposeCodesState[AlertCategories.Transaction] = transactionCodesString
        categoryPurposeCodesState[AlertCategories.Reminder] = reminderCodesString
        categoryPurposeCodesState[AlertCategories.Balance] = balanceCodesString
        categoryPurposeCodesState[AlertCategories.Insights] = insightsCodesString
        categoryPurposeCodesState[AlertCategories.Ignite] = igniteCodesString

        // The calls inside run one after another, since none is launched separately, and the scope
        // returns only after the last one ends.
        coroutineScope {
            /**
             * Fetch Fraud Alert
             */
            fetchAlerts(fraudCodesString, AlertCategories.Fraud)

            /**
             * Fetch Transaction Alert
             */
            fetchAlerts(transactionCodesString, AlertCategories.Transaction)

            /**
             * Fetch Reminder Alert, which needs the statement preferences
             */
            fetchStatementPreferences()
            fetchAlerts(reminderCodesString, AlertCategories.Reminder)

            /**
             * Fetch Balance Alert
             */
            fetchAlerts(balanceCodesString, AlertCategories.Balance)

            /**
             * Fetch Insights Alert
             */
            fetchAlerts(insightsCodesString, AlertCategories.Insights)

            /**
             * Fetch Ignite Alert
             */
            fetchAlerts(igniteCodesString, AlertCategories.Ignite)
        }
    }

    /**
     * Fetches only fraud subscriptions and does not write categoryPurposeCodesState.
     */
    private suspend fun AlertMapping.getFraudAlerts() {
        val fraudCodesString =
            this.fraudAlerts.distinctBy { it.purposeCode }
                .joinToString(",") { it.purposeCode }

        fetchAlerts(fraudCodesString, AlertCategories.Fraud)
    }

    /**
     * Invoke when alert network call success and fetch the individual alerts after Add/delete/update.
     */
    private suspend fun handleAlertNetworkCallSuccess(alertCategory: AlertCategories?) {
        // An Ignite change reloads every category from the stored mapping, and nothing is fetched
        // if no mapping is loaded. A null category refreshes nothing. Any other category is
        // fetched again only if its purpose codes were recorded.
        when (alertCategory) {
            AlertCategories.Ignite -> {
                coroutineScope {
                    alertMapping?.getAllAlerts()
                }
            }

            null -> {}
            else -> {
                alertCategoryPurposeCodesMap[alertCategory]?.let { purposeCodes ->
                    fetchAlerts(purposeCodes, alertCategory)
                }
            }
        }
        // Success is reported even if the refetch failed; fetchAlerts emits its own problem in
        // that case.
        alertSubscriptionActionEvents.emit(true)
    }

    /**
     * Merge data from mapping file and alert service and group data by group id.
     */
    private suspend fun mergeAndGroupNormalAlerts(
        alerts: List<AlertObject>,
        alertSubscriptions: AlertSubscriptions?,
        groups: List<AlertGroup>?,
        category: AlertCategories,
    ): MutableList<GroupedAlerts> {
        // A group is used when its id starts with the category name, for example
        // "Reminder_Information_Available" for Reminder, or when it is My_Plan_and_Insights and
        // the category is Ignite. Groups that match but have no alerts are still added, with an
        // empty list.
        val isIgniteCategory = category == AlertCategories.Ignite
        val groupedAlerts = mutableListOf<GroupedAlerts>()
        groups?.forEach { alertGroup ->
            if (alertGroup.groupId.startsWith(category.name) ||
                (alertGroup.groupId == "My_Plan_and_Insights" && isIgniteCategory)
            ) {
                val alertList = mutableListOf<MergedAlert>()
                alerts.forEach { mappingAlert ->
                    val alertService =
                        when {
                            // Card-level and Balance alerts take the first subscription with the
                            // same purpose code. Other alerts also need the subscription's
                            // productType to be one of the alert's product types; with a null
                            // product-type list nothing matches.
                            mappingAlert.alertLevel == "Card" || AlertCategories.Balance == category -> {
                                alertSubscriptions?.alertSubscriptions?.find {
                                    it.purposeCode == mappingAlert.purposeCode
                                }
                            }

                            else -> {
                                alertSubscriptions?.alertSubscriptions?.filter {
                                    it.purposeCode == mappingAlert.purposeCode
                                }?.let { alertData ->
                                    alertData.find {
                                        mappingAlert.productType?.contains(
                                            it.productType,
                                        ) == true
                                    }
                                }
                            }
                        }
                    // The subscription lookup runs for every alert, but only alerts whose groupId
                    // equals this group's id are added.
                    if (mappingAlert.groupId == alertGroup.groupId) {
                        alertList.add(
                            MergedAlert(
                                alertMapObject = mappingAlert,
                                alertSubscription = alertService,
                                alertDescription = ContentStrings(
                                    en = mappingAlert.content.alertDetailsDescription?.en.orEmpty(),
                                    fr = mappingAlert.content.alertDetailsDescription?.fr.orEmpty(),
                                ),
                                // The alert mapping marks no autopay, SWP/RTTA or PDF-link alerts,
                                // so those flags stay off; "5" is the eStatement alert of the
                                // Reminder group below.
                                isAutoPayAlert = false,
                                isEStatementAlert = mappingAlert.purposeCode == "5",
                                isLowBalanceAlert = mappingAlert.purposeCode in listOf(
                                    "47",
                                    "48",
                                ),
                                isSwpOrRTTAAlert = false,
                                isAlertWithPdfLink = false,
                            ),
                        )
                    }
                }
                // Removals below act on this copy while alertList is being iterated, which avoids
                // changing the list being looped over.
                val mergedAlerts = alertList.toMutableList()

                // For the Reminder information group, each product type gets the accounts from
                // statement preferences and the delivery channels of the first merged alert whose
                // subscription has that product type. With no preferences loaded the account lists
                // are null.
                if (alertGroup.groupId == "Reminder_Information_Available") {
                    val groupedAlert =
                        GroupedAlerts(alertGroup, mergedAlerts)
                    // A local copy of the mutable property gives one stable value for the whole
                    // loop.
                    val statementPreferences = statementPreferences
                    val eswAlerts =
                        mutableMapOf<AlertSubscriptionProductType, EstatementAlertInfo>()
                    AlertSubscriptionProductType.entries.forEach {
                        val statementAccountInfoList =
                            statementPreferences?.statementPreferences?.filter { preference ->
                                preference.productType == it
                            }?.map { statementPref ->
                                val account =
                                    accountsManager.getAccount(statementPref.accountId)
                                val accountNamePlusNumber =
                                    "${account.displayName} ${account.accountNumber}"
                                AlertAccountListItemData(
                                    productNameAndNumber = accountNamePlusNumber,
                                    accountNotificationOptions = statementPref.deliveryPreference,
                                )
                            }
                        val deliveryChannels =
                            groupedAlert.mergedAlerts?.find { alert -> alert.alertSubscription?.productType == it }?.alertSubscription?.deliveryChannels
                        eswAlerts[it] =
                            EstatementAlertInfo(
                                contactTypes = deliveryChannels,
                                listOfStatementAccountInfo = statementAccountInfoList,
                            )
                    }
                    // Emitted while merging, before fetchAlerts publishes the grouped state for
                    // Reminder.
                    eStatementsSpecialState.emit(eswAlerts)

                    // A purpose-code-"5" alert is dropped when none of its product types has
                    // statement accounts. For example, types [A,B] with A's list empty and B's
                    // list null give 2 == 2, so it is removed; if B has one account, 1 != 2 keeps
                    // it. A null type list gives 0 against null and is kept, while an empty list
                    // gives 0 == 0 and is removed.
                    alertList.forEach {
                        val totalQualifierSize = it.alertMapObject.productType?.count { product ->
                            eswAlerts[product]?.listOfStatementAccountInfo.isNullOrEmpty()
                        } ?: 0
                        if (it.alertMapObject.purposeCode == "5") {
                            if (totalQualifierSize == it.alertMapObject.productType?.size) {
                                mergedAlerts.remove(it)
                            }
                        }
                    }
                }
                groupedAlerts.add(GroupedAlerts(alertGroup, mergedAlerts))
            }
        }
        return groupedAlerts
    }
}
