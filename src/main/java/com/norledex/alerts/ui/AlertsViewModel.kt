/*
 * Holds and updates the state of the alerts screens: repository flows and user actions become
 * AlertsEvents, and dispatchEvent feeds each one through the updateAlertsState reducer into a
 * single AlertsState. The init block subscribes to the repository flows for the life of
 * viewModelScope. The update methods edit the selected alert's toggle, amount, delivery channels
 * and spend categories in state, and recompute detailsChanged after each edit. Saving reads those
 * edited values back from state and sends adds, updates, suspensions or deletes to the repository,
 * which then emits fresh data through the same flows. Most edit and save methods read the selected
 * individual alert from stateFlow.value, so one has to be in state before they have any effect.
 */
package com.norledex.alerts.ui

import com.norledex.alerts.ui.turnOnOrOffLowBalanceAlerts as applyLowBalanceAlerts
import androidx.lifecycle.viewModelScope
import com.norledex.alerts.ui.components.IndividualAlertInfo
import com.norledex.alerts.utils.getAlertSettings
import com.norledex.alerts.utils.getAmountFieldValueFormatted
import com.norledex.alerts.utils.mergeDeliveryChannel
import com.norledex.alerts.utils.orderSupportChannels
import com.norledex.android.mobi.banking.base.data.APIErrorsRepository
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.common.AlertsUseCase
import com.norledex.common.ChatStateProviderUseCase
import com.norledex.common.FeatureCheckerUseCase
import com.norledex.composeui.data.ComposeViewModel
import com.norledex.data.AlertsRepository
import com.norledex.ebanking.models.User
import com.norledex.models.ChatState
import com.norledex.network.model.AlertCategories
import com.norledex.network.model.AlertCategoryGrouped
import com.norledex.network.model.AlertContactType
import com.norledex.network.model.AlertCountStatus
import com.norledex.network.model.AlertObject
import com.norledex.network.model.AlertReferenceData
import com.norledex.network.model.AlertSpendCategoryInfo
import com.norledex.network.model.AlertSubscription
import com.norledex.network.model.AlertSubscriptionProductType
import com.norledex.network.model.AlertUserInformation
import com.norledex.network.model.BalanceAlert
import com.norledex.network.model.BalanceAlertContentInfo
import com.norledex.network.model.Category
import com.norledex.network.model.DeliveryChannel
import com.norledex.network.model.EstatementAlertInfo
import com.norledex.network.model.IndividualAlertData
import com.norledex.network.model.InputField
import com.norledex.network.model.MergedAlert
import com.norledex.network.model.SingleAlertDeliveryChannel
import com.norledex.tools.basic.CurrencyUtils
import com.norledex.tools.basic.LocaleUtils
import com.norledex.tools.basic.PhoneNumberUtils
import com.norledex.tools.core.CoroutineDispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Hilt builds this view model. The base ComposeViewModel starts from AlertsState.default and
 * applies updateAlertsState to every dispatched event. userInfo may be null; getUserInfo then
 * passes null email and phone values on.
 */
@HiltViewModel
class AlertsViewModel @Inject constructor(
    private val repository: AlertsRepository,
    private val dispatchers: CoroutineDispatcherProvider = CoroutineDispatcherProvider(),
    val errorRepository: APIErrorsRepository,
    private val alertsUseCase: AlertsUseCase,
    private val userInfo: User?,
    private val chatDisplayUseCase: ChatStateProviderUseCase,
    private val featureCheckerUseCase: FeatureCheckerUseCase,
) : ComposeViewModel<AlertsViewModel.AlertsState, AlertsViewModel.AlertsEvents>(AlertsViewModel.AlertsState.default, updateAlertsState) {

    var index: Int = 0
    var offset: Int = 0

    /**
     * Has no replay, so a category emitted by toCategoryScreen reaches only collectors that are
     * already running. The combine in init pairs it with the latest grouped categories.
     */
    private val categorySelectedFlow = MutableSharedFlow<AlertCategories>()
    /**
     * Starts at false, so the collector in init dispatches UpdateUserProfileReturn(false) once at
     * start. As a StateFlow it does not re-emit a value equal to the current one.
     */
    private val userProfileUpdateFlow = MutableStateFlow(false)

    /**
     * Has no replay and a buffer of one. tryEmit from non-suspending code succeeds while a
     * collector is still busy with the previous signal. With no collector the signal is dropped,
     * not kept for a later one.
     */
    private val leaveRequests = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    /**
     * Backing state for showLeaveDialog. handleBackPressed sets it and onIntent clears it.
     */
    private val leaveDialogState = MutableStateFlow(false)

    /** Emits when the alerts screens are to be left. */
    val leaveEvents: SharedFlow<Unit> = leaveRequests

    /** True while the user is asked whether to save the edits before leaving. */
    val showLeaveDialog: StateFlow<Boolean> = leaveDialogState

    val firstDisplayCode: String = "(0\u200B1\u200B2\u200B3)"
    val secondDisplayCode: String = "(0\u200B4\u200B5\u200B6)"

    /**
     * These subscriptions run for the life of viewModelScope. Most repository flows go through
     * distinctUntilChanged, so an equal re-emission does not dispatch again and overwrite edits
     * made in state since.
     */
    init {
        // The extra status fetch runs up front, off the main thread, only when the use case
        // returns the chip option Insights.
        viewModelScope.launch(dispatchers.default) {
            val chipOption = alertsUseCase()
            if (chipOption.equals("Insights")) {
                repository.fetchWelviLiaStatus()
            }
        }

        // Error texts are refreshed before the message is built. A null problems value dispatches
        // AlertError(null), which clears the message in state.
        repository.problems.distinctUntilChanged().map { problems ->
            problems?.let { errorRepository.updateAPIErrors(it) }
            dispatchEvent(AlertsEvents.AlertError(problems?.getMessages()))
        }.launchIn(viewModelScope)

        // Each category's on/off counts replace the landing map in state as a whole.
        repository.alertOnStatus.distinctUntilChanged().map { alertsOnOffMap ->
            dispatchEvent(AlertsEvents.AlertLandingLoaded(alertsOnOffMap))
        }.launchIn(viewModelScope)
        // The repository owns the loading flag; state only mirrors it.
        repository.loading.distinctUntilChanged().map { loading ->
            dispatchEvent(AlertsEvents.AlertEventLoader(loading))
        }.launchIn(viewModelScope)
        // Emits only after both the grouped categories and a selected category have arrived, and
        // again whenever either one changes. The lookup yields null when the map has no entry for
        // the selected category.
        combine(
            repository.allCategoriesGrouped,
            categorySelectedFlow
        ) { allCategories, selectedCategory ->
            allCategories[selectedCategory]
        }.distinctUntilChanged().map { selectedGroupAlert ->
            dispatchEvent(AlertsEvents.DeepLinkToCategoryConsumed(false))
            // Follows DeepLinkToCategoryConsumed(false), so each new group value clears the
            // consumed flag that updateDeepLinkCategoryState checks before navigating.
            dispatchEvent(AlertsEvents.AlertCategoryLoaded(selectedGroupAlert))
        }.launchIn(viewModelScope)
        // When the repository hands over a newly selected alert, the editing fields are reset from
        // its saved subscription before the alert itself is stored. A null value leaves state
        // unchanged.
        repository.selectedIndividualAlert.distinctUntilChanged().map { individualSelectedAlert ->
            individualSelectedAlert?.let {
                // The spend info holds the full category list plus the number selected. Three
                // categories with two selected give count 2; no subscription gives an empty list
                // and 0.
                dispatchEvent(AlertsEvents.IndividualSelectedAlertSpendCategoryChanged(AlertSpendCategoryInfo(individualSelectedAlert.mergedAlert.alertSubscription?.categories ?: emptyList(), individualSelectedAlert.mergedAlert.alertSubscription?.categories?.count { it.selected == true } ?: 0)))
                dispatchEvent(AlertsEvents.IndividualSelectedAlertMasterSwitchToggled(isIndividualMergedAlertStatusOn(it.mergedAlert)))
                // A subscription without an amount starts the field at 25.
                dispatchEvent(AlertsEvents.IndividualSelectedAlertAmountFieldChanged(individualSelectedAlert.mergedAlert.alertSubscription?.inputField?.value ?: "25"))
                // The supported channels are ordered first, and the saved subscription's channels
                // are merged onto them to give the editable list.
                val orderedChannels = orderSupportChannels(it.mergedAlert.alertMapObject.supportedChannels)
                val mergedChannels = mergeDeliveryChannel(orderedChannels, it.mergedAlert.alertSubscription?.deliveryChannels)
                dispatchEvent(AlertsEvents.IndividualSelectedAlertDeliveryChannelsChanged(mergedChannels))
                // Dispatched last, so the editing fields are already in place when
                // selectedIndividualAlert changes in state.
                dispatchEvent(AlertsEvents.IndividualAlertLoaded(it))
            }
        }.launchIn(viewModelScope)
        // Success is dispatched for null too, as false. The loaded event is skipped on null, so
        // the previous reference data stays in state.
        repository.alertReferenceData.distinctUntilChanged().map { alertReferenceData ->
            dispatchEvent(AlertsEvents.AlertReferenceDataSuccess(alertReferenceData != null))
            dispatchEvent(AlertsEvents.AlertReferenceDataLoaded(alertReferenceData ?: return@map))
        }.launchIn(viewModelScope)
        // No distinctUntilChanged here, because a StateFlow already skips equal values.
        userProfileUpdateFlow.map { update ->
            dispatchEvent(AlertsEvents.UpdateUserProfileReturn(update))
        }.launchIn(viewModelScope)
        repository.insightsSpecialCategoryGrouped.distinctUntilChanged().map { insightsCategory ->
            dispatchEvent(AlertsEvents.AlertInsightSpecialCategoryLoaded(insightsCategory))
        }.launchIn(viewModelScope)
        repository.balanceAlertsInfo.distinctUntilChanged().map { balanceAlertsInfo ->
            dispatchEvent(
                AlertsEvents.AlertBalanceSpecialCategoryLoaded(
                    balanceAlertInfo = balanceAlertsInfo
                )
            )
        }.launchIn(viewModelScope)

        // A null flag from the repository counts as false.
        repository.isAlertSubscriptionActionSuccess.distinctUntilChanged().map { isSaveSuccess ->
            dispatchEvent(
                AlertsEvents.SaveAlertActionSuccess(
                    isAlertSubscriptionActionSaveSuccess = isSaveSuccess == true
                )
            )
        }.launchIn(viewModelScope)

        // The map of e-statement info per product type replaces the previous map, null included.
        repository.eStatementsSpecialInfo.distinctUntilChanged().map { eStatementInfo ->
            dispatchEvent(
                AlertsEvents.AlertEventEStatements(
                    eStatementInfo = eStatementInfo
                )
            )
        }.launchIn(viewModelScope)

        // Only the showChat value of each chat state reaches AlertsState, through the reducer.
        viewModelScope.launch {
            chatDisplayUseCase().distinctUntilChanged().map { chatState ->
                dispatchEvent(AlertsEvents.AlertChatAvailabilityState(chatState = chatState))
            }.launchIn(viewModelScope)
        }
    }

    /**
     * Builds one new subscription per alert object and sends them all in one addNewAlert call.
     * Without explicit channels, each alert gets its push and inbox channels from
     * buildDeliveryChannels. The amount defaults to 25 and is used only for objects that define an
     * input field.
     */
    suspend fun addNewAlerts(listOfAlertObjects: List<AlertObject>, listOfDeliveryChannels: List<DeliveryChannel>? = null, listOfSpendCategories: List<Category>? = null, amountFieldValue: String = "25", alertCategory: AlertCategories?) {
        val alertSubscription = mutableListOf<AlertSubscription>()
        listOfAlertObjects.forEach { alertObject ->
            var finalDeliveryChannels = listOfDeliveryChannels
                ?: alertObject.buildDeliveryChannels(
                    listOf(
                        AlertContactType.PUSH_TYPE.code,
                        AlertContactType.INBOX_TYPE.code
                    )
                )

            // Remove PUSH and SMS channels for AutoPay alerts
            stateFlow.value.selectedIndividualAlert?.mergedAlert?.let {
                // Only an explicit channel list is filtered; the push and inbox default is left as
                // built. The AutoPay check reads the alert selected in state, not the alert object
                // being processed.
                if (it.isAutoPayAlert && listOfDeliveryChannels != null) {
                    finalDeliveryChannels = listOfDeliveryChannels.filter { channel ->
                        channel.contactType != AlertContactType.PUSH_TYPE.serverCode &&
                                channel.contactType != AlertContactType.SMS_TYPE.serverCode
                    }
                }
            }

            val purposeCode = alertObject.purposeCode
            // Keeps the object's field name and threshold but takes the value from
            // amountFieldValue. It is null when the object has no input field.
            val inputField = alertObject.inputField?.let {
                InputField(
                    name = it.name,
                    value = amountFieldValue,
                    threshold = it.threshold
                )
            }
            // Only the first product type is sent; an empty or null list gives null.
            val productType = alertObject.productType?.firstOrNull()
            // New subscriptions are always sent as selected, with the spend categories as given,
            // null included.
            val subscription = AlertSubscription(
                purposeCode = purposeCode,
                deliveryChannels = finalDeliveryChannels,
                selected = true,
                inputField = inputField,
                productType = productType,
                categories = listOfSpendCategories
            )

            alertSubscription.add(subscription)
        }
        // The category passes through to the repository with the whole batch.
        repository.addNewAlert(alert = alertSubscription, alertCategory = alertCategory)
    }

    /**
     * Each event carries one value and, through updateAlertsState, replaces one field of
     * AlertsState.
     */
    sealed interface AlertsEvents {
        data class AlertCategoryLoaded(val selectedAlertCategoryGroup: AlertCategoryGrouped?) : AlertsEvents
        data class AlertInsightSpecialCategoryLoaded(val specialSelectedAlertCategoryGroup: AlertCategoryGrouped?) : AlertsEvents
        data class AlertEventEStatements(val eStatementInfo: Map<AlertSubscriptionProductType, EstatementAlertInfo>?) : AlertsEvents
        data class AlertBalanceSpecialCategoryLoaded(val balanceAlertInfo: BalanceAlert?) : AlertsEvents
        data class AlertLandingLoaded(val alertOnStatus: Map<AlertCategories, AlertCountStatus>) : AlertsEvents
        data class AlertEventLoader(val loading: Boolean) : AlertsEvents
        data class AlertError(val problems: String?) : AlertsEvents
        data class IndividualAlertLoaded(val individualAlertData: IndividualAlertData) : AlertsEvents
        data class AlertReferenceDataLoaded(val alertReferenceData: AlertReferenceData) : AlertsEvents
        data class UpdateUserProfileReturn(val isUpdateUserProfileReturn: Boolean) : AlertsEvents
        data class AlertReferenceDataSuccess(val isAlertReferenceDataLoadedSuccess: Boolean) : AlertsEvents
        data class IndividualSelectedAlertMasterSwitchToggled(val isIndividualSelectedAlertMasterSwitchOn: Boolean) : AlertsEvents
        data class IndividualSelectedAlertSpendCategoryChanged(val individualSelectedAlertSpendCategory: AlertSpendCategoryInfo) : AlertsEvents
        data class IndividualSelectedAlertDeliveryChannelsChanged(val listOfDeliveryChannels: List<SingleAlertDeliveryChannel>) : AlertsEvents
        data class IndividualSelectedAlertAmountFieldChanged(val amountFieldValue: String) : AlertsEvents
        data class DeepLinkToCategoryConsumed(val deepLinkConsumed: Boolean) : AlertsEvents
        data class SaveAlertActionSuccess(val isAlertSubscriptionActionSaveSuccess: Boolean) : AlertsEvents
        data class AlertLowBalanceShowDialog(val showLowBalanceAlertDialog: Boolean) : AlertsEvents
        data class AlertDetailsChanged(val detailsChanged: Boolean) : AlertsEvents
        data class AlertInfoIconClicked(val infoIconString: String?) : AlertsEvents
        data class AlertChatAvailabilityState(val chatState: ChatState) : AlertsEvents
        data class ShowSaveSuccessBanner(val isSaveSuccessBannerVisible: Boolean) : AlertsEvents
        data class AlertDeeplinkPurposeCode(val deeplinkPurposeCode: String?) : AlertsEvents
    }

    /**
     * Sums the counts over all categories and treats a null entry or null count as 0. Returns the
     * active count first and the total second.
     */
    fun addOptionalAndMandatoryAlertNums(alertNumbers: List<AlertCountStatus?>): Pair<Int, Int> {
        var totalAlertCount = 0
        var optionalAlertCount = 0
        var mandatoryAlertCount = 0
        alertNumbers.forEach { alert ->
            totalAlertCount += (alert?.totalAlert ?: 0)
            optionalAlertCount += (alert?.optionalOn ?: 0)
            mandatoryAlertCount += (alert?.mandatoryOn ?: 0)
        }
        // -1 marks that only mandatory alerts are on.
        val newActiveAlertCount = if (optionalAlertCount == 0 && mandatoryAlertCount != 0) -1 else optionalAlertCount + mandatoryAlertCount
        return Pair(newActiveAlertCount, totalAlertCount)
    }

    /**
     * Returns a copy of the alert's saved subscription with the given status, channels, categories
     * and threshold, and marks it selected. Returns null when the alert or its subscription is
     * missing; callers use ?.let or mapNotNull so that nothing is sent for such alerts.
     */
    fun buildSubscriptionUpdate(
        alert: MergedAlert?,
        deliveryChannels: List<DeliveryChannel>,
        spendingCategories: List<Category>,
        threshold: String?,
        alertStatus: String
    ): AlertSubscription? {
        val existingSub = alert?.alertSubscription

        val finalSubscription = if (alert != null && existingSub != null) {
            // The input field is rebuilt only when the saved subscription has one. Its value
            // becomes threshold, while name and threshold come from the alert's map object.
            // Otherwise it stays null.
            existingSub.copy(
                status = alertStatus,
                selected = true,
                inputField = alert.alertSubscription?.inputField?.copy(
                    value = threshold,
                    name = alert.alertMapObject.inputField?.name,
                    threshold = alert.alertMapObject.inputField?.threshold
                ),
                deliveryChannels = deliveryChannels,
                categories = spendingCategories
            )
        } else null

        // Whether push and SMS are removed depends on the alert selected in state, not on the
        // alert argument. Group saves through turnOnGroupOfAlerts and turnOffGroupOfAlerts are
        // therefore filtered by whichever alert is selected at that moment.
        stateFlow.value.selectedIndividualAlert?.mergedAlert?.let { merged ->
            if (merged.isAutoPayAlert) {
                // Assigns on the new copy, so the subscription object held in state keeps its own
                // channel list.
                finalSubscription?.deliveryChannels = finalSubscription?.deliveryChannels?.filter {
                    it.contactType != AlertContactType.PUSH_TYPE.serverCode &&
                            it.contactType != AlertContactType.SMS_TYPE.serverCode
                }
            }
        }

        return finalSubscription
    }

    /**
     * Launched in viewModelScope so callers need not suspend. The reset flag comes back through
     * the repository flow collected in init.
     */
    fun consumeAlertSubscriptionActionSuccess() {
        viewModelScope.launch {
            repository.consumeAlertSubscriptionActionSuccess()
        }
    }

    /**
     * Launched so callers need not suspend. The repository's problems flow, collected in init,
     * carries the result back into state.
     */
    fun consumeProblems() {
        viewModelScope.launch {
            repository.consumeProblems()
        }
    }

    /**
     * Maps each merged alert to a row. The title comes from the localized row title, or from the
     * balance alert row title when isBalanceAlert is true; a missing title becomes an empty
     * string. The switch follows the status rules of isIndividualMergedAlertStatusOn.
     */
    fun convertMergedAlertsToIndividualAlert(mergedAlerts: List<MergedAlert>, isBalanceAlert: Boolean = false, isFrench: Boolean): List<IndividualAlertInfo> {
        return mutableListOf<IndividualAlertInfo>().apply {
            mergedAlerts.forEach { alert ->
                val title = if (!isBalanceAlert) {
                    alert.alertMapObject.content.rowTitle?.getLocalizedName(isFrench)
                } else {
                    alert.balanceAlertInfo?.balanceAlertRowTitle
                }
                val isMasterSwitchSelected = isIndividualMergedAlertStatusOn(alert)
                val deliveryChannelsList = getAlertSettings(alert.alertSubscription?.deliveryChannels)
                val isEditable = alert.alertMapObject.editable
                add(
                    IndividualAlertInfo(
                        title ?: "",
                        deliveryChannelsList,
                        isMasterSwitchSelected,
                        isEditable
                    )
                )
            }
        }
    }

    /**
     * Suspends until the repository call returns; the save methods call it from their own
     * coroutine.
     */
    suspend fun updateAlerts(listOfSubscription: List<AlertSubscription>, alertCategory: AlertCategories?) {
        repository.updateAlert(alert = listOfSubscription, alertCategory = alertCategory)
    }

    /**
     * Ids are sent as strings, and the category goes with them for the repository's refresh.
     */
    suspend fun deleteAlerts(listOfAlertIds: List<String>, alertCategory: AlertCategories?) {
        repository.deleteAlert(listOfAlertIds, alertCategory)
    }

    /**
     * Refreshes the repository's error texts, so the codes of these problems resolve to remote
     * text where the server has any.
     */
    private suspend fun APIErrorsRepository.updateAPIErrors(problems: Problems) = fetchRemoteErrors()

    /**
     * The message shown for these problems, one entry per distinct code.
     */
    private suspend fun Problems.getMessages(): String = errorRepository.getErrorMessage(problems)

    /**
     * Launched so that a problem raised outside a coroutine still reaches the repository's
     * problems flow, and through it AlertError.
     */
    fun dispatchCustomProblems(problems: Problems) {
        viewModelScope.launch {
            repository.dispatchCustomProblems(problems)
        }
    }

    /**
     * Runs on the default dispatcher. isOnlyFraud goes straight to the repository and is false
     * when getAlertCollection calls this.
     */
    fun fetchAlertMapping(isOnlyFraud: Boolean = false) {
        viewModelScope.launch(dispatchers.default) {
            repository.fetchAlertMapping(isOnlyFraud)
        }
    }

    fun fetchAlertReferenceData() {
        viewModelScope.launch(dispatchers.default) {
            // The locale comes from the device, not from an argument. Any locale that is not
            // French asks for English.
            val locale = if (LocaleUtils.isFrenchLocale()) "fr" else "en"
            repository.fetchAlertReferenceData(locale, "categories, thresholds")
        }
    }

    /**
     * Selected generic alerts are deleted; low-balance, auto-enrolled and SWP/RTTA alerts are
     * suspended instead, so they are left out here. A null id becomes the string "null" through
     * toString.
     */
    fun getListOfAlertIdsToDelete(listOfMergedAlerts: List<MergedAlert>): List<String> {
        return listOfMergedAlerts.filter { alert ->
            alert.alertSubscription?.selected == true && !alert.isLowBalanceAlert && !alert.isAutoEnrolled && !alert.isSwpOrRTTAAlert
        }.map { alert ->
            alert.alertSubscription?.id.toString()
        }
    }

    /**
     * The counterpart of getListOfAlertIdsToDelete: generic alerts not yet selected, including
     * ones with no subscription, whose map objects are to be added.
     */
    fun getListOfAlertObjectsToAdd(listOfMergedAlerts: List<MergedAlert>): List<AlertObject> {
        return listOfMergedAlerts.filter { alert ->
            alert.alertSubscription?.selected != true && !alert.isLowBalanceAlert && !alert.isAutoEnrolled && !alert.isSwpOrRTTAAlert
        }.map { alert ->
            alert.alertMapObject
        }
    }

    /**
     * Status-based alerts are turned on by moving them from SUSPEND_STATUS to ACTIVE_STATUS. An
     * alert in any other status, or with no subscription, is left out.
     */
    fun getListOfMergedAlertsToActivate(listOfMergedAlerts: List<MergedAlert>): List<MergedAlert> {
        return listOfMergedAlerts.filter { alert ->
            (alert.isLowBalanceAlert || alert.isAutoEnrolled || alert.isSwpOrRTTAAlert) && alert.alertSubscription?.status == "SUSPEND_STATUS"
        }
    }

    /**
     * Only status-based alerts now in ACTIVE_STATUS are picked to suspend. Suspended ones, or ones
     * with no subscription, are left out.
     */
    fun getListOfMergedAlertsToSuspend(listOfMergedAlerts: List<MergedAlert>): List<MergedAlert> {
        return listOfMergedAlerts.filter { alert ->
            (alert.isLowBalanceAlert || alert.isAutoEnrolled || alert.isSwpOrRTTAAlert) && alert.alertSubscription?.status == "ACTIVE_STATUS"
        }
    }

    /**
     * The three phone numbers are formatted for the given locale, while the email passes through
     * as stored.
     */
    fun getUserInfo(isLocaleFrench: Boolean): AlertUserInformation {
        val customerInfo = userInfo?.customerInfo
        val contactInfo = customerInfo?.contactInfo
        val customerEmail = userInfo?.customerEmail
        val customerHomePhoneNumber = PhoneNumberUtils.formatPhoneNumber(contactInfo?.homePhone?.fullNumber, isLocaleFrench)
        val customerMobilePhoneNumber = PhoneNumberUtils.formatPhoneNumber(userInfo?.customerMobilePhoneNumber, isLocaleFrench)
        val customerWorkPhoneNumber = PhoneNumberUtils.formatPhoneNumber(contactInfo?.workPhone?.fullNumber, isLocaleFrench)
        return AlertUserInformation(customerEmail, customerHomePhoneNumber, customerMobilePhoneNumber, customerWorkPhoneNumber)
    }

    /**
     * True only when the purpose code is contained in the category's entry of
     * alertCategoryPurposeCodesMap and an alert with exactly that code is in the category group
     * now in state. A null code, a category with no entry, or no loaded group gives false.
     */
    fun isDeeplinkPurposeCodeValid(deeplinkCategory: AlertCategories?, purposeCode: String?): Boolean {
        if (purposeCode == null) return false
        return repository.alertCategoryPurposeCodesMap[deeplinkCategory]?.let { purposeCodesString ->
            if (purposeCodesString.contains(purposeCode)) {
                val categoryGroupedAlert = stateFlow.value.selectedAlertCategoryGroup
                val mergedAlerts = categoryGroupedAlert?.groupedAlerts?.flatMap { it.mergedAlerts.asSequence() }
                val filteredAlert = mergedAlerts?.filter { it.alertMapObject.purposeCode == purposeCode }
                !filteredAlert.isNullOrEmpty()
            } else {
                false
            }
        } ?: false
    }

    /**
     * The order of checks matters, because the first matching kind decides. SWP/RTTA and
     * auto-enrolled alerts count as on when their status is ACTIVE_STATUS. Low-balance alerts
     * count as on when balanceAlertInfo says so. Others count as on when their subscription is
     * selected. A null alert or a missing subscription gives false.
     */
    fun isIndividualMergedAlertStatusOn(mergedAlert: MergedAlert?): Boolean {
        return when {
            mergedAlert?.isSwpOrRTTAAlert == true -> mergedAlert.alertSubscription?.status == "ACTIVE_STATUS"
            mergedAlert?.isLowBalanceAlert == true -> mergedAlert.balanceAlertInfo?.isStatusOn == true
            mergedAlert?.isAutoEnrolled == true -> mergedAlert.alertSubscription?.status == "ACTIVE_STATUS"
            mergedAlert?.alertSubscription != null -> mergedAlert.alertSubscription?.selected == true
            else -> false
        }
    }

    /** Reloads the alert mapping, so the screens show the subscriptions as they stand now. */
    fun getAlertCollection() = fetchAlertMapping()

    /**
     * Back with unsaved edits asks first whether to save them and is handled here; otherwise the
     * caller goes on with leaving.
     */
    fun handleBackPressed(): Boolean {
        // With no unsaved edits, false lets the caller leave at once.
        if (!stateFlow.value.detailsChanged) return false
        // The user's answer arrives later through onIntent.
        leaveDialogState.value = true
        return true
    }

    /** Leaves the current alerts screen; the host pops it or goes to the parent screen. */
    fun navigateBack() {
        // tryEmit never suspends; see leaveRequests for what happens when no collector is running.
        leaveRequests.tryEmit(Unit)
    }

    fun onIntent(intent: AlertsViewIntent) {
        // Every answer closes the dialog first.
        leaveDialogState.value = false
        when (intent) {
            // Saves under the category of the group in state. No leave request is emitted on this
            // path.
            AlertsViewIntent.SaveAndContinueLater -> saveAlertChanges(stateFlow.value.selectedAlertCategoryGroup?.alertCategory)
            AlertsViewIntent.DiscardAndLeave -> {
                // The flag is cleared before the leave signal, so handleBackPressed returns false
                // from then on.
                resetDetailsChanged()
                leaveRequests.tryEmit(Unit)
            }
            AlertsViewIntent.StayOnScreen -> Unit
        }
    }

    /**
     * Reads the MessageCentre feature flag through the use case on each call.
     */
    fun isMessageCentreAvailable(): Boolean = featureCheckerUseCase("MessageCentre")

    fun resetDetailsChanged() {
        dispatchEvent(AlertsEvents.AlertDetailsChanged(false))
    }

    /**
     * Reads the edited toggle, channels and amount from state and routes to one of three save
     * paths by alert kind. When there is no selected alert, or it has no purpose code, nothing is
     * saved.
     */
    fun saveAlertChanges(alertCategory: AlertCategories?) {
        val purposeCode = stateFlow.value.selectedIndividualAlert?.mergedAlert?.alertMapObject?.purposeCode
        val groupId = stateFlow.value.selectedIndividualAlert?.mergedAlert?.alertMapObject?.groupId
        // Alerts whose groupId is Insights_and_Budgets are always saved under Insights, whatever
        // category the caller passes.
        val category = if (groupId == "Insights_and_Budgets") AlertCategories.Insights else alertCategory
        val isAlertToggleOn = stateFlow.value.isIndividualSelectedAlertMasterSwitchOn
        val listOfSingleAlertDeliveryChannel = stateFlow.value.individualSelectedAlertDeliveryChannelsList
        // The typed amount is cleansed; a null or empty result becomes 0.
        val amountFieldValue = CurrencyUtils.cleanseAmountString(stateFlow.value.individualSelectedAlertAmountField).takeUnless { it.isNullOrEmpty() } ?: "0"
        val isLowBalanceAlert = stateFlow.value.selectedIndividualAlert?.mergedAlert?.isLowBalanceAlert
        val isAutoEnrolled = stateFlow.value.selectedIndividualAlert?.mergedAlert?.isAutoEnrolled

        if (purposeCode != null) {
            when {
                isLowBalanceAlert == true || isAutoEnrolled == true -> {
                    // Turning off a low-balance alert first only shows the warning dialog; the
                    // next save, with the dialog already showing, goes through. Example: toggle
                    // off, save, dialog shows and nothing is sent; save again, dialog hides and
                    // the suspend is sent. Auto-enrolled alerts skip the dialog, since
                    // isAutoEnrolled must be false here.
                    if (!stateFlow.value.isIndividualSelectedAlertMasterSwitchOn && !stateFlow.value.showLowBalanceAlertDialog && isAutoEnrolled == false) {
                        // show warning dialog
                        updateLowBalanceAlertDialog(true)
                    } else {
                        updateLowBalanceAlertDialog(false)
                        saveStatusBasedAlert(isAlertToggleOn, listOfSingleAlertDeliveryChannel, amountFieldValue, category)
                    }
                }

                // An SWP/RTTA alert with no saved id is added when switched on; one with an id has
                // its status changed. When it is switched off with no id, neither branch matches
                // and nothing is saved.
                stateFlow.value.selectedIndividualAlert?.mergedAlert?.isSwpOrRTTAAlert == true -> {
                    when {
                        isAlertToggleOn && stateFlow.value.selectedIndividualAlert?.mergedAlert?.alertSubscription?.id.isNullOrEmpty() -> saveGenericAlert(isAlertToggleOn, listOfSingleAlertDeliveryChannel, amountFieldValue, category)
                        !stateFlow.value.selectedIndividualAlert?.mergedAlert?.alertSubscription?.id.isNullOrEmpty() -> saveStatusBasedAlert(isAlertToggleOn, listOfSingleAlertDeliveryChannel, amountFieldValue, category)
                    }
                }

                else -> {
                    // Save back any alerts being turned on/off
                    saveGenericAlert(isAlertToggleOn, listOfSingleAlertDeliveryChannel, amountFieldValue, category)
                }
            }
        }
    }

    /**
     * Generic alerts are switched by whether a subscription exists. On, with a selected
     * subscription, updates it to ACTIVE_STATUS; on, without one, adds it; off deletes the
     * subscription if there is one. Runs on the default dispatcher and does nothing when no alert
     * is selected.
     */
    fun saveGenericAlert(isAlertToggleOn: Boolean, listOfSingleAlertDeliveryChannel: List<SingleAlertDeliveryChannel>, amountFieldValue: String?, alertCategory: AlertCategories?) {
        viewModelScope.launch(dispatchers.default) {
            val mergedAlert = stateFlow.value.selectedIndividualAlert?.mergedAlert ?: return@launch
            // contactId is left null; only the server code of the type and the selection are sent.
            val deliveryChannels = listOfSingleAlertDeliveryChannel.map { channel ->
                DeliveryChannel(
                    contactId = null,
                    contactType = channel.contactType.serverCode,
                    selected = channel.selected
                )
            }
            val alertSubscription = mergedAlert.alertSubscription
            if (isAlertToggleOn) {
                val spendCategories = stateFlow.value.individualSelectedAlertSpendCategory?.categoryList
                if (alertSubscription?.selected == true) {
                    // A null amount falls back to 25 here, while saveStatusBasedAlert falls back
                    // to 0.
                    buildSubscriptionUpdate(mergedAlert, deliveryChannels, spendCategories ?: emptyList(), amountFieldValue ?: "25", "ACTIVE_STATUS")?.let {
                        updateAlerts(listOf(it), alertCategory)
                    }
                } else {
                    // A missing spend category list goes on as null, while the update path sends
                    // an empty list.
                    addNewAlerts(listOf(mergedAlert.alertMapObject), deliveryChannels, spendCategories, amountFieldValue ?: "25", alertCategory)
                }
            } else if (alertSubscription != null) {
                // Only the subscription id is needed to delete it.
                deleteAlerts(listOf(alertSubscription.id.toString()), alertCategory)
            }
        }
    }

    /**
     * Status-based alerts keep their subscription: only status, channels, categories and amount
     * change. The status is ACTIVE_STATUS when the toggle is on and SUSPEND_STATUS when off. With
     * no saved subscription, buildSubscriptionUpdate returns null and nothing is sent.
     */
    fun saveStatusBasedAlert(isAlertToggleOn: Boolean, listOfSingleAlertDeliveryChannel: List<SingleAlertDeliveryChannel>, amountFieldValue: String?, alertCategory: AlertCategories?) {
        viewModelScope.launch(dispatchers.default) {
            val mergedAlert = stateFlow.value.selectedIndividualAlert?.mergedAlert
            val deliveryChannels = listOfSingleAlertDeliveryChannel.map { channel ->
                DeliveryChannel(
                    contactId = null,
                    contactType = channel.contactType.serverCode,
                    selected = channel.selected
                )
            }
            val spendCategories = stateFlow.value.individualSelectedAlertSpendCategory?.categoryList ?: emptyList()
            val status = if (isAlertToggleOn) "ACTIVE_STATUS" else "SUSPEND_STATUS"
            buildSubscriptionUpdate(mergedAlert, deliveryChannels, spendCategories, amountFieldValue ?: "0", status)?.let {
                updateAlerts(listOf(it), alertCategory)
            }
        }
    }

    fun setDeepLinkPurposeCode(deeplinkPurposeCode: String?) {
        // The reducer stores the purpose code as given, null included.
        dispatchEvent(AlertsEvents.AlertDeeplinkPurposeCode(deeplinkPurposeCode))
    }

    fun showSaveSuccessBanner(isBannerVisible: Boolean) {
        dispatchEvent(AlertsEvents.ShowSaveSuccessBanner(isBannerVisible))
    }

    /**
     * Runs in a coroutine because emitting on categorySelectedFlow suspends until collectors take
     * it. The banner is hidden before the category changes.
     */
    fun toCategoryScreen(category: AlertCategories) {
        viewModelScope.launch {
            showSaveSuccessBanner(false)
            categorySelectedFlow.emit(category)
        }
    }

    /**
     * Fills the editing fields from the tapped alert before the repository publishes it. The
     * collector in init then repeats the same resets when the repository's selectedIndividualAlert
     * emits.
     */
    fun toIndividualAlert(individualAlertData: IndividualAlertData) {
        if (individualAlertData.mergedAlert.isSwpOrRTTAAlert) {
            // The reference data fetch is launched but not awaited. The copy built below attaches
            // whatever reference data state holds at that moment, which may still be null.
            fetchAlertReferenceData()
        }
        viewModelScope.launch {
            showSaveSuccessBanner(false)
            val spendCategory = individualAlertData.mergedAlert.alertSubscription?.categories ?: emptyList()
            val spendCategoryInfo = AlertSpendCategoryInfo(spendCategory, individualAlertData.mergedAlert.alertSubscription?.categories?.count { it.selected == true } ?: 0)
            dispatchEvent(AlertsEvents.IndividualSelectedAlertSpendCategoryChanged(spendCategoryInfo))
            val amountFieldValue = individualAlertData.mergedAlert.alertSubscription?.inputField?.value ?: "25"
            dispatchEvent(AlertsEvents.IndividualSelectedAlertAmountFieldChanged(amountFieldValue))
            val orderedChannels = orderSupportChannels(individualAlertData.mergedAlert.alertMapObject.supportedChannels)
            val mergedChannels = mergeDeliveryChannel(orderedChannels, individualAlertData.mergedAlert.alertSubscription?.deliveryChannels)
            dispatchEvent(AlertsEvents.IndividualSelectedAlertDeliveryChannelsChanged(mergedChannels))
            dispatchEvent(AlertsEvents.IndividualSelectedAlertMasterSwitchToggled(isIndividualMergedAlertStatusOn(individualAlertData.mergedAlert)))
            // The stored copy has its supported channels ordered as orderSupportChannels returns
            // them, and carries the reference data from state.
            val formattedIndividualAlert = individualAlertData.copy(
                mergedAlert = individualAlertData.mergedAlert.copy(
                    alertMapObject = individualAlertData.mergedAlert.alertMapObject.copy(supportedChannels = orderSupportChannels(individualAlertData.mergedAlert.alertMapObject.supportedChannels)),
                    alertReferenceData = stateFlow.value.alertReferenceData
                )
            )
            repository.toIndividualAlert(formattedIndividualAlert)
        }
    }

    /**
     * Runs the group on or off path on the default dispatcher. Inside it, each repository call
     * finishes before the next starts.
     */
    fun turnOnOrOffGenericAlerts(isTurnOnGenericAlert: Boolean, listOfMergedAlerts: List<MergedAlert>, alertCategory: AlertCategories?) {
        viewModelScope.launch(dispatchers.default) {
            if (isTurnOnGenericAlert) {
                turnOnGroupOfAlerts(listOfMergedAlerts, alertCategory)
            } else {
                turnOffGroupOfAlerts(listOfMergedAlerts, alertCategory)
            }
        }
    }

    /**
     * Nothing happens when alertCategory is null; otherwise the work goes to the package-level
     * function imported as applyLowBalanceAlerts.
     */
    fun turnOnOrOffLowBalanceAlerts(isTurnOnLowBalanceAlert: Boolean, mapOfLowBalanceAlert: Map<String, BalanceAlertContentInfo>?, alertCategory: AlertCategories?) {
        viewModelScope.launch(dispatchers.default) {
            alertCategory?.let { applyLowBalanceAlerts(isTurnOnLowBalanceAlert, mapOfLowBalanceAlert, it) }
        }
    }

    /**
     * Switching a group off suspends its active status-based alerts and keeps their saved
     * channels, categories and amount (0 if none). It deletes the selected generic alerts. Updates
     * go first, then deletes, and each runs only when its list is not empty.
     */
    suspend fun turnOffGroupOfAlerts(listOfMergedAlerts: List<MergedAlert>, alertCategory: AlertCategories?) {
        val disabledAlerts = getListOfMergedAlertsToSuspend(listOfMergedAlerts)
        val listOfAlertIdsToDeleted = getListOfAlertIdsToDelete(listOfMergedAlerts)
        if (disabledAlerts.isNotEmpty()) {
            val subscriptions = disabledAlerts.mapNotNull { mergedAlert ->
                val deliveryChannels = mergedAlert.alertSubscription?.deliveryChannels ?: emptyList()
                val categories = mergedAlert.alertSubscription?.categories ?: emptyList()
                val amountFieldValue = mergedAlert.alertSubscription?.inputField?.value ?: "0"
                buildSubscriptionUpdate(mergedAlert, deliveryChannels, categories, amountFieldValue, "SUSPEND_STATUS")
            }
            updateAlerts(subscriptions, alertCategory)
        }
        if (listOfAlertIdsToDeleted.isNotEmpty()) {
            deleteAlerts(listOfAlertIdsToDeleted, alertCategory)
        }
    }

    /**
     * Switching a group on reactivates suspended status-based alerts with push and inbox channels
     * and their saved amount (25 if none). It then adds the unselected generic alerts with
     * addNewAlerts defaults. Both steps run only when their list is not empty.
     */
    suspend fun turnOnGroupOfAlerts(listOfMergedAlerts: List<MergedAlert>, alertCategory: AlertCategories?) {
        val disabledAlerts = getListOfMergedAlertsToActivate(listOfMergedAlerts)
        val listOfAlertToBeAdded = getListOfAlertObjectsToAdd(listOfMergedAlerts)
        val disableAlertToSubscriptions = disabledAlerts.mapNotNull { mergedAlert ->
            val deliveryChannels = mergedAlert.alertMapObject.buildDeliveryChannels(
                listOf(
                    AlertContactType.PUSH_TYPE.code,
                    AlertContactType.INBOX_TYPE.code
                )
            )
            val categories = mergedAlert.alertSubscription?.categories ?: emptyList()
            val amountFieldValue = mergedAlert.alertSubscription?.inputField?.value ?: "25"
            buildSubscriptionUpdate(mergedAlert, deliveryChannels, categories, amountFieldValue, "ACTIVE_STATUS")
        }
        if (disableAlertToSubscriptions.isNotEmpty()) {
            updateAlerts(disableAlertToSubscriptions, alertCategory)
        }
        if (listOfAlertToBeAdded.isNotEmpty()) {
            addNewAlerts(listOfAlertObjects = listOfAlertToBeAdded, alertCategory = alertCategory)
        }
    }

    /**
     * Compares the edited settings with the saved selected alert and dispatches [AlertsEvents.AlertDetailsChanged]
     * telling whether the master toggle, amount, delivery channels or spend categories differ.
     */
    private fun dispatchDetailsChanged(isFrench: Boolean) {
        val masterToggleCurrentValue = stateFlow.value.isIndividualSelectedAlertMasterSwitchOn
        val amountCurrentValue = stateFlow.value.individualSelectedAlertAmountField
        val deliveryChannelsCurrentValue = stateFlow.value.individualSelectedAlertDeliveryChannelsList
        val spendCategoryCurrentValue = stateFlow.value.individualSelectedAlertSpendCategory
        val selectedIndividualAlert = stateFlow.value.selectedIndividualAlert
        val masterToggleSavedValue = isIndividualMergedAlertStatusOn(selectedIndividualAlert?.mergedAlert)

        val masterToggleStateChanged = masterToggleSavedValue != masterToggleCurrentValue
        // An empty current amount never counts as a change. Otherwise the saved value, or 25 when
        // there is none, is formatted for the locale, and both sides are cleansed and parsed as
        // numbers. Two strings that both parse to 25.0 are equal; text that does not parse gives
        // null on that side.
        val amountStateChanged = amountCurrentValue.isNullOrEmpty().not() && CurrencyUtils.cleanseAmountString(getAmountFieldValueFormatted(isFrench, selectedIndividualAlert?.mergedAlert?.alertSubscription?.inputField?.value ?: "25")).toDoubleOrNull() != CurrencyUtils.cleanseAmountString(amountCurrentValue).toDoubleOrNull()
        var channelChanged = false
        // A saved channel is matched by its type, read as mergeDeliveryChannel reads it. A channel
        // with no saved match counts as unselected, so a newly selected channel reads as a change.
        deliveryChannelsCurrentValue.forEach {
            // Reads state after each update dispatch, so the edited list already holds the latest
            // change.
            val deliveryChannelModel = selectedIndividualAlert?.mergedAlert?.alertSubscription?.deliveryChannels?.firstOrNull { channel -> AlertContactType.findByServerCode(channel.contactType, channel.contactId) == it.contactType }
            val channelState = deliveryChannelModel?.selected == true
            if (channelState != it.selected) channelChanged = true
        }
        var categoryChanged = false
        // Only categories in the edited list are compared, by categoryID. A saved category absent
        // from it is not checked.
        spendCategoryCurrentValue?.categoryList?.forEach {
            val selectedCategoryModel = selectedIndividualAlert?.mergedAlert?.alertSubscription?.categories?.firstOrNull { category -> category.categoryID == it.categoryID }
            val categoryState = selectedCategoryModel?.selected == true
            if (categoryState != it.selected) categoryChanged = true
        }

        val shouldDispatchDetailsChanged = masterToggleStateChanged || amountStateChanged || channelChanged || categoryChanged
        dispatchEvent(AlertsEvents.AlertDetailsChanged(shouldDispatchDetailsChanged))
    }

    /**
     * Keeps the supported channels whose names are in preferredOrder. The result follows
     * supportedChannels order, because filter keeps source order. Each kept channel becomes a
     * selected DeliveryChannel with no contactId, using its server code.
     */
    private fun AlertObject.buildDeliveryChannels(
        preferredOrder: List<String>
    ): ArrayList<DeliveryChannel> {
        val channelOrder = supportedChannels
            .filter { it.name in preferredOrder }

        return ArrayList<DeliveryChannel>().apply {
            channelOrder.forEach {
                // A channel is added only when some supported channel's name equals the name of
                // the type found by code.
                val contactType = AlertContactType.findByCode(it.name)
                if (supportedChannels.any { channel -> channel.name == contactType.name })
                    add(
                        DeliveryChannel(
                            contactId = null,
                            contactType = contactType.serverCode,
                            selected = true
                        )
                    )
            }
        }
    }

    /**
     * A null amount leaves the field as it is, but the change check still runs.
     */
    fun updateAmountFieldState(amountField: String?, isFrench: Boolean) {
        amountField?.let {
            dispatchEvent(AlertsEvents.IndividualSelectedAlertAmountFieldChanged(it))
        }
        dispatchDetailsChanged(isFrench)
    }

    fun updateDeepLinkCategoryState(deeplinkCategory: AlertCategories?) {
        // Navigates to a deep-linked category at most once, until the category collector in init
        // clears the consumed flag again.
        if (!stateFlow.value.isDeepLinkConsumed && deeplinkCategory != null) {
            toCategoryScreen(deeplinkCategory)
            dispatchEvent(AlertsEvents.DeepLinkToCategoryConsumed(true))
        }
    }

    fun updateDeliveryChannelState(listOfSingleAlertDeliveryChannel: List<SingleAlertDeliveryChannel>, alertContactType: AlertContactType, selected: Boolean, isFrench: Boolean) {
        // This local index shadows the class property of the same name.
        val index = listOfSingleAlertDeliveryChannel.indexOfFirst { it.contactType == alertContactType }
        val clonedList = listOfSingleAlertDeliveryChannel.toMutableList()
        // When the contact type is not in the list, the same entries are dispatched again
        // unchanged.
        if (index != -1) {
            clonedList[index] = listOfSingleAlertDeliveryChannel[index].copy(selected = selected)
            dispatchEvent(AlertsEvents.IndividualSelectedAlertDeliveryChannelsChanged(clonedList))
        } else {
            dispatchEvent(AlertsEvents.IndividualSelectedAlertDeliveryChannelsChanged(clonedList))
        }
        // Runs after the dispatch so the comparison reads the new list from state.
        dispatchDetailsChanged(isFrench)
    }

    /*
     * Deselects the currently selected editable channel and selects the given contact type.
     */
    fun updateSingleRadioButtonDeliveryChannelSelection(listOfSingleAlertDeliveryChannel: List<SingleAlertDeliveryChannel>, alertContactType: AlertContactType, isFrench: Boolean) {
        // Only the first selected editable channel is cleared before the target is selected. With
        // inbox selected and editable, choosing SMS turns inbox off and SMS on; choosing inbox
        // again leaves it on.
        val selectedIndex = listOfSingleAlertDeliveryChannel.indexOfFirst { it.selected && it.editable == true }
        val clonedList = listOfSingleAlertDeliveryChannel.toMutableList()
        if (selectedIndex != -1) {
            clonedList[selectedIndex] = listOfSingleAlertDeliveryChannel[selectedIndex].copy(selected = false)
            updateDeliveryChannelState(clonedList, alertContactType, true, isFrench)
        } else {
            updateDeliveryChannelState(clonedList, alertContactType, true, isFrench)
        }
    }

    fun updateSpendCategoryState(listOfSpendCategories: List<Category>?) {
        // A null list stores an empty list with count 0.
        val spendCategoryInfo = AlertSpendCategoryInfo(listOfSpendCategories ?: emptyList(), listOfSpendCategories?.count { it.selected == true } ?: 0)
        dispatchEvent(AlertsEvents.IndividualSelectedAlertSpendCategoryChanged(spendCategoryInfo))
    }

    /**
     * Keeps the spend categories chosen on the category screen: those whose ids are given are
     * selected, the others not; the details read as changed when this differs from the saved alert.
     */
    fun saveSpendCategories(selectedCategoryIds: List<String>) {
        updateSpendCategoryState(
            stateFlow.value.individualSelectedAlertSpendCategory?.categoryList?.map {
                it.copy(selected = it.categoryID in selectedCategoryIds)
            }
        )
        // The locale comes from the device here, since callers pass none.
        dispatchDetailsChanged(LocaleUtils.isFrenchLocale())
    }

    fun updateInfoIconString(iconString: String?) {
        dispatchEvent(AlertsEvents.AlertInfoIconClicked(iconString))
    }

    fun updateLowBalanceAlertDialog(isShowAlertDialog: Boolean) {
        dispatchEvent(AlertsEvents.AlertLowBalanceShowDialog(isShowAlertDialog))
    }

    fun updateMasterToggleState(toggleState: Boolean, isFrench: Boolean) {
        // The toggle is stored first, so the checks below and the final comparison see the new
        // value.
        dispatchEvent(AlertsEvents.IndividualSelectedAlertMasterSwitchToggled(toggleState))
        val alertSubscription = stateFlow.value.selectedIndividualAlert?.mergedAlert?.alertSubscription
        val isStatusOn = isIndividualMergedAlertStatusOn(stateFlow.value.selectedIndividualAlert?.mergedAlert)
        val isAutoEnrolledAlert = stateFlow.value.selectedIndividualAlert?.mergedAlert?.isAutoEnrolled == true
        val isLowBalanceAlert = stateFlow.value.selectedIndividualAlert?.mergedAlert?.isLowBalanceAlert == true
        // when alert does not have alertSubscription, sync the push preference with the master toggle.
        if (alertSubscription == null || ((isLowBalanceAlert || isAutoEnrolledAlert) && (!isStatusOn))) {
            // Push also follows the toggle for a low-balance or auto-enrolled alert that is saved
            // as off.
            updateDeliveryChannelState(stateFlow.value.individualSelectedAlertDeliveryChannelsList, AlertContactType.PUSH_TYPE, toggleState, isFrench)
        }
        // restore the alert subscription amount value, or the default amount when toggled off
        if (alertSubscription != null) {
            // With a subscription, the amount goes back to its saved value; a subscription without
            // an amount leaves the field as typed.
            updateAmountFieldState(alertSubscription.inputField?.value, isFrench)
        } else if (!toggleState) {
            // With no subscription, switching off resets the field to 25; switching on leaves it
            // as typed.
            updateAmountFieldState("25", isFrench)
        }
        // The earlier calls also recompute detailsChanged; this final call reflects every change
        // made above.
        dispatchDetailsChanged(isFrench)
    }

    fun updateUserProfileFlag(isUpdateProfile: Boolean) {
        viewModelScope.launch {
            // Emitted in a coroutine; the collector in init then dispatches
            // UpdateUserProfileReturn.
            userProfileUpdateFlow.emit(isUpdateProfile)
        }
    }

    companion object {
        /**
         * Each event copies the state with one field replaced. As a when expression over a sealed
         * interface it must name every event, so a new event will not compile until it is mapped
         * here. The chat event keeps only showChat.
         */
        val updateAlertsState: (AlertsEvents) -> (AlertsState) -> AlertsState = { event ->
            { state ->
                when (event) {
                    is AlertsEvents.AlertCategoryLoaded -> state.copy(selectedAlertCategoryGroup = event.selectedAlertCategoryGroup)
                    is AlertsEvents.AlertInsightSpecialCategoryLoaded -> state.copy(specialSelectedAlertCategoryGroup = event.specialSelectedAlertCategoryGroup)
                    is AlertsEvents.AlertEventEStatements -> state.copy(eStatementInfo = event.eStatementInfo)
                    is AlertsEvents.AlertBalanceSpecialCategoryLoaded -> state.copy(balanceAlertInfo = event.balanceAlertInfo)
                    is AlertsEvents.AlertLandingLoaded -> state.copy(alertOnStatus = event.alertOnStatus)
                    is AlertsEvents.AlertEventLoader -> state.copy(loading = event.loading)
                    is AlertsEvents.AlertError -> state.copy(problems = event.problems)
                    is AlertsEvents.IndividualAlertLoaded -> state.copy(selectedIndividualAlert = event.individualAlertData)
                    is AlertsEvents.AlertReferenceDataLoaded -> state.copy(alertReferenceData = event.alertReferenceData)
                    is AlertsEvents.UpdateUserProfileReturn -> state.copy(isUpdateUserProfileReturn = event.isUpdateUserProfileReturn)
                    is AlertsEvents.AlertReferenceDataSuccess -> state.copy(isAlertReferenceDataLoadedSuccess = event.isAlertReferenceDataLoadedSuccess)
                    is AlertsEvents.IndividualSelectedAlertMasterSwitchToggled -> state.copy(isIndividualSelectedAlertMasterSwitchOn = event.isIndividualSelectedAlertMasterSwitchOn)
                    is AlertsEvents.IndividualSelectedAlertSpendCategoryChanged -> state.copy(individualSelectedAlertSpendCategory = event.individualSelectedAlertSpendCategory)
                    is AlertsEvents.IndividualSelectedAlertDeliveryChannelsChanged -> state.copy(individualSelectedAlertDeliveryChannelsList = event.listOfDeliveryChannels)
                    is AlertsEvents.IndividualSelectedAlertAmountFieldChanged -> state.copy(individualSelectedAlertAmountField = event.amountFieldValue)
                    is AlertsEvents.DeepLinkToCategoryConsumed -> state.copy(isDeepLinkConsumed = event.deepLinkConsumed)
                    is AlertsEvents.SaveAlertActionSuccess -> state.copy(isAlertSubscriptionActionSuccess = event.isAlertSubscriptionActionSaveSuccess)
                    is AlertsEvents.AlertLowBalanceShowDialog -> state.copy(showLowBalanceAlertDialog = event.showLowBalanceAlertDialog)
                    is AlertsEvents.AlertDetailsChanged -> state.copy(detailsChanged = event.detailsChanged)
                    is AlertsEvents.AlertInfoIconClicked -> state.copy(infoIconString = event.infoIconString)
                    is AlertsEvents.AlertChatAvailabilityState -> state.copy(isChatAvailable = event.chatState.showChat)
                    is AlertsEvents.ShowSaveSuccessBanner -> state.copy(isSaveSuccessBannerVisible = event.isSaveSuccessBannerVisible)
                    is AlertsEvents.AlertDeeplinkPurposeCode -> state.copy(deeplinkPurposeCode = event.deeplinkPurposeCode)
                }
            }
        }
    }

    /**
     * Edited values such as the toggle, amount, channels and spend categories live here next to
     * the saved selected alert. dispatchDetailsChanged compares the two.
     */
    data class AlertsState(
        val loading: Boolean,
        val problems: String?,
        val alertOnStatus: Map<AlertCategories, AlertCountStatus>,
        val selectedAlertCategoryGroup: AlertCategoryGrouped?,
        val specialSelectedAlertCategoryGroup: AlertCategoryGrouped?,
        val eStatementInfo: Map<AlertSubscriptionProductType, EstatementAlertInfo>?,
        val selectedIndividualAlert: IndividualAlertData?,
        val alertReferenceData: AlertReferenceData?,
        val isAlertReferenceDataLoadedSuccess: Boolean,
        val isUpdateUserProfileReturn: Boolean,
        val isAlertSubscriptionActionSuccess: Boolean,
        val isIndividualSelectedAlertMasterSwitchOn: Boolean,
        val individualSelectedAlertSpendCategory: AlertSpendCategoryInfo?,
        val individualSelectedAlertAmountField: String?,
        val individualSelectedAlertDeliveryChannelsList: List<SingleAlertDeliveryChannel>,
        val balanceAlertInfo: BalanceAlert?,
        val isDeepLinkConsumed: Boolean,
        val showLowBalanceAlertDialog: Boolean,
        val detailsChanged: Boolean,
        val infoIconString: String?,
        val isChatAvailable: Boolean,
        val isSaveSuccessBannerVisible: Boolean,
        val deeplinkPurposeCode: String?
    ) {
        companion object {
            /**
             * Starts with loading true and nothing selected. The repository's loading flow
             * replaces the loading flag once it emits.
             */
            val default = AlertsState(
                loading = true,
                problems = null,
                alertOnStatus = emptyMap(),
                selectedAlertCategoryGroup = null,
                specialSelectedAlertCategoryGroup = null,
                eStatementInfo = null,
                selectedIndividualAlert = null,
                alertReferenceData = null,
                isAlertReferenceDataLoadedSuccess = false,
                isUpdateUserProfileReturn = false,
                isAlertSubscriptionActionSuccess = false,
                isIndividualSelectedAlertMasterSwitchOn = false,
                individualSelectedAlertSpendCategory = null,
                individualSelectedAlertAmountField = null,
                individualSelectedAlertDeliveryChannelsList = emptyList(),
                balanceAlertInfo = null,
                isDeepLinkConsumed = false,
                showLowBalanceAlertDialog = false,
                detailsChanged = false,
                infoIconString = null,
                isChatAvailable = false,
                isSaveSuccessBannerVisible = false,
                deeplinkPurposeCode = null
            )
        }
    }
}
