package com.norledex.rallaren

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.norledex.app.ComposeMainDispatcher
import com.norledex.app.fingerTap
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ListView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.norledex.aem.models.featureflags.FeatureFlags
import com.norledex.component.ComponentState
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.ebanking.managers.RecipientsManager
import com.norledex.ebanking.managers.EmtSendMoneyStatusManager
import com.norledex.rallaren.transactionhistory.fragments.RallarenStatusDetailsFragment
import com.norledex.rallaren.transactionhistory.fragments.RallarenTransactionHistoryLandingFragment
import com.norledex.rallaren.transactionhistory.fragments.RallarenTransactionHistoryStatusListBaseFragment
import android.widget.TextView
import com.norledex.ebanking.models.User
import com.norledex.ebanking.models.UserProfile
import com.norledex.ebanking.requests.accounts.FetchAccountsRequest
import com.norledex.ebanking.types.Entitlements
import com.norledex.ebanking.types.Segments
import com.norledex.framework.services.tasks.PendingRequests
import com.norledex.framework.ui.views.ButtonBar
import com.norledex.rallaren.bottomsheet.RallarenLandingPageSettingsBottomSheetFragment
import com.norledex.rallaren.bottomsheet.recipients.RallarenRecipientsBottomSheetFragment
import com.norledex.rallaren.bottomsheet.recipients.movemoneyoptions.RallarenMoveMoneyRecipientOptionsBottomSheetFragment
import com.norledex.rallaren.contacts.RallarenAddContactFragment
import com.norledex.rallaren.settings.RallarenSettingsActivity
import java.io.ByteArrayInputStream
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
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController

/** e-Transfer: the launcher action opens the e-Transfer screen on its landing page; its contacts list opens a contact for editing, whose Save checks the form, and adds a new contact after the scam warning. */
@RunWith(RobolectricTestRunner::class)
class RallarenActivityTest {

    private val ACCOUNTS = """{"accounts":[{"id":"a1","number":"a1","currency":"CAD","balance":"100.00","capabilities":["EMT_FROM","EMT_TO"],"categorization":{"category":"DEPOSIT"}}],"meta":{}}"""
    private val opened = mutableListOf<ActivityController<*>>()
    private val requests = Collections.synchronizedList(mutableListOf<String>())

    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!
                requests += "${request.method} $path ${request.body.clone().readUtf8()}"
                return when {
                    request.method == "PUT" && path.contains("/recipients/r1") -> MockResponse().setBody(request.body.readUtf8())
                    request.method == "POST" && path.contains("/recipients") -> MockResponse().setBody(request.body.readUtf8().replaceFirst("{", "{\"id\":\"r2\","))
                    path.contains("/recipients") -> MockResponse().setBody("""[{"id":"r1","name":"Ana","emailAddress":"ana@example.com","languagePreference":"en"}]""")
                    path.contains("/accounts") -> MockResponse().setBody(ACCOUNTS)
                    path.substringBefore('?').endsWith("/eTransfers") -> MockResponse().setBody(
                        """{"eTransfers":[{"id":"e9","recipientName":"Ana","statusCode":"EMT_SENT","referenceNumber":"CA9Q7","sendDate":"2026-12-01","amount":{"amount":20.00,"currency":"CAD"}}],"meta":{}}""")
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
        EmtSendMoneyStatusManager.getInstance().flush()
        server.shutdown()
        stopKoin()
    }

    private fun launch(): RallarenActivity {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val url = server.url("/").toString()
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", url).putString("aemBaseUrl", url).putString("mobileWebBaseUrl", url)
            .putString("onlineBankingBaseUrl", url).putString("placeablesBaseUrl", url).commit()
        val caller = Robolectric.buildActivity(Activity::class.java).setup().also { opened += it }.get()
        caller.navigateLauncherAction("com.norledex.mobi.android.E_TRANSFER")
        val intent = shadowOf(caller).nextStartedActivity
        assertEquals(RallarenActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(RallarenActivity::class.java, intent).setup().also { opened += it }.get()
            .also { shadowOf(Looper.getMainLooper()).idle() }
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

    private fun <V : View> find(v: View, type: Class<V>): V? = if (type.isInstance(v)) type.cast(v)
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), type) } }

    @Test
    @Config(qualifiers = "w360dp-h720dp")
    fun eTransferLauncherActionOpensTheLandingPage() {
        // A signed-on client with two accounts that can send and receive (a second like the first).
        BANKING.getSessionInfo().setFeatureFlags(FeatureFlags())
        BANKING.getSessionInfo().setSessionToken("session-1")
        BANKING.getSessionInfo().setUser(User().apply {
            customerInfo = UserProfile(); segment = Segments.PERSONAL_BANKING
            entitlements = listOf(Entitlements.EMT_REGISTERED, Entitlements.EMT_SEND)
        })
        val accounts = ACCOUNTS.replace("}}]", "}},${ACCOUNTS.substringAfter("[").substringBeforeLast("]").replace("a1", "a2")}]")
        FetchAccountsRequest(RequestName.FETCH_ACCOUNTS).onSuccessfulResponse(ByteArrayInputStream(accounts.toByteArray()))
        val activity = launch()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertTrue(host.childFragmentManager.primaryNavigationFragment is RallarenLandingFragment)

        // Each row of the landing shows its words.
        val landing = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        val (send, history, settings) = listOf(R.string.rallaren_landing_title_send_money, R.string.rallaren_transaction_history_title,
            R.string.rallaren_landing_settings_bottom_sheet_title).map { activity.getString(it) }
        val words = listOf(R.string.rallaren_landing_title_request_money, R.string.rallaren_stop_transaction_title, R.string.title_upcoming_transactions,
            R.string.rallaren_contact_list_bottom_sheet_title, R.string.rallaren_terms_and_condition_page_title).map { activity.getString(it) } + listOf(send, history, settings)
        assertEquals(emptyList<String>(), words.filter { find(landing, it)?.takeIf { v -> v.isShown && v.height > 0 } == null })

        // History opens the history; Back returns to the landing, whose settings open its sheet.
        assertTrue(tap(find(landing, history)!!))
        assertEquals(requests.toString(), "RallarenTransactionHistoryLandingFragment", reach(host, R.id.rallarenTransactionHistoryLandingFragment))
        activity.onBackPressedDispatcher.onBackPressed()
        reach(host, R.id.rallarenLandingFragment)
        assertTrue(tap(find(landing, settings)!!))
        assertEquals("RallarenLandingPageSettingsBottomSheetFragment", reach(host, R.id.rallarenLandingPageSettingsBottomSheetFragment))

        // The sheet's rows show their words; profile opens the e-Transfer settings.
        val sheet = waitFor { host.childFragmentManager.fragments.filterIsInstance<RallarenLandingPageSettingsBottomSheetFragment>().singleOrNull()?.view }!!
        assertTrue(find(sheet, activity.getString(R.string.rallaren_autodeposit_settings_title))!!.isShown)
        assertTrue(tap(find(sheet, activity.getString(R.string.profile_title))!!))
        assertEquals(RallarenSettingsActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)

        // Back closes the sheet; send money opens its form.
        activity.onBackPressedDispatcher.onBackPressed()
        reach(host, R.id.rallarenLandingFragment)
        assertTrue(tap(find(landing, send)!!))
        assertEquals(requests.toString(), "RallarenSendMoneyDetailsFragment", reach(host, R.id.rallarenSendMoneyDetailsFragment))
    }

    @Test
    fun contactsListOpensAContactWhoseSaveChecksIt() {
        // A signed-on client with a registered profile opens the landing's contacts.
        BANKING.getSessionInfo().setFeatureFlags(FeatureFlags())
        BANKING.getSessionInfo().setSessionToken("session-1")
        BANKING.getSessionInfo().setUser(User().apply {
            customerInfo = UserProfile(); segment = Segments.PERSONAL_BANKING
            entitlements = listOf(Entitlements.EMT_REGISTERED, Entitlements.EMT_SEND)
        })
        FetchAccountsRequest(RequestName.FETCH_ACCOUNTS).onSuccessfulResponse(ByteArrayInputStream(ACCOUNTS.toByteArray()))
        val activity = launch()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        activity.navigateLandingToManageContacts()
        assertEquals(requests.toString(), "RallarenManageRecipientsFragment", reach(host, R.id.rallarenManageRecipientsFragment))
        val list = host.childFragmentManager.fragments.filterIsInstance<RallarenRecipientsBottomSheetFragment>().single()
        val rows = list.requireView().findViewById<ListView>(android.R.id.list)

        // The row's edit button opens the contact for editing.
        assertTrue(tap(waitFor { rows.findViewById<View>(R.id.edit_button) }!!))
        assertEquals("RallarenAddContactFragment", reach(host, R.id.rallarenAddContactFragment))
        val form = host.childFragmentManager.fragments.filterIsInstance<RallarenAddContactFragment>().single()
        assertEquals(RallarenAddContactFragment.LaunchMode.EDIT_CONTACT, form.launchMode)
        // The edit form shows its future transfers warning and its Delete button in words, and no import from the device's contacts.
        assertTrue(listOf(R.string.rallaren_edit_contact_future_transfer_warning, R.string.delete).all { find(form.requireView(), activity.getString(it))?.isShown == true })
        assertTrue(find(form.requireView(), activity.getString(R.string.rallaren_import_device_contacts))?.isShown != true)

        // Save with the name cleared: the form checks it and stays open with the name marked.
        form.contentBinding.rallarenAddContactName.editText.setText("")
        assertTrue(tap(find(form.requireView(), ButtonBar::class.java)!!.rightButtonView!!))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("RallarenAddContactFragment", host.navController.currentDestination?.label)
        assertEquals(ComponentState.ERROR, form.viewModel.contactNameState.value!!.single().componentState)
    }

    @Test
    fun editedContactIsSavedToTheServerAndTheListReturns() {
        BANKING.getSessionInfo().setFeatureFlags(FeatureFlags())
        BANKING.getSessionInfo().setSessionToken("session-1")
        BANKING.getSessionInfo().setUser(User().apply {
            customerInfo = UserProfile(); segment = Segments.PERSONAL_BANKING
            entitlements = listOf(Entitlements.EMT_REGISTERED, Entitlements.EMT_SEND)
        })
        FetchAccountsRequest(RequestName.FETCH_ACCOUNTS).onSuccessfulResponse(ByteArrayInputStream(ACCOUNTS.toByteArray()))
        val activity = launch()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        activity.navigateLandingToManageContacts()
        reach(host, R.id.rallarenManageRecipientsFragment)
        val list = host.childFragmentManager.fragments.filterIsInstance<RallarenRecipientsBottomSheetFragment>().single()
        val rows = list.requireView().findViewById<ListView>(android.R.id.list)
        assertTrue(tap(waitFor { rows.findViewById<View>(R.id.edit_button) }!!))
        reach(host, R.id.rallarenAddContactFragment)
        val form = host.childFragmentManager.fragments.filterIsInstance<RallarenAddContactFragment>().single()

        // The contact's email shows in its field; a new name is saved: verified, then updated with that name, and the list shows again.
        assertEquals("ana@example.com", waitFor { form.contactEmailCollapsibleTextFieldComponent.model.content.value?.toString()?.takeIf { it.isNotEmpty() } })
        form.contentBinding.rallarenAddContactName.editText.setText("Ana B")
        assertTrue(tap(find(form.requireView(), ButtonBar::class.java)!!.rightButtonView!!))
        assertEquals(requests.toString(), 2, waitFor { requests.count { it.startsWith("PUT /") && it.contains("/recipients/r1") && it.contains("\"Ana B\"") }.takeIf { it == 2 } })
        assertEquals("RallarenManageRecipientsFragment", reach(host, R.id.rallarenManageRecipientsFragment))
    }

    @Test
    fun aContactsRowOffersTheMoveMoneyOptionsWhoseSendOpensTheSendForm() {
        BANKING.getSessionInfo().setFeatureFlags(FeatureFlags())
        BANKING.getSessionInfo().setSessionToken("session-1")
        BANKING.getSessionInfo().setUser(User().apply {
            customerInfo = UserProfile(); segment = Segments.PERSONAL_BANKING
            entitlements = listOf(Entitlements.EMT_REGISTERED, Entitlements.EMT_SEND)
        })
        FetchAccountsRequest(RequestName.FETCH_ACCOUNTS).onSuccessfulResponse(ByteArrayInputStream(ACCOUNTS.toByteArray()))
        val activity = launch()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        activity.navigateLandingToManageContacts()
        reach(host, R.id.rallarenManageRecipientsFragment)
        val list = host.childFragmentManager.fragments.filterIsInstance<RallarenRecipientsBottomSheetFragment>().single()
        val rows = list.requireView().findViewById<ListView>(android.R.id.list)

        // A finger on the contact's row opens the move-money options sheet; its Send money row opens the send form for that contact.
        assertTrue(tap(find(rows, "Ana")!!))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getPressedStateDuration().toLong()))
        assertEquals("RallarenMoveMoneyRecipientOptionsBottomSheetFragment", reach(host, R.id.rallarenRecipientMoveMoneyOptionsBottomSheetFragment))
        val options = host.childFragmentManager.fragments.filterIsInstance<RallarenMoveMoneyRecipientOptionsBottomSheetFragment>().single()
        assertTrue(tap(waitFor { find(options.requireView(), activity.getString(R.string.rallaren_landing_title_send_money)) }!!))
        assertEquals("RallarenSendMoneyDetailsFragment", reach(host, R.id.rallarenSendMoneyDetailsFragment))
        assertEquals("Ana", activity.moveMoneyViewModel.recipient.value?.name)
    }

    @Test
    fun historyListsTheSentTransfersAndARowOpensItsStatusDetails() {
        BANKING.getSessionInfo().setFeatureFlags(FeatureFlags())
        BANKING.getSessionInfo().setSessionToken("session-1")
        BANKING.getSessionInfo().setUser(User().apply {
            customerInfo = UserProfile(); segment = Segments.PERSONAL_BANKING
            entitlements = listOf(Entitlements.EMT_REGISTERED, Entitlements.EMT_SEND)
        })
        FetchAccountsRequest(RequestName.FETCH_ACCOUNTS).onSuccessfulResponse(ByteArrayInputStream(ACCOUNTS.toByteArray()))
        val activity = launch()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

        // History from the landing: the sent transfers are fetched and listed on the first tab.
        activity.navigateLandingToTransactionHistory()
        assertEquals(requests.toString(), "RallarenTransactionHistoryLandingFragment", reach(host, R.id.rallarenTransactionHistoryLandingFragment))
        val tab = waitFor { host.childFragmentManager.fragments.filterIsInstance<RallarenTransactionHistoryLandingFragment>().singleOrNull()?.currentTabFragment as? RallarenTransactionHistoryStatusListBaseFragment }!!
        val rows = waitFor { tab.view?.findViewById<ListView>(R.id.rallaren_transaction_history_statuses_list)?.takeIf { it.adapter.count > 0 } }
        assertTrue(requests.toString(), rows != null)

        // The transfer's row opens its status details, with its reference number.
        assertTrue(tap(find(rows!!, "Ana")!!))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getPressedStateDuration().toLong()))
        assertEquals("RallarenStatusDetailsFragment", reach(host, R.id.rallarenStatusDetailsFragment))
        assertEquals("e9", activity.historyViewModel.originalTransferBase?.id)
        val details = host.childFragmentManager.fragments.filterIsInstance<RallarenStatusDetailsFragment>().single()
        assertTrue(waitFor { find(details.requireView(), "CA9Q7") } != null)
        // Its amount and transfer type rows show their words.
        assertTrue(listOf(R.string.label_amount, R.string.rallaren_details_transfer_type_title).all { find(details.requireView(), activity.getString(it))?.isShown == true })
    }

    private fun find(v: View, text: String): View? = if ((v as? TextView)?.text?.contains(text) == true) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), text) } }

    /** Scrolls the control into its screen, as a user does, and taps it with a finger. */
    private fun tap(v: View): Boolean {
        v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        return v.fingerTap()
    }

    private fun composeRoots(v: View): List<ViewRootForTest> = when (v) {
        is ViewRootForTest -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { composeRoots(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Taps the composed control that shows [text] with a finger: a down and an up at its centre, through the window. */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun tapComposed(activity: Activity, text: String) {
        val node = waitFor {
            ComposeMainDispatcher.revive()
            composeRoots(activity.window.decorView).onEach { it.measureAndLayoutForTest() }.flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
                .firstOrNull { n -> SemanticsActions.OnClick in n.config && (n.config.getOrNull(SemanticsProperties.Text).orEmpty() +
                    n.children.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }).any { text in it.text } }
        }!!
        val centre = node.boundsInWindow.center
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, it, centre.x, centre.y, 0))
        }
        ComposeMainDispatcher.revive()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp")
    fun aNewContactIsAddedAfterTheScamWarningWithItsNameAndEmail() {
        BANKING.getSessionInfo().setFeatureFlags(FeatureFlags())
        BANKING.getSessionInfo().setSessionToken("session-1")
        BANKING.getSessionInfo().setUser(User().apply {
            customerInfo = UserProfile(); segment = Segments.PERSONAL_BANKING
            entitlements = listOf(Entitlements.EMT_REGISTERED, Entitlements.EMT_SEND)
        })
        FetchAccountsRequest(RequestName.FETCH_ACCOUNTS).onSuccessfulResponse(ByteArrayInputStream(ACCOUNTS.toByteArray()))
        val activity = launch()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        activity.navigateLandingToManageContacts()
        assertEquals(requests.toString(), "RallarenManageRecipientsFragment", reach(host, R.id.rallarenManageRecipientsFragment))
        val list = host.childFragmentManager.fragments.filterIsInstance<RallarenRecipientsBottomSheetFragment>().single()

        // Add contact shows the scam warning first; "I understand" opens the empty form.
        assertTrue(tap(list.contentBinding.addNewContact))
        tapComposed(activity, activity.getString(R.string.understand_button))
        assertEquals("RallarenAddContactFragment", reach(host, R.id.rallarenAddContactFragment))
        val form = host.childFragmentManager.fragments.filterIsInstance<RallarenAddContactFragment>().single()
        assertEquals(RallarenAddContactFragment.LaunchMode.ADD_CONTACT, form.launchMode)
        // The new contact's form offers the import from the device's contacts in words.
        assertTrue(find(form.requireView(), activity.getString(R.string.rallaren_import_device_contacts))!!.isShown)
        // Its language, e-mail and phone rows show their words; the bank account's fields show theirs only once its row is tapped, until its collapse.
        val shown = { id: Int -> find(form.requireView(), activity.getString(id))?.let { it.isShown && it.height > 0 } == true }
        val bank = listOf(R.string.rallaren_add_bank_account_title_label, R.string.myaccounts_details_deposit_account_institution_number,
            R.string.myaccounts_details_deposit_account_transit_number, R.string.myaccounts_details_deposit_account_account_number, R.string.rallaren_add_bank_account_confirm_account_number)
        assertTrue(listOf(R.string.rallaren_add_contact_language_preference_bottom_sheet_title, R.string.rallaren_remittance_info_label_email_address,
            R.string.rallaren_remittance_info_label_mobile_phone_number).all(shown) && bank.none(shown))
        assertTrue(tap(find(form.requireView(), activity.getString(R.string.rallaren_add_bank_account_label))!!))
        assertTrue(bank.all(shown))
        assertTrue(tap(form.contentBinding.rallarenBankAccountHeaderCollapseButton))
        assertTrue(bank.none(shown))

        // The e-mail typed into its field once it is opened; Save with no name is refused, the name marked and nothing sent.
        assertTrue(tap(find(form.contactEmailCollapsibleTextFieldComponent, TextView::class.java)!!))
        val email = form.contactEmailCollapsibleTextFieldComponent.collapsibleTextField.editText
        assertTrue(tap(email))
        email.setText("bo@example.com")
        val save = find(form.requireView(), ButtonBar::class.java)!!.rightButtonView!!
        assertTrue(tap(save))
        assertEquals("RallarenAddContactFragment", host.navController.currentDestination?.label)
        assertEquals(ComponentState.ERROR, form.viewModel.contactNameState.value!!.single().componentState)
        assertTrue(requests.toString(), requests.none { it.startsWith("POST") })

        // With the name typed, Save verifies the contact with the server and adds it, and the contacts list returns.
        val name = form.contentBinding.rallarenAddContactName.editText
        assertTrue(tap(name))
        name.setText("Bo")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(tap(save))
        assertEquals(requests.toString(), 2, waitFor { requests.count { it.startsWith("POST /") && it.contains("/recipients") &&
            it.contains("\"Bo\"") && it.contains("bo@example.com") }.takeIf { it == 2 } })
        assertEquals("RallarenManageRecipientsFragment", reach(host, R.id.rallarenManageRecipientsFragment))
    }
}
