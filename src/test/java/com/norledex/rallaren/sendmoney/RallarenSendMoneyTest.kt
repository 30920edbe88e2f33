package com.norledex.rallaren.sendmoney

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.graphics.Rect
import android.widget.ListView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.norledex.aem.models.featureflags.FeatureFlags
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.app.fingerTap
import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.ebanking.managers.RecipientsManager
import com.norledex.ebanking.models.User
import com.norledex.ebanking.models.UserProfile
import com.norledex.ebanking.requests.accounts.FetchAccountsRequest
import com.norledex.ebanking.models.rallaren.EmtTransferOptions
import com.norledex.ebanking.types.Entitlements
import com.norledex.ebanking.types.Frequency
import com.norledex.ebanking.types.Segments
import com.norledex.framework.services.tasks.PendingRequests
import com.norledex.framework.ui.views.ButtonBar
import com.norledex.rallaren.R
import com.norledex.rallaren.RallarenActivity
import com.norledex.rallaren.bottomsheet.recipients.RallarenRecipientsBottomSheetFragment
import com.norledex.rallaren.requestmoney.fragments.RallarenRequestMoneyConfirmationFragment
import com.norledex.rallaren.requestmoney.fragments.RallarenRequestMoneyDetailsFragment
import com.norledex.framework.views.component.CurrencyComponent
import com.norledex.rallaren.requestmoney.fragments.RallarenRequestMoneyVerificationFragment
import com.norledex.rallaren.sendmoney.fragments.RallarenSendMoneyDetailsFragment
import com.norledex.rallaren.sendmoney.fragments.RallarenSendMoneyVerificationFragment
import java.io.ByteArrayInputStream
import java.math.BigDecimal
import java.time.Duration
import java.util.Collections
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
import com.norledex.rallaren.bottomsheet.accounts.RallarenAccountsBottomSheetFragment
import com.norledex.rallaren.sendmoney.fragments.RallarenSendMoneyConfirmationFragment

/** Send an e-Transfer at 360x720: the landing's send row fetches the recipients and opens the send-money details, whose From row opens the accounts sheet; Continue verifies the transfer with the server and Confirm sends it. Request money goes the same way from the landing's request action. The pages' message and track rows show their words, their fields and rows are named, and the form shows only the fields the code shows. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp")
class RallarenSendMoneyTest {

    private val ACCOUNTS = """{"accounts":[{"id":"a1","number":"a1","currency":"CAD","balance":"100.00","capabilities":["EMT_FROM","EMT_TO"],"categorization":{"category":"DEPOSIT"}}],"meta":{}}"""
    private val opened = mutableListOf<ActivityController<*>>()
    private var served = ACCOUNTS
    private val TWO_ACCOUNTS = """{"accounts":[{"id":"a1","number":"a1","currency":"CAD","balance":"100.00","capabilities":["EMT_FROM","EMT_TO"],"categorization":{"category":"DEPOSIT"}},""" +
        """{"id":"a2","number":"a2","currency":"CAD","balance":"80.00","capabilities":["EMT_FROM","EMT_TO"],"categorization":{"category":"DEPOSIT"}}],"meta":{}}"""
    private val requests = Collections.synchronizedList(mutableListOf<String>())
    private val bodies = Collections.synchronizedList(mutableListOf<String>())

    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!
                requests += "${request.method} $path"
                bodies += "${request.method} $path ${request.body.clone().readUtf8()}"
                return when {
                    // The transfer is verified and sent back as posted, with its id.
                    path.contains("/eTransfers") && request.method == "POST" -> MockResponse().setBody(request.body.readUtf8().replaceFirst("{", "{\"id\":\"t1\",\"referenceNumber\":\"CA7RF\","))
                    // The money request likewise, with its reference number.
                    path.contains("/moneyRequests/send/request") -> MockResponse().setBody(request.body.readUtf8().replaceFirst("{", "{\"id\":\"m1\",\"referenceNumber\":\"RM-1\","))
                    path.contains("/accounts") -> MockResponse().setBody(served)
                    path.contains("/recipients") -> MockResponse().setBody("""[{"id":"r1","name":"Ana","emailAddress":"ana@example.com","languagePreference":"en"}]""")
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        start()
    }

    @After
    fun stop() {
        opened.forEach { it.close() }
        PendingRequests.get().flush()
        BANKING.getSessionInfo().setSessionToken("")
        BANKING.getSessionInfo().setUser(null)
        AccountsManager.getInstance().flush()
        RecipientsManager.getInstance().flush()
        server.shutdown()
        stopKoin()
    }

    private fun <T> waitFor(what: () -> T?): T? {
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idle()
            what()?.let { return it }
            Thread.sleep(30)
        }
        return null
    }

    /** Waits until the screen shows the destination; the destination it shows. */
    private fun reach(host: NavHostFragment, id: Int): String? {
        waitFor { host.navController.currentDestination?.id?.takeIf { it == id } }
        return host.navController.currentDestination?.label?.toString()
    }

    /** Opens the e-Transfer screen for a signed-on client with a registered profile and an account that can send. */
    private fun open(accounts: String = ACCOUNTS): Pair<RallarenActivity, NavHostFragment> {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val url = server.url("/").toString()
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", url).putString("aemBaseUrl", url).putString("mobileWebBaseUrl", url)
            .putString("onlineBankingBaseUrl", url).putString("placeablesBaseUrl", url).commit()
        BANKING.getSessionInfo().setFeatureFlags(FeatureFlags())
        BANKING.getSessionInfo().setSessionToken("session-1")
        BANKING.getSessionInfo().setUser(User().apply {
            customerInfo = UserProfile(); segment = Segments.PERSONAL_BANKING
            entitlements = listOf(Entitlements.EMT_REGISTERED, Entitlements.EMT_SEND)
        })
        served = accounts
        FetchAccountsRequest(RequestName.FETCH_ACCOUNTS).onSuccessfulResponse(ByteArrayInputStream(accounts.toByteArray()))
        val caller = Robolectric.buildActivity(Activity::class.java).setup().also { opened += it }.get()
        caller.navigateLauncherAction("com.norledex.mobi.android.E_TRANSFER")
        val activity = Robolectric.buildActivity(RallarenActivity::class.java, shadowOf(caller).nextStartedActivity).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()

        return activity to (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
    }

    private fun <V : View> find(v: View, type: Class<V>): V? = if (type.isInstance(v)) type.cast(v)
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), type) } }

    @Test
    fun moneyIsSentFromTheSecondAccountPickedInItsSheet() {
        val (activity, host) = open(TWO_ACCOUNTS)
        // The landing's Send money row: the recipients are fetched, then the details fill the screen.
        assertTrue(tap(activity.findViewById(R.id.landing_send_money)))
        assertEquals(requests.toString(), "RallarenSendMoneyDetailsFragment", reach(host, R.id.rallarenSendMoneyDetailsFragment))
        val details = host.childFragmentManager.fragments.filterIsInstance<RallarenSendMoneyDetailsFragment>().single()
        // Before a contact the form names its amount, From and To, and shows none of the fields whose containers the code hides.
        val form = details.requireView()
        assertEquals(listOf(true, true, true, false, false, false, false, false), shown(form, R.string.label_amount, R.string.from_account_label,
            R.string.rallaren_transaction_history_details_recipient_label, R.string.rallaren_remittance_info_label_email_address,
            R.string.rallaren_remittance_info_label_phone_number, R.string.myaccounts_details_deposit_account_institution_number,
            R.string.rallaren_send_money_details_security_question, R.string.rallaren_send_money_details_security_question_fraud_message))

        // A finger on From opens the accounts sheet; the second account is picked there and the sheet closes.
        assertTrue(tap(details.contentBinding.rallarenSendMoneyDetailsAccount))
        assertEquals("RallarenAccountsBottomSheetFragment", reach(host, R.id.rallarenAccountsBottomSheetFragment))
        val sheet = waitFor { host.childFragmentManager.fragments.filterIsInstance<RallarenAccountsBottomSheetFragment>().firstOrNull()?.view }!!
        val row = waitFor { find(sheet, "a2") }!!
        assertTrue(tap(row))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getPressedStateDuration().toLong()))
        assertEquals("RallarenSendMoneyDetailsFragment", reach(host, R.id.rallarenSendMoneyDetailsFragment))
        assertEquals("a2", activity.moveMoneyViewModel.account.value?.id)

        // A finger on To opens the contact sheet, whose contact is picked; the amount is typed and Continue verifies.
        assertTrue(tap(details.contentBinding.rallarenSendMoneyDetailsRecipient))
        val contact = waitFor { host.childFragmentManager.fragments.filterIsInstance<RallarenRecipientsBottomSheetFragment>().firstOrNull()
            ?.view?.findViewById<ListView>(android.R.id.list)?.let { find(it, "Ana") } }!!
        assertTrue(contact.fingerTap())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getPressedStateDuration().toLong()))
        assertEquals("RallarenSendMoneyDetailsFragment", reach(host, R.id.rallarenSendMoneyDetailsFragment))
        // The contact's e-mail shows in its labelled field, under the named transfer method; the phone field stays hidden.
        // A regular e-Transfer to this saved contact asks its security question, answer and answer again, each named.
        assertEquals(listOf(true, true, false, true, true, true), shown(form, R.string.rallaren_send_money_details_transfer_method_title,
            R.string.rallaren_remittance_info_label_email_address, R.string.rallaren_remittance_info_label_phone_number,
            R.string.rallaren_send_money_details_security_question, R.string.rallaren_send_money_details_security_answer,
            R.string.rallaren_send_money_details_security_answer_confirmation))
        val amount = find(details.contentBinding.rallarenSendMoneyDetailsAmount, EditText::class.java)!!
        assertTrue(tap(amount))
        amount.setText("25.00")
        shadowOf(Looper.getMainLooper()).idle()
        // The message box that this amount opens names itself.
        assertEquals(details.getString(R.string.rallaren_remittance_info_label_message), find(details.contentBinding.rallarenSendMoneyDetailsMessage, EditText::class.java)!!.takeIf { it.isShown }?.hint)
        // The client types the question, its answer and the answer again.
        for ((field, words) in listOf(details.contentBinding.rallarenSendMoneyDetailsSecurityQuestion to "Our city?",
                details.contentBinding.rallarenSendMoneyDetailsSecurityAnswer to "Lund", details.contentBinding.rallarenSendMoneyDetailsSecurityAnswerConfirmation to "Lund")) {
            val box = find(field, EditText::class.java)!!
            assertTrue(tap(box))
            box.setText(words)
        }
        assertTrue(tap(find(details.requireView(), ButtonBar::class.java)!!.rightButtonView!!))
        assertEquals(requests.toString(), "RallarenSendMoneyVerificationFragment", reach(host, R.id.rallarenSendMoneyVerificationFragment))

        // Confirm: the transfer is sent from the second account and the confirmation shows the server's reference.
        val confirm = waitFor { host.childFragmentManager.fragments.filterIsInstance<RallarenSendMoneyVerificationFragment>().firstOrNull()?.view
            ?.let { find(it, ButtonBar::class.java)?.rightButtonView }?.takeIf { it.hasOnClickListeners() } }!!
        // The verification names its amount, From, To and send date rows.
        val rows = intArrayOf(R.string.label_amount, R.string.from_account_label, R.string.rallaren_transaction_history_details_recipient_label, R.string.rallaren_details_send_date_title)
        assertEquals(listOf(true, true, true, true), shown(confirm.rootView, *rows))
        assertTrue(tap(confirm))
        assertEquals(requests.toString(), "RallarenSendMoneyConfirmationFragment", reach(host, R.id.rallarenSendMoneyConfirmationFragment))
        assertTrue(bodies.toString(), bodies.any { it.startsWith("POST //eTransfers {") && it.contains("\"accountId\":\"a2\"") && it.contains("\"25.00\"") &&
            it.contains("\"REGULAR_PAYMENT\"") && it.contains("\"Our city?\"") && it.contains("\"Lund\"") })
        val confirmation = host.childFragmentManager.fragments.filterIsInstance<RallarenSendMoneyConfirmationFragment>().single()
        assertTrue(waitFor { find(confirmation.requireView(), "CA7RF") } != null)
        // So does the confirmation.
        assertEquals(listOf(true, true, true, true), shown(confirmation.requireView(), *rows))
    }

    /** A weekly transfer to a contact whose options allow a schedule: its ending choices, end date and number of transfers are named. */
    @Test
    fun recurringTransferNamesItsEndingChoices() {
        val (activity, host) = open()
        assertTrue(tap(activity.findViewById(R.id.landing_send_money)))
        reach(host, R.id.rallarenSendMoneyDetailsFragment)
        val details = host.childFragmentManager.fragments.filterIsInstance<RallarenSendMoneyDetailsFragment>().single()
        assertTrue(tap(details.contentBinding.rallarenSendMoneyDetailsRecipient))
        val contact = waitFor { host.childFragmentManager.fragments.filterIsInstance<RallarenRecipientsBottomSheetFragment>().firstOrNull()
            ?.view?.findViewById<ListView>(android.R.id.list)?.let { find(it, "Ana") } }!!
        assertTrue(contact.fingerTap())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getPressedStateDuration().toLong()))
        // The contact's options (autodeposit) allow a schedule, and the transfer is weekly.
        activity.moveMoneyViewModel.setRecipientTransferOptions(EmtTransferOptions("o1", null, "r1", false, null, "ACCOUNT_DEPOSIT_PAYMENT", null, null))
        activity.moveMoneyViewModel.setTransferFrequency(Frequency.WEEKLY)
        val ending = waitFor { details.contentBinding.frequency.takeIf { it.isShown } }!!
        assertEquals(listOf(true, true, true, true), shown(ending, R.string.confirmation_header_ending, R.string.label_never, R.string.label_date, R.string.label_number))
        assertTrue(tap(find(ending, details.getString(R.string.label_date))!!))
        assertEquals(listOf(true), shown(ending, R.string.end_date))
        assertTrue(tap(find(ending, details.getString(R.string.label_number))!!))
        assertEquals(listOf(true), shown(ending, R.string.transfer_frequency_button_num_transfers))
    }

    /** Scrolls the control into its screen, as a user does, and taps it with a finger. */
    private fun tap(v: View): Boolean {
        v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        return v.fingerTap()
    }

    /** Whether each string's words show on the screen. */
    private fun shown(v: View, vararg ids: Int) = ids.map { find(v, v.context.getString(it))?.isShown == true }

    private fun find(v: View, text: String): View? = if ((v as? TextView)?.text?.contains(text) == true) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), text) } }

    /** The words of [ids] that the page does not show. */
    private fun unnamed(page: androidx.fragment.app.Fragment, vararg ids: Int) = ids.filter { find(page.requireView(), page.getString(it))?.isShown != true }

    private val RECIPIENT = R.string.rallaren_transaction_history_details_request_money_recipient_label

    /** A contact picked for a money request is not marked as an error: the recipient row keeps its plain divider. */
    @Test
    fun aContactPickedForARequestKeepsTheRecipientRowsPlainDivider() {
        val (activity, host) = open()
        activity.navigateLandingToRequestMoneyDetails()
        assertEquals(requests.toString(), "RallarenRequestMoneyDetailsFragment", reach(host, R.id.rallarenRequestMoneyDetailsFragment))
        val details = host.childFragmentManager.fragments.filterIsInstance<RallarenRequestMoneyDetailsFragment>().single()
        assertTrue(tap(details.recipientDataDisplayComponent))
        val row = waitFor { host.childFragmentManager.fragments.filterIsInstance<RallarenRecipientsBottomSheetFragment>().firstOrNull()
            ?.view?.findViewById<ListView>(android.R.id.list)?.let { find(it, "Ana") } }!!
        assertTrue(row.fingerTap())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getPressedStateDuration().toLong()))
        assertEquals("RallarenRequestMoneyDetailsFragment", reach(host, R.id.rallarenRequestMoneyDetailsFragment))
        assertEquals("r1", activity.moveMoneyViewModel.recipient.value!!.id)
        assertTrue(details.recipientStateContainerComponent.primaryDivider.isShown)
    }

    @Test
    fun landingRequestVerifiesSendsAndConfirmsTheMoneyRequest() {
        val (activity, host) = open()
        // The landing's Request money action: the recipients are fetched, then the details fill the screen.
        activity.navigateLandingToRequestMoneyDetails()
        assertEquals(requests.toString(), "RallarenRequestMoneyDetailsFragment", reach(host, R.id.rallarenRequestMoneyDetailsFragment))
        val details = host.childFragmentManager.fragments.filterIsInstance<RallarenRequestMoneyDetailsFragment>().single()
        assertEquals(activity.window.decorView.height, details.requireDialog().window!!.decorView.height)

        // A finger on the recipient row opens the contact sheet; the contact tapped there is set and the sheet closes.
        assertTrue(tap(details.recipientDataDisplayComponent))
        assertEquals("RallarenRecipientsBottomSheetFragment", reach(host, R.id.rallarenRecipientsBottomSheetFragment))
        val row = waitFor { host.childFragmentManager.fragments.filterIsInstance<RallarenRecipientsBottomSheetFragment>().firstOrNull()
            ?.view?.findViewById<ListView>(android.R.id.list)?.let { find(it, "Ana") } }!!
        assertTrue(row.fingerTap())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getPressedStateDuration().toLong()))
        assertEquals("RallarenRequestMoneyDetailsFragment", reach(host, R.id.rallarenRequestMoneyDetailsFragment))
        assertEquals("r1", activity.moveMoneyViewModel.recipient.value!!.id)

        // Each row and field shows its words; the client confirms knowing the contact by the check box's words and types the amount into the one account's request, then continues.
        assertEquals(emptyList<Int>(), unnamed(details, RECIPIENT, R.string.label_to_account, R.string.label_amount, R.string.rallaren_request_money_details_title_invoice_number,
            R.string.rallaren_request_money_details_title_invoice_due_date, R.string.rallaren_remittance_info_label_message))
        assertTrue(tap(find(details.requireView(), details.getString(R.string.rallaren_request_money_details_existing_relationship_with_recipient))!!))
        val amount = find(find(details.requireView(), CurrencyComponent::class.java)!!, EditText::class.java)!!
        assertTrue(tap(amount))
        amount.setText("15.00")
        assertTrue(tap(find(details.requireView(), ButtonBar::class.java)!!.rightButtonView!!))
        assertEquals(requests.toString(), "RallarenRequestMoneyVerificationFragment", reach(host, R.id.rallarenRequestMoneyVerificationFragment))
        assertEquals("POST //moneyRequests/send/request?action=validate", requests.single { it.startsWith("POST") })
        assertEquals(BigDecimal("15.00"), activity.moveMoneyViewModel.amount)
        assertEquals(emptyList<Int>(), unnamed(host.childFragmentManager.fragments.filterIsInstance<RallarenRequestMoneyVerificationFragment>().single(), RECIPIENT, R.string.label_to_account, R.string.label_amount))

        // Confirm: the request is sent and the confirmation shows the reference number the server gave.
        val confirm = waitFor { host.childFragmentManager.fragments.filterIsInstance<RallarenRequestMoneyVerificationFragment>().firstOrNull()?.view
            ?.let { find(it, ButtonBar::class.java)?.rightButtonView }?.takeIf { it.hasOnClickListeners() } }!!
        assertTrue(tap(confirm))
        assertEquals(requests.toString(), "RallarenRequestMoneyConfirmationFragment", reach(host, R.id.rallarenRequestMoneyConfirmationFragment))
        assertTrue(requests.toString(), requests.contains("POST //moneyRequests/send/request"))
        val confirmation = host.childFragmentManager.fragments.filterIsInstance<RallarenRequestMoneyConfirmationFragment>().single()
        assertTrue(waitFor { find(confirmation.requireView(), "RM-1") } != null)
        // Its rows show their words, its track transfer row among them.
        assertEquals(emptyList<Int>(), unnamed(confirmation, R.string.label_to_account, RECIPIENT, R.string.label_amount, R.string.rallaren_details_expiry_date_title, R.string.rallaren_confirmation_title_track_transfer))
    }
}
