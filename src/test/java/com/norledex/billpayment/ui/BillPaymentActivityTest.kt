package com.norledex.billpayment.ui

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import com.norledex.android.mobi.banking.DeepLinkHelper
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.views.components.PathSegments
import com.norledex.app.ComposeMainDispatcher
import com.norledex.app.MainApplication
import com.norledex.app.SingletonComponentImpl
import com.norledex.billpayment.R
import com.norledex.billpayment.ui.viewmodel.BillPaymentUiState
import com.norledex.billpayment.ui.viewmodel.BillPaymentViewModel
import com.norledex.billpayment.ui.viewmodel.CancelBillPaymentsViewModel
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import com.norledex.billpayment.ui.views.screens.BillPaymentScreensRoutes
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.ebanking.models.User
import com.norledex.ebanking.models.UserProfile
import com.norledex.ebanking.types.Segments
import com.norledex.framework.services.tasks.PendingRequests
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Bill payments: the launcher action opens the bill payment screen; a payee's nickname is edited or the payee deleted; a scheduled payment is opened from the history and cancelled; a payee searched from the pay-a-bill form is picked and added; a payee is added from its details. */
@RunWith(RobolectricTestRunner::class)
class BillPaymentActivityTest {

    private val opened = mutableListOf<ActivityController<*>>()
    // The server thread adds while the test reads: a copy-on-write list can be walked as it grows
    private val requests = CopyOnWriteArrayList<String>()

    // The payee as the server holds it; null once deleted.
    @Volatile private var payee: String? = payee("")
    // The payee the add-payee flow created, once the server has it.
    @Volatile private var added: String? = null
    private fun payee(nickname: String) =
        """{"id":"p1","preferenceId":"","merchantId":"m","account":"1","nickname":"$nickname","name":"Hydro","upcomingRecurringFrequencies":[]}"""
    private val scheduled = """{"amount":{"currencyCode":"CAD","amount":"42.50","cadAmount":null},"fromAccountNumber":"1111","payeeAccountNumber":"1","fromAccountType":"DEPOSIT",""" +
        """"timeStamp":"","transactionType":"UPCOMING","payeeName":"Hydro","pastTransactionReferenceNumber":null,"fromAccountId":"a1","pastTransactionSource":"","id":"bp-9","payeeId":"p1",""" +
        """"paymentDate":"2030-05-01T00:00:00-0400","status":"PENDING","upcomingTransactionFrequency":"ONCE"}"""

    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!
                val body = request.body.readUtf8()
                requests += "${request.method} $path $body"
                return when {
                    path.endsWith("/ebm-ai/api/v2/json/accounts") -> MockResponse().setBody(
                        """{"accounts":[{"id":"a1","number":"1111","currency":"CAD","balance":"100.00","capabilities":["PAY_BILL"],"categorization":{"category":"DEPOSIT"}}]}""")
                    path.contains("/json/merchants/M123") -> MockResponse().setBody("""{"id":"M123","name":"Hydro Local","imgUri":"","accountFormat":"","additionalInfo":""}""")
                    path.contains("/json/merchants?name=hydro") -> MockResponse().setBody("""[{"id":"M123","name":"Hydro Local","imgUri":"","accountFormat":"","additionalInfo":""}]""")
                    request.method == "POST" && path.endsWith("/json/payees?action=validate") -> MockResponse().setBody(body)
                    request.method == "POST" && path.endsWith("/json/payees") -> MockResponse().setBody(body.replace("\"id\":\"\"", "\"id\":\"p2\"").also { added = it })
                    path.endsWith("/json/payees/") -> MockResponse().setBody("""{"payees":[${listOfNotNull(payee, added).joinToString(",")}],"meta":{"max":99,"code":""}}""")
                    request.method == "PUT" && path.endsWith("/json/payees/p1") -> MockResponse().setBody(body.also { payee = it })
                    request.method == "DELETE" && path.contains("/json/payees/p1") -> MockResponse().setBody(payee("").also { if ("validate" !in path) payee = null })
                    path.contains("/json/billPaymentTransactions?") -> MockResponse().setBody(
                        """{"billPaymentTransactions":[${if ("UPCOMING" in path) scheduled else ""}],"meta":{"transactionType":"","offset":0,"limit":25,"hasNext":false,"payeeId":""}}""")
                    request.method == "DELETE" && path.endsWith("/json/billPaymentTransactions/bp-9") -> MockResponse().setBody(scheduled.replace("PENDING", "DELETED"))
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

    /** Robolectric draws no frame: lay the Compose views out (as Compose's test rule does) before reading their nodes. */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> view.run { measureAndLayoutForTest(); semanticsOwner.getAllSemanticsNodes(true) }
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun shown(activity: Activity): List<SemanticsNode> =
        (listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }).flatMap { nodes(it) }

    /** Waits for what the screens and the server give, as long as a busy machine needs. */
    private fun <T> waitFor(what: () -> T?): T? {
        val deadline = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < deadline) {
            ComposeMainDispatcher.revive()
            shadowOf(Looper.getMainLooper()).idle()
            what()?.let { return it }
            Thread.sleep(30)
        }
        return null
    }

    private fun clickNode(activity: Activity, what: String, find: (SemanticsNode) -> Boolean) {
        val node = waitFor { shown(activity).firstOrNull { SemanticsActions.OnClick in it.config && find(it) } }
            ?: error("no $what among ${shown(activity).flatMap { it.texts() }}")
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun click(activity: Activity, text: String) = clickNode(activity, "'$text'") { text in it.texts() }

    private fun open(route: String): BillPaymentActivity {
        BANKING.getSessionInfo().setUser(User().apply { customerInfo = UserProfile().apply { cardStatus = "ACTIVE" }; segment = Segments.PERSONAL_BANKING })
        val caller = Robolectric.buildActivity(Activity::class.java).setup().also { opened += it }.get()
        caller.navigateLauncherAction("com.norledex.mobi.android.BILL_PAYMENTS")
        val activity = Robolectric.buildActivity(BillPaymentActivity::class.java, shadowOf(caller).nextStartedActivity).setup().also { opened += it }.get()
        waitFor { activity.navController.currentDestination }
        // The landing's action for the screen.
        activity.navController.navigate(route)
        return activity
    }

    /** From manage payees, the payee row's edit icon (the clickable without text inside the row). */
    private fun editPayee(activity: BillPaymentActivity) {
        clickNode(activity, "edit icon of Hydro") { node -> node.texts().isEmpty() && node.parent?.let { row -> row.texts().contains("Hydro") } == true }
        waitFor { activity.navController.currentDestination?.route?.takeIf { it == BillPaymentScreensRoutes.EditPayeeScreen.route } }
            ?: error("edit payee not opened: ${activity.navController.currentDestination?.route}")
    }

    private fun backOnManagePayees(activity: BillPaymentActivity) =
        waitFor { activity.navController.currentDestination?.route?.takeIf { it == BillPaymentScreensRoutes.ManagePayeesScreen.route } }

    @Test
    fun billPaymentsLauncherActionOpensTheBillPaymentScreen() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().also { opened += it }.get()
        caller.navigateLauncherAction("com.norledex.mobi.android.BILL_PAYMENTS")
        val intent = shadowOf(caller).nextStartedActivity
        assertEquals(BillPaymentActivity::class.java.name, intent.component!!.className)

        val activity = Robolectric.buildActivity(BillPaymentActivity::class.java, intent).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()

        assertNotNull(activity.navController.currentDestination)
    }

    @Test
    fun editedNicknameIsSavedAndListed() {
        val activity = open(BillPaymentScreensRoutes.ManagePayeesScreen.route)
        editPayee(activity)
        val field = waitFor { shown(activity).firstOrNull { SemanticsActions.SetText in it.config } }!!
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Home power"))
        waitFor { shown(activity).firstOrNull { node -> node.config.getOrNull(SemanticsProperties.EditableText)?.text == "Home power" } }
        click(activity, app.getString(R.string.bill_payment_edit_payee_button_save))

        assertNotNull(requests.toString(), waitFor { requests.firstOrNull { it.startsWith("PUT /ebm-mm/api/v1/json/payees/p1 ") && "\"nickname\":\"Home power\"" in it } })
        assertNotNull(backOnManagePayees(activity))
        assertNotNull(waitFor { shown(activity).firstOrNull { "Home power" in it.texts() } })
    }

    @Test
    fun payeeDeletedAfterItsConfirmationLeavesTheList() {
        val activity = open(BillPaymentScreensRoutes.ManagePayeesScreen.route)
        editPayee(activity)
        click(activity, app.getString(R.string.billpayment_delete_payee_text_add))
        click(activity, app.getString(R.string.label_yes))

        assertNotNull(requests.toString(), waitFor { requests.firstOrNull { it.startsWith("DELETE /ebm-mm/api/v1/json/payees/p1 ") } })
        assertTrue(requests.toString(), requests.any { it.startsWith("DELETE /ebm-mm/api/v1/json/payees/p1?action=validate") })
        assertNotNull(backOnManagePayees(activity))
        assertNotNull(shown(activity).flatMap { it.texts() }.toString(), waitFor { shown(activity).takeIf { nodes -> nodes.isNotEmpty() && nodes.none { "Hydro" in it.texts() } } })
    }

    @Test
    fun scheduledPaymentIsCancelledFromItsDetails() {
        val activity = open(BillPaymentScreensRoutes.CancelBillPaymentsHistoryScreen.route)
        // The upcoming payment's row in the history opens its details.
        click(activity, "Hydro")
        assertNotNull(waitFor { activity.navController.currentDestination?.route?.takeIf { it == BillPaymentScreensRoutes.CancelBillPaymentsDetailsScreen.route } })
        val entry = activity.navController.getBackStackEntry(BillPaymentScreensRoutes.CancelBillPaymentsHistoryScreen.route)
        val vm = ViewModelProvider(entry, HiltViewModelFactory(activity, entry))[CancelBillPaymentsViewModel::class.java]
        click(activity, app.getString(R.string.bill_payment_cancel_payment_button))
        click(activity, app.getString(R.string.bill_payment_cancel_transaction))

        assertNotNull(requests.toString(), waitFor { requests.firstOrNull { it.startsWith("DELETE /ebm-mm/api/v1/json/billPaymentTransactions/bp-9") } })
        // The confirmation shows the payment the server returned, now cancelled.
        val confirmed = waitFor { vm.uiState.value.takeIf { it.billPaymentCanceledSuccessfully } }
        assertNotNull(confirmed)
        assertNotNull(shown(activity).flatMap { it.texts() }.toString(),
            waitFor { shown(activity).firstOrNull { app.getString(R.string.bill_payment_cancel_transaction_status_cancelled_text) in it.texts() } })
    }

    /** With no one signed in and no accounts fetched before, the accounts that the bill payment screens ask for come back empty-handed instead of never. */
    @Test
    fun billAccountsAskedWithNoSignedInUserReturnInsteadOfWaiting() {
        BANKING.getSessionInfo().setUser(null)
        val repository = ((app as MainApplication).generatedComponent() as SingletonComponentImpl).accountsRepositoryProvider.get()
        assertNull(runBlocking { withTimeout(10_000) { repository.fetchAccountsBills(false) } })
    }

    /** A finger's down and up at the centre of the node, through the screen's window. */
    private fun fingerTap(activity: Activity, node: SemanticsNode) {
        val centre = node.boundsInWindow.center
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, centre.x, centre.y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun fingerTap(activity: Activity, text: String) = fingerTap(activity,
        waitFor { shown(activity).firstOrNull { SemanticsActions.OnClick in it.config && text in it.texts() } } ?: error("no '$text' among ${shown(activity).flatMap { it.texts() }}"))

    /** The pay-a-bill form's add action opens the payee search: the name searched reaches the server; a finger on a merchant found opens its add-payee form, where the account number typed by finger is checked, then the payee added, and its confirmation shows. */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    fun payeeSearchedFromThePayABillFormIsPickedAndAdded() {
        val activity = open(BillPaymentScreensRoutes.PayABillScreens.route)
        clickNode(activity, "payee drop-down") { app.getString(R.string.bill_payment_payee_label).uppercase(Locale.ROOT) in it.texts() }
        click(activity, app.getString(R.string.billpayment_add_payee))
        val field = waitFor { shown(activity).firstOrNull { SemanticsActions.SetText in it.config } }
            ?: error("no search field on ${activity.navController.currentDestination?.route}: ${shown(activity).flatMap { it.texts() }}")
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("hydro"))
        waitFor { shown(activity).firstOrNull { node -> node.config.getOrNull(SemanticsProperties.EditableText)?.text == "hydro" } }
        // The keyboard's search action.
        shown(activity).first { SemanticsActions.OnImeAction in it.config }.config[SemanticsActions.OnImeAction].action!!.invoke()
        assertNotNull(requests.toString(), waitFor { requests.firstOrNull { it.startsWith("GET /ebm-mm/api/v1/json/merchants?name=hydro ") } })
        fingerTap(activity, "Hydro Local")

        // The merchant's form: the account number is typed in the field under its label.
        val label = waitFor { shown(activity).firstOrNull { app.getString(R.string.bill_payment_add_payee_account_number_label) in it.texts() } }
            ?: error("no add-payee form on ${activity.navController.currentDestination?.route}: ${shown(activity).flatMap { it.texts() }}")
        fingerTap(activity, shown(activity).first { SemanticsActions.SetText in it.config && it.boundsInWindow.top >= label.boundsInWindow.bottom })
        // The keyboard types into the field that the finger focused.
        activity.window.decorView.findFocus().onCreateInputConnection(EditorInfo())!!.commitText("1234-5678", 1)
        waitFor { shown(activity).firstOrNull { node -> node.config.getOrNull(SemanticsProperties.EditableText)?.text == "1234-5678" } }
        fingerTap(activity, app.getString(R.string.label_next))
        assertNotNull(requests.toString(), waitFor { requests.firstOrNull { it.startsWith("POST /ebm-mm/api/v1/json/payees?action=validate") && "\"account\":\"1234-5678\"" in it } })
        fingerTap(activity, app.getString(R.string.billpayment_add_payee))
        val sent = waitFor { requests.firstOrNull { it.startsWith("POST /ebm-mm/api/v1/json/payees ") } }
        assertTrue(sent.toString(), sent!!.contains("\"merchantId\":\"M123\"") && sent.contains("\"account\":\"1234-5678\""))
        assertNotNull(waitFor { shown(activity).firstOrNull { app.getString(R.string.bill_payment_following_payee_added) in it.texts() } })
    }

    @Test
    fun payeeAddedFromItsDetailsIsSentAndOfferedForPayment() {
        BANKING.getSessionInfo().setUser(User().apply { customerInfo = UserProfile(); segment = Segments.PERSONAL_BANKING })
        // The payee search hands on the merchant picked, as its payee-detail link does.
        val intent = Intent("com.norledex.mobi.android.BILL_PAYMENTS").setPackage(app.packageName)
        DeepLinkHelper().prepareAddPayeeDetails(intent, Uri.parse("${PathSegments.DEEPLINK_BASE_URL}://paybills/payee-detail?merchantId=M123"))
        val activity = Robolectric.buildActivity(BillPaymentActivity::class.java, intent).setup().also { opened += it }.get()
        assertNotNull(waitFor { shown(activity).firstOrNull { "Hydro Local" in it.texts() } })
        val (account, nickname) = shown(activity).filter { SemanticsActions.SetText in it.config }
        account.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("1234-5678"))
        nickname.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Home power"))
        waitFor { shown(activity).firstOrNull { node -> node.config.getOrNull(SemanticsProperties.EditableText)?.text == "Home power" } }
        click(activity, app.getString(R.string.label_next))
        assertNotNull(requests.toString(), waitFor { requests.firstOrNull { it.startsWith("POST /ebm-mm/api/v1/json/payees?action=validate") && "\"account\":\"1234-5678\"" in it } })

        // The review's add action sends the payee; its confirmation offers to pay it.
        click(activity, app.getString(R.string.billpayment_add_payee))
        val sent = waitFor { requests.firstOrNull { it.startsWith("POST /ebm-mm/api/v1/json/payees ") } }
        assertTrue(sent.toString(), sent!!.contains("\"merchantId\":\"M123\"") && sent.contains("\"nickname\":\"Home power\""))
        click(activity, app.getString(R.string.bill_payment_pay_bill))
        val form = waitFor { activity.navController.currentBackStackEntry?.takeIf { it.destination.route == BillPaymentScreensRoutes.PayABillFormForSelectedPayee.route } }!!
        val vm = ViewModelProvider(form, HiltViewModelFactory(activity, form))[BillPaymentViewModel::class.java]
        // The form lists the new payee among those the server now holds, and has it chosen.
        assertNotNull(waitFor { (vm.billPaymentUiState.value as BillPaymentUiState.BillPayment).takeIf { state -> state.selectedPayee?.id == "p2" && state.payees.any { it.id == "p2" } } })
    }
}
