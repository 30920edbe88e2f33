/*
 * Tests for ManageAlertSubscriptionsRules, built from a small mapping parsed with Gson. The
 * filtering tests call filterAlerts on an AlertSubscriptions and then read its transaction list
 * back, so the filtering shows in that same object. The helpers fill only transaction alerts and
 * set every other list to an empty array. The tests cover segment, disabled-qualifier,
 * user-qualifier and product filtering, the adding of mapped alerts the server left out, and the
 * enabled count.
 */
package com.norledex.app.modules.systemaccess.pushnotifications

import com.google.gson.Gson
import com.norledex.app.modules.systemaccess.pushnotifications.tools.AlertSubscriptionsProductAvailabilityHelper
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscription
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionProductType
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptions
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertType
import com.norledex.ebanking.models.systemaccess.pushnotifications.mapping.AlertSubscriptionsMapping
import com.norledex.ebanking.types.Segments
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** Manage alerts: which of the server's alerts a user sees (segment, disabled, qualifiers, products), the disabled defaults and the enabled count. */
class ManageAlertSubscriptionsRulesTest {

    // The mapping as the app's mapping file gives it: transaction alerts "10" (personal banking, hidden for "noDeposit"
    // users) and "20" (per card of one product type).
    private val rules = ManageAlertSubscriptionsRules(Gson().fromJson("""{"fraudAlerts":[],"reminderAlerts":[],"insightAlerts":[],"igniteAlerts":[],
        "transactionAlerts":[{"purposeCode":"10","availableSegments":["PERSONAL_BANKING"],"qualifiers":["noDeposit"]},
                             {"purposeCode":"20","availableSegments":["PERSONAL_BANKING"],"qualifiers":[],"productType":["VISA"],"alertLevel":"PRODUCT_TYPE"}]}""",
        AlertSubscriptionsMapping::class.java))
    /**
     * Wraps an empty product list, so the user holds no products and a product-level alert has
     * nothing to match.
     */
    private val noProducts = AlertSubscriptionsProductAvailabilityHelper(ArrayList())

    /**
     * Alerts default to unselected with no qualifiers; the vararg is spread into the array the
     * setter takes.
     */
    private fun alert(code: String, selected: Boolean = false, vararg qualifiers: String) = AlertSubscription().apply {
        purposeCode = code; isSelected = selected; setQualifiers(arrayOf(*qualifiers))
    }

    private fun subscriptions(vararg transaction: AlertSubscription, userQualifiers: Array<String> = arrayOf()) = AlertSubscriptions().apply {
        // Every alert list is set, so the rules meet empty arrays for the types these tests leave
        // out.
        setFraudAlerts(arrayOf()); setReminderAlerts(arrayOf()); setInsightAlerts(arrayOf()); setIgniteAlerts(arrayOf())
        setTransactionAlerts(arrayOf(*transaction)); setUserQualifiers(userQualifiers)
    }

    private fun codes(subscriptions: AlertSubscriptions) = subscriptions.getAlertsByType(AlertType.ALERT_TYPE_TRANSACTION).map { it.purposeCode }

    @Test
    fun mappedAlertOfTheUsersSegmentIsShownAndAnUnmappedOneIsNot() {
        // "99" has no mapping entry and is dropped; "10" is mapped for PERSONAL_BANKING and stays.
        val all = subscriptions(alert("10"), alert("99"))
        rules.filterAlerts(all, Segments.PERSONAL_BANKING, noProducts)
        assertEquals(listOf("10"), codes(all))
    }

    @Test
    fun alertOutsideTheUsersSegmentIsHidden() {
        val all = subscriptions(alert("10"))
        // IMPERIAL_SERVICE is not in the availableSegments of "10".
        rules.filterAlerts(all, Segments.IMPERIAL_SERVICE, noProducts)
        assertEquals(emptyList<String>(), codes(all))
    }

    @Test
    fun alertDisabledForTheUserIsHidden() {
        // The segment matches, but the alert's own disabled qualifier hides it.
        val all = subscriptions(alert("10", false, ManageAlertSubscriptionsRules.QUALIFIER_ALERT_DISABLED))
        rules.filterAlerts(all, Segments.PERSONAL_BANKING, noProducts)
        assertEquals(emptyList<String>(), codes(all))
    }

    @Test
    fun alertWhoseQualifierTheUserHasIsHidden() {
        // The user carries "noDeposit", which is listed in the qualifiers of "10", so the alert is
        // removed.
        val all = subscriptions(alert("10"), userQualifiers = arrayOf("noDeposit"))
        rules.filterAlerts(all, Segments.PERSONAL_BANKING, noProducts)
        assertEquals(emptyList<String>(), codes(all))
    }

    @Test
    fun productAlertIsHiddenWithoutThatProduct() {
        // "20" is mapped at PRODUCT_TYPE level for VISA, and with no products it has no card to
        // attach to.
        val all = subscriptions(alert("20").apply { productType = AlertSubscriptionProductType.VISA })
        rules.filterAlerts(all, Segments.PERSONAL_BANKING, noProducts)
        assertEquals(emptyList<String>(), codes(all))
    }

    @Test
    fun mappedAlertsMissingFromTheServerAreAddedDisabled() {
        // The server sends a selected "10" and an unmapped "99".
        val fromServer = alert("10", true)
        val all = subscriptions(fromServer, alert("99", true))
        rules.addDisabledAlerts(AlertType.ALERT_TYPE_TRANSACTION, all)

        val filled = all.getAlertsByType(AlertType.ALERT_TYPE_TRANSACTION)
        // Afterwards the list follows the mapping: "99" is gone and "20" is appended.
        assertEquals(listOf("10", "20"), filled.map { it.purposeCode })
        // The server's "10" is kept as it arrived, still selected, rather than replaced.
        assertEquals(fromServer, filled[0])
        assertEquals(AlertSubscriptionProductType.VISA, filled[1].productType)
        // The added "20" takes its product type from the mapping and starts unselected.
        assertFalse(filled[1].isSelected)
    }

    @Test
    fun enabledCountIsPerMappedAlert() {
        // Three alerts are sent: "10" twice, one of them selected, and "20" once.
        val all = subscriptions(alert("10", true), alert("10", false), alert("20", false).apply { productType = AlertSubscriptionProductType.VISA })
        val count = rules.getEnabledAlertNumbers(AlertType.ALERT_TYPE_TRANSACTION, all)
        // The first value counts the one selected alert. The second value is 2, the number of
        // mapped alerts, not the three alerts sent, so the duplicate "10" adds nothing.
        assertEquals(1 to 2, count.first to count.second)
    }
}
