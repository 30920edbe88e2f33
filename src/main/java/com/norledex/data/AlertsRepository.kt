package com.norledex.data

import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.network.model.AlertCategories
import com.norledex.network.model.AlertCategoryGrouped
import com.norledex.network.model.AlertCountStatus
import com.norledex.network.model.AlertReferenceData
import com.norledex.network.model.AlertSubscription
import com.norledex.network.model.AlertSubscriptionProductType
import com.norledex.network.model.BalanceAlert
import com.norledex.network.model.EstatementAlertInfo
import com.norledex.network.model.IndividualAlertData
import com.norledex.network.model.MarketingPreferences
import com.norledex.network.model.SimpliiAlertsStringContent
import com.norledex.tools.core.Either
import kotlinx.coroutines.flow.Flow

/**
 * AlertsRepository work for the alert service requests
 *
 */
interface AlertsRepository {

    /**
     * The flows below are repository state shared by every caller, so a fetch started by one
     * screen updates what all collectors see.
     */
    val loading: Flow<Boolean>
    val problems: Flow<Problems?>
    /**
     * Keyed by product type, so each product holds at most one statement alert entry.
     */
    val eStatementsSpecialInfo: Flow<Map<AlertSubscriptionProductType, EstatementAlertInfo>?>
    val balanceAlertsInfo: Flow<BalanceAlert>
    /**
     * Nullable so that having no alert selected can be expressed.
     */
    val selectedIndividualAlert: Flow<IndividualAlertData?>
    val allCategoriesGrouped: Flow<Map<AlertCategories, AlertCategoryGrouped>>
    val insightsSpecialCategoryGrouped: Flow<AlertCategoryGrouped?>
    val alertReferenceData: Flow<AlertReferenceData?>
    /**
     * Per-category counts; adding, updating or deleting alerts is documented to change these,
     * which in turn triggers collection.
     */
    val alertOnStatus: Flow<Map<AlertCategories, AlertCountStatus>>
    /**
     * A plain map rather than a flow, so changes to it are not pushed to collectors.
     */
    val alertCategoryPurposeCodesMap: Map<AlertCategories, String>

    /**
     * Configure loading for alerts
     *
     * @param loading
     */
    suspend fun configureLoading(loading: Boolean)

    /**
     * Returns MarketingPreferences config
     *
     * @return MarketingPreferences config or the problems
     */
    suspend fun getMarketingPreferences(): Either<Problems, MarketingPreferences?>

    /**
     * Returns MicroMobile Insights status
     *
     */
    suspend fun fetchWelviLiaStatus()

    /**
     * Method to fetch the alert reference data for the given locale and types data
     *
     * @param locale current language
     * @param types type of alerts
     */
    suspend fun fetchAlertReferenceData(locale: String, types: String)

    /**
     *
     * This Method is to fetch data of all categories and update their count into existing
     * [allCategoriesGrouped]
     *
     */
    suspend fun fetchAlertMapping(isOnlyFraud: Boolean)

    /**
     * This Method is to fetch alerts of individual category according to given [purposeCodes]
     *
     * @param purposeCodes : categories purpose code
     * @param category : your selected category from [AlertCategories]
     */
    suspend fun fetchAlerts(
        purposeCodes: String,
        category: AlertCategories
    )

    /**
     * Method to fetch the alert message
     *
     * @return the alert message
     */
    suspend fun getSimpliiAlertsContent(): Either<Problems, SimpliiAlertsStringContent?>

    /**
     * Set MarketingPreferences config
     *
     * @param marketingPreferences value to set
     * @return the MarketingPreferences config or the problems
     */
    suspend fun setMarketingPreferences(marketingPreferences: MarketingPreferences): Either<Problems, MarketingPreferences?>

    /**
     * Problems stay observable until consumed; call this once a problem has been handled so it is
     * not acted on twice.
     */
    suspend fun consumeProblems()

    /**
     * Lets callers push their own problem into the same problems flow that the service calls use.
     */
    suspend fun dispatchCustomProblems(problems: Problems)

    /**
     * This functions performs following
     * -> Updates a list of already available list inside HashHap
     * -> And also updates the count of Category
     * because this will trigger flow collection
     *
     * Method is to update the alert subscription
     * @param action          we can update action on the basis of Userprofile
     * @param alert list
     * @param alertCategory : in case of multi categories set it to null
     * else set any available [AlertCategories]
     */
    suspend fun updateAlert(
        action: String? = null,
        alert: List<AlertSubscription>,
        alertCategory: AlertCategories?
    )

    /**
     * This functions performs following
     * -> add a new list inside HashHap
     * -> And also updates the count of Category
     * -> because this will trigger flow collection
     *
     * Method is to add a new alert subscription
     * @param action we can update action on the basis of Userprofile
     * @param alert  list
     * @param alertCategory : in case of multi categories set it to null
     * else set any available [AlertCategories]
     */
    suspend fun addNewAlert(
        action: String? = null,
        alert: List<AlertSubscription>,
        alertCategory: AlertCategories?
    )

    /**
     * Set isAlertSubscriptionActionSuccess bollean
     *
     */
    suspend fun consumeAlertSubscriptionActionSuccess()

    /**
     * This functions performs following
     * -> deletes a list from inside existing hash hap
     * -> And also updates the count of Category
     * -> because this will trigger flow collection
     *
     * Method is to delete alert subscription
     */
    suspend fun deleteAlert(ids: List<String>, alertCategory: AlertCategories?)

    /**
     * Fetch if a particular alert is selected
     */
    suspend fun toIndividualAlert(individualAlertData: IndividualAlertData)

    /**
     * its basically set to true when any subscription action is successfully performed
     */
    val isAlertSubscriptionActionSuccess: Flow<Boolean?>
}
