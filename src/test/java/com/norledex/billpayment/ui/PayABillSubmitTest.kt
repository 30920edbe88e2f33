package com.norledex.billpayment.ui

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.app.ComposeMainDispatcher
import com.norledex.billpayment.R
import com.norledex.billpayment.ui.viewmodel.BillPaymentUiState
import com.norledex.billpayment.ui.viewmodel.BillPaymentViewModel
import com.norledex.billpayment.ui.views.screens.BillPaymentScreensRoutes
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.ebanking.models.User
import com.norledex.ebanking.models.UserProfile
import com.norledex.ebanking.types.Frequency
import com.norledex.ebanking.types.Segments
import com.norledex.ebanking.types.StopCondition
import com.norledex.framework.services.tasks.PendingRequests
import androidx.hilt.navigation.HiltViewModelFactory
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** Pay a bill's main action: the form's payment is validated, confirmed, sent, and its confirmation shows its reference; a recurring one carries its frequency and ending. */
@RunWith(RobolectricTestRunner::class)
class PayABillSubmitTest {

    private val opened = mutableListOf<ActivityController<*>>()
    private val payment = """{"fromAccountId":"a1","payeeId":"p1","amount":"42.50","frequency":"ONCE","startDate":"2024-05-01","stopCondition":"NEVER","transfersCount":0"""

    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!
                val body = request.body.clone().readUtf8()
                return when {
                    path.endsWith("/ebm-ai/api/v2/json/accounts") -> MockResponse().setBody(
                        """{"accounts":[{"id":"a1","number":"1111","currency":"CAD","balance":"100.00","capabilities":["PAY_BILL"],"categorization":{"category":"DEPOSIT"}},""" +
                            """{"id":"a2","number":"2222","currency":"CAD","balance":"5.00","capabilities":["PAY_BILL"],"categorization":{"category":"DEPOSIT"}}]}""")
                    path.contains("/json/payees") -> MockResponse().setBody(
                        """{"payees":[{"id":"p1","preferenceId":"","merchantId":"m","account":"1","nickname":"","name":"Hydro","upcomingRecurringFrequencies":[]},""" +
                            """{"id":"p2","preferenceId":"","merchantId":"m","account":"2","nickname":"","name":"Gas","upcomingRecurringFrequencies":[]}],"meta":{"max":99,"code":""}}""")
                    // A recurring payment comes back as sent, its dates with the server's timestamps.
                    "MONTHLY" in body && path.endsWith("/json/billPayments") -> MockResponse().setBody(
                        body.replace(Regex("(\"(start|end)Date\":\"[0-9-]{10})"), "$1T00:00:00-0400").replace("}]", ""","referenceNumber":"BP-78"}]"""))
                    "MONTHLY" in body -> MockResponse().setBody(body)
                    path.contains("/json/billPayments?action=validate") -> MockResponse().setBody("[$payment}]")
                    // The confirmed payment carries the server's timestamp.
                    path.endsWith("/json/billPayments") -> MockResponse().setBody("""[${payment.replace("2024-05-01", "2024-05-01T00:00:00-0400")},"referenceNumber":"BP-77"}]""")
                    path.contains("/json/billPaymentTransactions") -> MockResponse().setBody("""{"billPaymentTransactions":[],"meta":{"transactionType":"PAST","offset":0,"limit":10,"hasNext":false,"payeeId":"p1"}}""")
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        start()
    }
    private val app = ApplicationProvider.getApplicationContext<Application>().also { app ->
        val url = server.url("/").toString()
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", url).putString("aemBaseUrl", url).putString("mobileWebBaseUrl", url)
            .putString("onlineBankingBaseUrl", url).putString("placeablesBaseUrl", url).commit()
    }

    @After
    fun stop() {
        opened.forEach { it.close() }
        PendingRequests.get().flush()
        BANKING.getSessionInfo().setUser(null)
        AccountsManager.getInstance().flush()
        server.shutdown()
        stopKoin()
    }

    private fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /** Robolectric draws no frame: lay the Compose views out (as Compose's test rule does) before reading their nodes. */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> view.run { measureAndLayoutForTest(); semanticsOwner.getAllSemanticsNodes(true) }
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /** The window's nodes and those of the dialogs it opened. */
    private fun shown(activity: Activity): List<SemanticsNode> =
        (listOf(activity.window.decorView) + org.robolectric.shadows.ShadowDialog.getShownDialogs().map { it.window!!.decorView }).flatMap { nodes(it) }

    private fun <T> waitFor(what: () -> T?): T? {
        repeat(150) {
            ComposeMainDispatcher.revive()
            shadowOf(Looper.getMainLooper()).idle()
            what()?.let { return it }
            Thread.sleep(30)
        }
        return null
    }

    private fun clickNode(activity: Activity, find: (SemanticsNode) -> Boolean) {
        val node = waitFor { shown(activity).firstOrNull { find(it) && SemanticsActions.OnClick in it.config } }
            ?: error("not found among ${shown(activity).flatMap { it.texts() }}")
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun click(activity: Activity, text: String) = clickNode(activity) { text in it.texts() }

    /** The pay-a-bill form, opened as the landing's action does, once its accounts and payees are in. */
    private fun openForm(): Pair<BillPaymentActivity, BillPaymentViewModel> {
        BANKING.getSessionInfo().setUser(User().apply { customerInfo = UserProfile(); segment = Segments.PERSONAL_BANKING })
        val caller = Robolectric.buildActivity(Activity::class.java).setup().also { opened += it }.get()
        caller.navigateLauncherAction("com.norledex.mobi.android.BILL_PAYMENTS")
        val activity = Robolectric.buildActivity(BillPaymentActivity::class.java, shadowOf(caller).nextStartedActivity).setup().also { opened += it }.get()
        waitFor { activity.navController.currentDestination }
        // The landing's pay-a-bill action.
        activity.navController.navigate(BillPaymentScreensRoutes.PayABillScreens.route)
        val entry = waitFor { activity.navController.currentBackStackEntry?.takeIf { it.destination.route == BillPaymentScreensRoutes.PayABillScreens.route } }!!
        val vm = ViewModelProvider(entry, HiltViewModelFactory(activity, entry))[BillPaymentViewModel::class.java]
        waitFor { (vm.billPaymentUiState.value as BillPaymentUiState.BillPayment).takeIf { it.accounts.size == 2 && it.payees.size == 2 && !it.loading } }!!
        return activity to vm
    }

    @Test
    fun confirmedPaymentIsSentAndItsConfirmationShown() {
        val (activity, vm) = openForm()

        // The payee and account as the form's pickers set them, the amount typed in the field labelled amount; then Next.
        val state = vm.billPaymentUiState.value as BillPaymentUiState.BillPayment
        vm.updateSinglePayment(state.singlePayment.copy(payeeId = "p1", fromAccountId = "a1", startDate = "2024-05-01"))
        waitFor { (vm.billPaymentUiState.value as BillPaymentUiState.BillPayment).singlePayment.takeIf { it.payeeId == "p1" } }
        views(activity.window.decorView).filterIsInstance<com.norledex.framework.views.component.CurrencyComponent>()
            .single { it.isShown && it.title.toString() == app.getString(R.string.label_amount) }.contentView.setText("42.50")
        click(activity, app.getString(R.string.label_next))
        val validate = generateSequence { server.takeRequest(5, TimeUnit.SECONDS) }.first { it.path!!.contains("billPayments") }
        assertEquals("/ebm-mm/api/v1/json/billPayments?action=validate", validate.path)
        val body = validate.body.clone().readUtf8()
        assertTrue(body, body.contains("\"payeeId\":\"p1\"") && body.contains("\"amount\":\"42.50\""))

        waitFor { (vm.billPaymentUiState.value as BillPaymentUiState.BillPayment).displayValidation.takeIf { it } }!!
        vm.sendPayments()
        val sent = generateSequence { server.takeRequest(5, TimeUnit.SECONDS) }.first { it.path!!.contains("billPayments") }
        assertEquals("POST /ebm-mm/api/v1/json/billPayments", "${sent.method} ${sent.path}")
        val confirmed = waitFor { shown(activity).flatMap { it.texts() }.takeIf { all -> all.any { "BP-77" in it } } }
        assertTrue(shown(activity).flatMap { it.texts() }.toString(), confirmed != null)
    }

    /** On a tablet in portrait the form's frequency drop-down shows the frequency's label. */
    @Test
    @Config(qualifiers = "w800dp-h1280dp-port")
    fun tabletFormShowsTheFrequencyLabel() {
        val (activity, _) = openForm()
        val frequency = waitFor { shown(activity).firstOrNull { node -> node.texts().any { it.equals(app.getString(R.string.label_frequency_form), ignoreCase = true) } } }
        assertTrue(shown(activity).flatMap { it.texts() }.toString(), frequency != null && app.getString(Frequency.ONCE.resId) in frequency.texts())
    }

    /** On a tablet, a bill among several made monthly can end on a date: its Date ending shows the end-date field. */
    @Test
    @Config(qualifiers = "w800dp-h1280dp-port")
    fun billAmongSeveralMadeMonthlyCanEndOnADate() {
        val (activity, _) = openForm()
        val multiple = app.getString(R.string.billpayment_subtitle_tabs_title_multiple)
        clickNode(activity) { node -> node.texts().any { it.equals(multiple, ignoreCase = true) } }
        // The bill's expand icon, which has a blank description.
        clickNode(activity) { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("") }
        clickNode(activity) { node -> node.texts().any { it.equals(app.getString(R.string.label_frequency_form), ignoreCase = true) } }
        click(activity, app.getString(Frequency.MONTHLY.resId))
        // The ending, once the row shows the monthly bill's Never under it.
        clickNode(activity) { it.texts().containsAll(listOf(app.getString(R.string.confirmation_header_ending), app.getString(R.string.label_never))) }
        clickNode(activity) { app.getString(R.string.bill_payment_frequency_component_label_date) in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        // The end-date field, named by its label.
        val field = waitFor { shown(activity).firstOrNull { node -> node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().any { app.getString(R.string.bill_payment_select_end_date) in it } } }
        assertTrue(shown(activity).flatMap { it.texts() }.toString(), field != null)
    }

    /** A future-dated monthly payment ending on a date, its payee and frequency picked by their shown labels: the form's frequency and ending go into the request, and the confirmation shows them. */
    @Test
    fun recurringPaymentCarriesItsFrequencyAndEndDate() {
        val (activity, vm) = openForm()
        val state = vm.billPaymentUiState.value as BillPaymentUiState.BillPayment
        // Account and the dates as the pickers set them.
        vm.updateSinglePayment(state.singlePayment.copy(fromAccountId = "a1", startDate = "2030-06-01", endDate = "2031-06-01"))
        waitFor { (vm.billPaymentUiState.value as BillPaymentUiState.BillPayment).singlePayment.takeIf { it.endDate == "2031-06-01" } }
        vm.setAmount("42.50")
        // The drop-downs list the payees by name and the frequencies by their labels.
        clickNode(activity) { app.getString(R.string.bill_payment_payee_label).uppercase(java.util.Locale.ROOT) in it.texts() }
        click(activity, "Hydro")
        waitFor { (vm.billPaymentUiState.value as BillPaymentUiState.BillPayment).singlePayment.takeIf { it.payeeId == "p1" } }
        clickNode(activity) { app.getString(R.string.label_frequency_form) in it.texts() }
        click(activity, app.getString(Frequency.MONTHLY.resId))
        // The ending's date button, named by its image.
        clickNode(activity) { app.getString(R.string.bill_payment_frequency_component_label_date) in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        waitFor { (vm.billPaymentUiState.value as BillPaymentUiState.BillPayment).singlePayment.takeIf { it.stopCondition == StopCondition.DATE.code } }
        click(activity, app.getString(R.string.label_next))
        val validate = generateSequence { server.takeRequest(5, TimeUnit.SECONDS) }.first { it.path!!.contains("billPayments") }
        val body = validate.body.clone().readUtf8()
        assertTrue(body, listOf("\"amount\":\"42.50\"", "\"frequency\":\"MONTHLY\"", "\"stopCondition\":\"${StopCondition.DATE.code}\"", "\"startDate\":\"2030-06-01\"", "\"endDate\":\"2031-06-01\"").all { it in body })

        waitFor { (vm.billPaymentUiState.value as BillPaymentUiState.BillPayment).displayValidation.takeIf { it } }!!
        vm.sendPayments()
        val texts = waitFor { shown(activity).flatMap { it.texts() }.takeIf { all -> all.any { "BP-78" in it } } } ?: shown(activity).flatMap { it.texts() }
        assertTrue(texts.toString(), app.getString(Frequency.MONTHLY.resId) in texts && texts.any { "2031" in it })
    }

    /** On a tablet's multiple bills, a monthly bill's ending changed in its dialog and then cancelled stays never-ending. */
    @Test
    @Config(qualifiers = "w800dp-h1280dp-port")
    fun cancelledEndingOfAMonthlyBillLeavesItNeverEnding() {
        val (activity, _) = openForm()
        click(activity, app.getString(R.string.billpayment_subtitle_tabs_title_multiple))
        // The new bill's expand icon.
        clickNode(activity) { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("") }
        clickNode(activity) { app.getString(R.string.label_frequency_form) in it.texts() }
        click(activity, app.getString(Frequency.MONTHLY.resId))
        // The ending, once the row shows the monthly bill's Never under it.
        clickNode(activity) { it.texts().containsAll(listOf(app.getString(R.string.confirmation_header_ending), app.getString(R.string.label_never))) }
        clickNode(activity) { app.getString(R.string.bill_payment_frequency_component_label_number) in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        // The dialog's Cancel, drawn after the form's own, once the dialog shows the count's field that the pick opens.
        val cancel = waitFor { shown(activity).takeIf { all -> all.any { app.getString(R.string.bill_payment_frequency_button_num_payment) in it.texts() } }
            ?.lastOrNull { app.getString(R.string.label_cancel) in it.texts() && SemanticsActions.OnClick in it.config } }!!
        cancel.config[SemanticsActions.OnClick].action!!.invoke()
        val texts = waitFor { shown(activity).flatMap { it.texts() }.takeIf { app.getString(R.string.label_never) in it } } ?: shown(activity).flatMap { it.texts() }
        assertTrue(texts.toString(), app.getString(R.string.label_never) in texts)
    }
}
