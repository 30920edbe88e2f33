package com.norledex.app.modules.managedebitcard

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.norledex.android.mobi.banking.modules.web.ChangePinArgs
import com.norledex.ebanking.models.config.RolloutServices
import androidx.test.core.app.ApplicationProvider
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile
import com.norledex.android.mobi.banking.managecards.models.Card
import com.norledex.app.ComposeMainDispatcher
import com.norledex.app.R
import com.norledex.app.fingerTap
import com.norledex.app.modules.managedebitcard.viewmodel.ManageCardViewModel
import com.norledex.app.modules.systemaccess.pushnotifications.MessageCentreActivity
import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.ebanking.models.User
import com.norledex.ebanking.models.UserProfile
import com.norledex.ebanking.models.systemaccess.messagecentre.NotificationCounts
import com.norledex.ebanking.requests.accounts.FetchAccountsRequest
import com.norledex.framework.fragments.alert.SimpleAlertFragment
import com.norledex.framework.services.tasks.PendingRequests
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.io.ByteArrayInputStream
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.cancel

/** Manage my cards opens from its launcher action; its hub's cards come from the server, and locking and replacing a card reach it. */
@RunWith(RobolectricTestRunner::class)
class ManageMyCardMenuActivityTest {

    private val opened = mutableListOf<ActivityController<*>>()
    /** Windows other test classes left open in this process: their composables are not this test's to lay out. */
    private val leftOver = windowRoots().toSet()

    private val server = MockWebServer().apply { start() }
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
        AccountsManager.getInstance().flush()
        BANKING.getSessionInfo().setSessionToken("")
        BANKING.getSessionInfo().setCardProfile(null)
        BANKING.getSessionInfo().removeFromSession("KEY_REPLACE_DAMAGED_CARD_NOTIFICATION_BAR_ACCOUNT_IDS")
        BANKING.getSessionInfo().removeFromSession("MESSAGE_CENTER_NOTIFICATION_COUNT")
        (BANKING.getSessionIntegration() as? com.norledex.session.SessionTimeoutManager)?.let {
            (com.norledex.session.SessionTimeoutManager::class.java.getDeclaredField("scope").apply { isAccessible = true }.get(it) as kotlinx.coroutines.CoroutineScope).cancel()
        }
        BANKING.setSessionIntegration(null)
        server.shutdown()
        stopKoin()
    }

    @Test
    fun manageCardsOpensFromItsLauncherAction() {
        val intent = Intent("com.norledex.mobi.android.MANAGE_CARDS").setPackage(app.packageName)
        intent.component = ComponentName(app.packageName, app.packageManager.queryIntentActivities(intent, 0).first().activityInfo.name)
        val activity = Robolectric.buildActivity(ManageMyCardMenuActivity::class.java, intent).setup().also { opened += it }.get()
        assertEquals(1, activity.findViewById<ViewGroup>(android.R.id.content)?.childCount)
    }

    /** A refresh's debit and credit fetches merge their cards into the hub's list on two io threads at once; every card of both stays listed. */
    @Test
    fun cardsMergedAtOnceByARefreshsTwoFetchesAllStayInTheHub() {
        val intent = Intent("com.norledex.mobi.android.MANAGE_CARDS").setPackage(app.packageName)
        intent.component = ComponentName(app.packageName, app.packageManager.queryIntentActivities(intent, 0).first().activityInfo.name)
        val viewModel = Robolectric.buildActivity(ManageMyCardMenuActivity::class.java, intent).setup().also { opened += it }.get().viewModel
        val fetches = listOf("DEBIT" to "4506", "CREDIT" to "4500").map { (type, prefix) ->
            Thread { (1000..1299).forEach { viewModel.mergeSortCardItems(listOf(ManageCardViewModel.CardItem(
                Card("${prefix}12341234$it", "UNBLOCKED", null, null, null, null, null, null, null, null, null), type, null, "Card", ""))) } }
        }
        fetches.forEach { it.start() }
        fetches.forEach { it.join() }
        assertEquals(600, viewModel.uiState.value.cards!!.size)
    }

    /** Locking the selected credit card from its menu asks for confirmation, whose buttons read as their actions; its lock button sends the card's account as blocked and shows the lock confirmation. */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    fun lockingACreditCardSendsItAsBlocked() {
        val updates = LinkedBlockingQueue<String>()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.method == "PUT" && request.path!!.substringBefore('?').endsWith("/accountDetails/c1")) MockResponse().also { updates.add(request.body.readUtf8()) }
                else MockResponse().setResponseCode(404)
        }
        BANKING.getSessionInfo().setSessionToken("session-1")
        BANKING.getSessionInfo().setUser(User().apply { customerInfo = UserProfile() })
        FetchAccountsRequest(RequestName.FETCH_ACCOUNTS).onSuccessfulResponse(ByteArrayInputStream(
            """{"accounts":[{"id":"c1","number":"4500123412341234","currency":"CAD","balance":"10.00","capabilities":[],
               "displayAttributes":{"name":"Card"},"categorization":{"category":"CREDIT","subCategory":"CREDIT_CARD"}}],"meta":{}}""".toByteArray()))
        val intent = Intent("com.norledex.mobi.android.MANAGE_CARDS").setPackage(app.packageName)
        intent.component = ComponentName(app.packageName, app.packageManager.queryIntentActivities(intent, 0).first().activityInfo.name)
        val activity = Robolectric.buildActivity(ManageMyCardMenuActivity::class.java, intent).setup().also { opened += it }.get()
        // The hub's card tap selects the card; its menu's lock entry runs the lock action on the screen's state.
        activity.viewModel.setSelectedCardInfo(ManageCardViewModel.CardItem(
            Card("4500123412341234", "UNBLOCKED", null, "c1", null, null, null, null, null, null, null), "CREDIT", null, "Card", ""))
        ManageCardMenuAction(activity, mutableStateOf(activity.viewModel.uiState.value), 1).invoke()
        settle()

        val verification = activity.supportFragmentManager.findFragmentByTag("TAG_LOCK_VERIFICATION") as SimpleAlertFragment
        val buttons = textViews(verification.requireDialog().window!!.decorView).filter { it is android.widget.Button && it.isShown }.associateBy { it.text.toString() }
        assertEquals(listOf(R.string.myaccounts_card_management_lock_unlock_card_cancel_button, R.string.myaccounts_card_management_lock_unlock_card_lock_verification_button_lock)
            .map { app.getString(it) }, buttons.keys.toList())
        assertTrue(buttons.getValue(app.getString(R.string.myaccounts_card_management_lock_unlock_card_lock_verification_button_lock)).fingerTap())
        var body: String? = null
        for (i in 0 until 200) {
            settle()
            body = updates.poll(30, TimeUnit.MILLISECONDS)
            if (body != null) break
        }
        assertTrue(body, body!!.contains("BLOCKED") && !body.contains("UNBLOCKED"))
        for (i in 0 until 100) {
            settle()
            if (activity.supportFragmentManager.findFragmentByTag("TAG_LOCK_CONFIRMATION") != null) break
            Thread.sleep(30)
        }
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("TAG_LOCK_CONFIRMATION"))
    }

    /** Unlocking the selected locked credit card from its menu sends the card's account as unblocked and shows the unlock confirmation. */
    @Test
    fun unlockingALockedCreditCardSendsItAsUnblocked() {
        val updates = LinkedBlockingQueue<String>()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.method == "PUT" && request.path!!.substringBefore('?').endsWith("/accountDetails/c1")) MockResponse().also { updates.add(request.body.readUtf8()) }
                else MockResponse().setResponseCode(404)
        }
        val activity = openWithCreditCard("BLOCKED")
        ManageCardMenuAction(activity, mutableStateOf(activity.viewModel.uiState.value), 2).invoke()

        var body: String? = null
        for (i in 0 until 200) {
            settle()
            body = updates.poll(30, TimeUnit.MILLISECONDS)
            if (body != null) break
        }
        assertTrue(body, body!!.contains("UNBLOCKED"))
        for (i in 0 until 100) {
            settle()
            if (activity.supportFragmentManager.findFragmentByTag("TAG_UNLOCK_CONFIRMATION") != null) break
            Thread.sleep(30)
        }
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("TAG_UNLOCK_CONFIRMATION"))
    }

    /** Reporting the selected credit card lost or stolen asks the server for its replacement evaluation, then opens the replacement screen for that account. */
    @Test
    fun reportingACardLostOrStolenOpensItsReplacement() {
        val evaluations = LinkedBlockingQueue<String>()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.method == "GET" && request.path!!.contains("lostStolenReplacementEvaluations")) MockResponse().also { evaluations.add(request.path!!) }
                else MockResponse().setResponseCode(404)
        }
        val activity = openWithCreditCard("UNBLOCKED")
        ManageCardMenuAction(activity, mutableStateOf(activity.viewModel.uiState.value), 0).invoke()

        var started: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        for (i in 0 until 200) {
            settle()
            started = shadowOf(activity).nextStartedActivityForResult
            if (started != null) break
            Thread.sleep(30)
        }
        assertTrue(evaluations.poll()!!.contains("accountId=c1"))
        assertEquals(1005, started!!.requestCode)
        assertEquals(com.norledex.app.modules.accounts.activities.ReplaceLostStolenCardActivity::class.java.name, started.intent.component!!.className)
        assertEquals("c1", started.intent.getStringExtra("EXTRA_REPLACE_LOST_STOLEN_CARD_ACCOUNT"))
    }

    /** With the debit PIN rollout, tapping a listed debit card and then its change-PIN entry opens the PIN page for that card. */
    @Test
    fun aListedDebitCardsPinChangeOpensThePinPage() {
        serveDebitCard("")
        BANKING.getSessionInfo().setSessionToken("session-1")
        BANKING.getSessionInfo().setCardProfile(CardProfile().apply { generateId() })
        RolloutServices.Feature.DEBIT_PIN.actionabled = true
        BANKING.getSessionInfo().setRolloutServices(RolloutServices().apply { setFeaturesToShow(listOf(RolloutServices.Feature.DEBIT_PIN)) })
        try {
            val intent = Intent("com.norledex.mobi.android.MANAGE_CARDS").setPackage(app.packageName)
            intent.component = ComponentName(app.packageName, app.packageManager.queryIntentActivities(intent, 0).first().activityInfo.name)
            val activity = Robolectric.buildActivity(ManageMyCardMenuActivity::class.java, intent).setup().also { opened += it }.get()

            tap(activity, app.getString(R.string.manage_card_mmc_card_number, "5678"))
            tap(activity, app.getString(R.string.manage_debit_change_pin))
            settle()
            val started = shadowOf(activity).nextStartedActivity
            assertEquals("com.norledex.mobi.android.WEB_ACTIVITY", started.action)
            assertEquals(ChangePinArgs("d1", "DEBIT", false), started.getSerializableExtra("ARG_LAUNCH"))
        } finally {
            RolloutServices.Feature.DEBIT_PIN.actionabled = false
            BANKING.getSessionInfo().setRolloutServices(null)
        }
    }

    /** Serves one debit card (with the given extra JSON fields) of the catalogue's debit product; the card waits for the catalogue, which gives its type. */
    private fun serveDebitCard(fields: String, statuses: LinkedBlockingQueue<String>? = null) {
        val catalogueServed = java.util.concurrent.CountDownLatch(1)
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!.substringBefore('?')
                val json = MockResponse().setHeader("Content-Type", "application/json")
                return when {
                    path.endsWith("/Google_Pay/products.json") -> json.setBody("""{"products":[{"cardType":"DEBIT","cardSubType":"VDAB","productName_en":"Debit card"}]}""")
                        .also { catalogueServed.countDown() }
                    path.endsWith("/ebm-card/api/v1/json/cards") -> json.also { catalogueServed.await(5, TimeUnit.SECONDS) }
                        .setBody("""{"cards":[{"cardNumber":"4506445512345678","status":"UNBLOCKED","productId":"d1","productSubTypeCode":"VDAB"$fields}]}""")
                    path.endsWith("/ebm-card/api/v1/json/cardsInfo") -> json.setBody("""{"cardsInfo":[]}""")
                    path.endsWith("/ebm-card/api/v1/json/cardStatus") && request.method == "PUT" && statuses != null ->
                        request.body.readUtf8().let { statuses.add(it); json.setBody(it) }
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
    }

    /** A listed debit card whose PIN is still to be chosen shows the countdown banner; its instructions link opens the PIN page for that debit card. */
    @Test
    fun aDebitCardsCountdownInstructionsOpenThePinPage() {
        serveDebitCard(""","countDown":"12"""")
        BANKING.getSessionInfo().setSessionToken("session-1")
        BANKING.getSessionInfo().setCardProfile(CardProfile().apply { generateId() })
        val intent = Intent("com.norledex.mobi.android.MANAGE_CARDS").setPackage(app.packageName)
        intent.component = ComponentName(app.packageName, app.packageManager.queryIntentActivities(intent, 0).first().activityInfo.name)
        val activity = Robolectric.buildActivity(ManageMyCardMenuActivity::class.java, intent).setup().also { opened += it }.get()

        tap(activity, app.getString(R.string.manage_card_mmc_card_number, "5678"))
        tap(activity, app.getString(R.string.manage_card_mmc_hub_choose_pin_countdown_banner_view_instructions))
        settle()
        assertEquals(ChangePinArgs("d1", "DEBIT", true), shadowOf(activity).nextStartedActivity.getSerializableExtra("ARG_LAUNCH"))
    }

    /**
     * Opened from the security hub for a client whose sign-in card is locked, the screen offers to unlock it; unlocking
     * sends that card as unblocked, and the sign-out screen that follows signs the client out.
     */
    @Test
    fun theRestrictedFlowUnlocksTheSignInCardThenSignsOut() {
        val statuses = LinkedBlockingQueue<String>()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!.substringBefore('?')
                val json = MockResponse().setHeader("Content-Type", "application/json")
                return when {
                    path.endsWith("/ebm-card/api/v1/json/cardsInfo") -> json.setBody("""{"cardsInfo":[{"cardNumber":"4506445511112222","lockDate":"Jan 05, 2026"}]}""")
                    path.endsWith("/ebm-card/api/v1/json/cardStatus") && request.method == "PUT" -> request.body.readUtf8().let { statuses.add(it); json.setBody(it) }
                    request.method == "DELETE" -> MockResponse().setResponseCode(204)
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        // Signed on with that card: the banking service hands the app's session manager to BANKING; sign-out needs WorkManager.
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider::class.java, "com.norledex.app.androidx-startup")
        BANKING.setSessionIntegration(((app as com.norledex.app.MainApplication).generatedComponent() as com.norledex.app.SingletonComponentImpl).sessionIntegration())
        BANKING.getSessionInfo().setSessionToken("session-1")
        BANKING.getSessionInfo().setUser(User().apply { customerInfo = UserProfile().apply { id = "4506445511112222" } })
        val intent = Intent("com.norledex.mobi.android.MANAGE_CARDS").setPackage(app.packageName).putExtra("RESTRICTED_FLOW_FROM_ACCOUNTS_SECURITY", true)
        intent.component = ComponentName(app.packageName, app.packageManager.queryIntentActivities(intent, 0).first().activityInfo.name)
        val activity = Robolectric.buildActivity(ManageMyCardMenuActivity::class.java, intent).setup().also { opened += it }.get()

        tap(activity, app.getString(R.string.manage_debit_unlock_card))
        assertTrue(statuses.poll(5, TimeUnit.SECONDS)!!.let { it.contains("4506445511112222") && it.contains("UNBLOCKED") })
        tap(activity, app.getString(R.string.manage_debit_login_card_force_sign_out_button))
        var started: Intent? = null
        for (i in 0 until 200) {
            settle()
            started = shadowOf(app).nextStartedActivity
            if (started?.action == "com.norledex.mobi.android.WELCOME") break
            Thread.sleep(30)
        }
        assertEquals("com.norledex.mobi.android.WELCOME", started?.action)
        assertFalse(BANKING.getSessionInfo().doesSessionExist())
    }

    /** The hub's bar shows the message centre's envelope, marked when a message is unread, and a finger on it opens the message centre. */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    fun theBarsMessageCentreButtonOpensTheMessageCentre() {
        BANKING.getSessionInfo().setSessionToken("session-1")
        BANKING.getSessionInfo().setUser(User().apply { customerInfo = UserProfile() })
        val intent = Intent("com.norledex.mobi.android.MANAGE_CARDS").setPackage(app.packageName)
        intent.component = ComponentName(app.packageName, app.packageManager.queryIntentActivities(intent, 0).first().activityInfo.name)
        for ((unread, envelope) in listOf(0 to R.drawable.ic_envelope, 3 to R.drawable.ic_envelope_notification)) {
            BANKING.getSessionInfo().addToSession("MESSAGE_CENTER_NOTIFICATION_COUNT", NotificationCounts(unreadMessageCount = unread))
            val activity = Robolectric.buildActivity(ManageMyCardMenuActivity::class.java, intent).setup().also { opened += it }.get()
            var image: ImageView? = null
            for (i in 0 until 100) {
                ComposeMainDispatcher.revive()
                settle()
                layOut(activity.window.decorView)
                image = activity.findViewById(R.id.actionbar_notification_imageview)
                if (image?.drawable != null) break
                Thread.sleep(30)
            }
            assertEquals(envelope, shadowOf(image!!.drawable).createdFromResId)
            assertTrue((image.parent as View).fingerTap())
            assertEquals(MessageCentreActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        }
    }

    /** Runs the main looper's due tasks, a bounded number of them: a composition whose animation keeps asking for frames never lets idle() return. */
    private fun settle() = shadowOf(Looper.getMainLooper()).run { repeat(2000) { if (isIdle) return; runOneTask() } }

    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(true)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Taps the first clickable node that shows [text] once composed, in any window or (with [dialog]) in a dialog's (Robolectric draws no frame: it is laid out as Compose's test rule does). */
    private fun tap(activity: ManageMyCardMenuActivity, text: String, dialog: Boolean = false) {
        for (i in 0 until 300) {
            ComposeMainDispatcher.revive()
            settle()
            val roots = if (dialog) windowRoots() - leftOver - activity.window.decorView else (windowRoots() - leftOver).ifEmpty { listOf(activity.window.decorView) }
            roots.forEach { layOut(it) }
            roots.flatMap { nodes(it) }.firstOrNull { n ->
                SemanticsActions.OnClick in n.config && (n.config.getOrNull(SemanticsProperties.Text).orEmpty() + n.children.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }).any { text in it.text }
            }?.let { it.config[SemanticsActions.OnClick].action!!.invoke(); return }
            Thread.sleep(30)
        }
        throw AssertionError("no $text in " + windowRoots().map { r -> nodes(r).map { it.config.getOrNull(SemanticsProperties.Text) to (SemanticsActions.OnClick in it.config) } })
    }

    /** Every window's root view: a dialog is a window of its own. */
    private fun windowRoots(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        return (global.getMethod("getViewRootNames").invoke(instance) as Array<*>)
            .map { global.getMethod("getRootView", String::class.java).invoke(instance, it) as View }
    }

    @OptIn(ExperimentalComposeUiApi::class)
    private fun layOut(view: View) {
        if (view is ViewRootForTest) view.measureAndLayoutForTest()
        else if (view is ViewGroup) (0 until view.childCount).forEach { layOut(view.getChildAt(it)) }
    }

    /** Opens the screen for a signed-on client whose credit card c1 (of the given status) is the selected card. */
    private fun openWithCreditCard(status: String): ManageMyCardMenuActivity {
        BANKING.getSessionInfo().setSessionToken("session-1")
        BANKING.getSessionInfo().setUser(User().apply { customerInfo = UserProfile() })
        FetchAccountsRequest(RequestName.FETCH_ACCOUNTS).onSuccessfulResponse(ByteArrayInputStream(
            """{"accounts":[{"id":"c1","number":"4500123412341234","currency":"CAD","balance":"10.00","capabilities":[],
               "displayAttributes":{"name":"Card"},"categorization":{"category":"CREDIT","subCategory":"CREDIT_CARD"}}],"meta":{}}""".toByteArray()))
        val intent = Intent("com.norledex.mobi.android.MANAGE_CARDS").setPackage(app.packageName)
        intent.component = ComponentName(app.packageName, app.packageManager.queryIntentActivities(intent, 0).first().activityInfo.name)
        val activity = Robolectric.buildActivity(ManageMyCardMenuActivity::class.java, intent).setup().also { opened += it }.get()
        activity.viewModel.setSelectedCardInfo(ManageCardViewModel.CardItem(
            Card("4500123412341234", status, null, "c1", null, null, null, null, null, null, null), "CREDIT", null, "Card", ""))
        return activity
    }

    /** A client whose cards the server gives as none sees the hub's error in an opaque colour (colour 0 draws nothing), under the hub's title drawn in a colour that reads on the red bar. */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    fun aClientWithNoCardsSeesTheHubsErrorDrawnOpaque() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = if (request.path!!.substringBefore('?').endsWith("/ebm-card/api/v1/json/cards"))
                MockResponse().setHeader("Content-Type", "application/json").setBody("""{"cards":[]}""") else MockResponse().setResponseCode(404)
        }
        BANKING.getSessionInfo().setSessionToken("session-1")
        BANKING.getSessionInfo().setCardProfile(CardProfile().apply { generateId() })
        val intent = Intent("com.norledex.mobi.android.MANAGE_CARDS").setPackage(app.packageName)
        intent.component = ComponentName(app.packageName, app.packageManager.queryIntentActivities(intent, 0).first().activityInfo.name)
        val activity = Robolectric.buildActivity(ManageMyCardMenuActivity::class.java, intent).setup().also { opened += it }.get()
        val words = app.getString(R.string.manage_card_mmc_hub_choose_pin_static_error)
        var error: TextView? = null
        for (i in 0 until 300) {
            ComposeMainDispatcher.revive()
            settle()
            layOut(activity.window.decorView)
            error = textViews(activity.window.decorView).firstOrNull { it.isShown && it.text.toString().trim() == words }
            if (error != null) break
            Thread.sleep(30)
        }
        assertEquals(0xFF, Color.alpha(error!!.currentTextColor))
        val title = nodes(activity.window.decorView).single { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == app.getString(R.string.manage_card_mmc_hub_title) } }
        val drawn = mutableListOf<androidx.compose.ui.text.TextLayoutResult>().also { title.config[SemanticsActions.GetTextLayoutResult].action!!(it) }.single()
        assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(drawn.layoutInput.style.color.toArgb(), 0xFFC41F3E.toInt()) >= 3.0)
    }

    /** The hub lists the client's debit cards from the server; locking the chosen one sends it as blocked and shows it locked. */
    @Test
    fun aListedDebitCardIsLocked() {
        val statuses = LinkedBlockingQueue<String>()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!.substringBefore('?')
                val json = MockResponse().setHeader("Content-Type", "application/json")
                return when {
                    path.endsWith("/ebm-card/api/v1/json/cards") -> json.setBody("""{"cards":[{"cardNumber":"4506445512345678","status":"UNBLOCKED","productId":"d1","productSubTypeCode":"VDAB"}]}""")
                    path.endsWith("/ebm-card/api/v1/json/cardsInfo") -> json.setBody("""{"cardsInfo":[]}""")
                    path.endsWith("/ebm-card/api/v1/json/cardStatus") && request.method == "PUT" -> request.body.readUtf8().let { body ->
                        statuses.add(body)
                        json.setBody(body)
                    }
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        BANKING.getSessionInfo().setSessionToken("session-1")
        BANKING.getSessionInfo().setCardProfile(CardProfile().apply { generateId() })
        val intent = Intent("com.norledex.mobi.android.MANAGE_CARDS").setPackage(app.packageName)
        intent.component = ComponentName(app.packageName, app.packageManager.queryIntentActivities(intent, 0).first().activityInfo.name)
        val activity = Robolectric.buildActivity(ManageMyCardMenuActivity::class.java, intent).setup().also { opened += it }.get()
        val viewModel = activity.viewModel
        for (i in 0 until 300) {
            ComposeMainDispatcher.revive()
            settle()
            if (!viewModel.uiState.value.cards.isNullOrEmpty()) break
            Thread.sleep(30)
        }
        val card = viewModel.uiState.value.cards!!.single()
        assertEquals("4506445512345678", card.card.cardNumber)

        viewModel.setSelectedCardInfo(card)
        viewModel.lockDebitCard()
        for (i in 0 until 300) {
            settle()
            if (viewModel.uiState.value.lockOrUnlockWasSuccess) break
            Thread.sleep(30)
        }
        assertTrue(statuses.poll()!!.let { it.contains("4506445512345678") && it.contains("BLOCKED") })
        assertTrue(viewModel.uiState.value.isLocked)
    }

    /** A debit card the server lists before the product catalogue has arrived still gets its product's type once the catalogue is in. */
    @Test
    fun aDebitCardListedBeforeTheCatalogueArrivesGetsItsProductsType() {
        val cardsServed = java.util.concurrent.CountDownLatch(1)
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!.substringBefore('?')
                val json = MockResponse().setHeader("Content-Type", "application/json")
                return when {
                    // The catalogue comes a second after the cards.
                    path.endsWith("/Google_Pay/products.json") -> json.also { cardsServed.await(10, TimeUnit.SECONDS) }.setBodyDelay(1, TimeUnit.SECONDS)
                        .setBody("""{"products":[{"cardType":"DEBIT","cardSubType":"VDAB","productName_en":"Debit card"}]}""")
                    path.endsWith("/ebm-card/api/v1/json/cards") -> json.also { cardsServed.countDown() }.setBody("""{"cards":[{"cardNumber":"4506445512345678","status":"UNBLOCKED","productId":"d1","productSubTypeCode":"VDAB"}]}""")
                    path.endsWith("/ebm-card/api/v1/json/cardsInfo") -> json.setBody("""{"cardsInfo":[]}""")
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        BANKING.getSessionInfo().setSessionToken("session-1")
        BANKING.getSessionInfo().setCardProfile(CardProfile().apply { generateId() })
        val intent = Intent("com.norledex.mobi.android.MANAGE_CARDS").setPackage(app.packageName)
        intent.component = ComponentName(app.packageName, app.packageManager.queryIntentActivities(intent, 0).first().activityInfo.name)
        val viewModel = Robolectric.buildActivity(ManageMyCardMenuActivity::class.java, intent).setup().also { opened += it }.get().viewModel
        for (i in 0 until 300) {
            ComposeMainDispatcher.revive()
            settle()
            if (!viewModel.uiState.value.cards.isNullOrEmpty()) break
            Thread.sleep(30)
        }
        assertEquals("DEBIT", viewModel.uiState.value.cards!!.single().cardType)
    }

    /** With the debit lock rollout, a listed debit card's lock entry asks for confirmation; cancelling it closes the dialog and locks nothing. */
    @Test
    fun aListedDebitCardsLockCanBeCancelledAtItsConfirmation() {
        val statuses = LinkedBlockingQueue<String>()
        serveDebitCard("", statuses)
        BANKING.getSessionInfo().setSessionToken("session-1")
        BANKING.getSessionInfo().setCardProfile(CardProfile().apply { generateId() })
        RolloutServices.Feature.DEBIT_LOCK.actionabled = true
        BANKING.getSessionInfo().setRolloutServices(RolloutServices().apply { setFeaturesToShow(listOf(RolloutServices.Feature.DEBIT_LOCK)) })
        try {
            val intent = Intent("com.norledex.mobi.android.MANAGE_CARDS").setPackage(app.packageName)
            intent.component = ComponentName(app.packageName, app.packageManager.queryIntentActivities(intent, 0).first().activityInfo.name)
            val activity = Robolectric.buildActivity(ManageMyCardMenuActivity::class.java, intent).setup().also { opened += it }.get()

            tap(activity, app.getString(R.string.manage_card_mmc_card_number, "5678"))
            tap(activity, app.getString(R.string.manage_debit_lock_card))
            tap(activity, app.getString(R.string.cancel), dialog = true)
            for (i in 0 until 100) {
                ComposeMainDispatcher.revive()
                settle()
                if ((windowRoots() - leftOver).size == 1) break
                Thread.sleep(30)
            }
            assertEquals(1, (windowRoots() - leftOver).size)
            assertEquals(null, statuses.poll(300, TimeUnit.MILLISECONDS))
        } finally {
            RolloutServices.Feature.DEBIT_LOCK.actionabled = false
            BANKING.getSessionInfo().setRolloutServices(null)
        }
    }

    /** With the debit lock rollout, a listed debit card is locked at its confirmation's lock button; the locked dialog's OK closes it unlocking nothing, and the card's unlock entry then sends it as unblocked. Both dialogs' words are drawn in an opaque colour. */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    fun aListedDebitCardIsLockedAtItsConfirmationThenUnlocked() {
        val statuses = LinkedBlockingQueue<String>()
        val activity = openDebitCardWithLockRollout(statuses)
        try {
            tap(activity, app.getString(R.string.manage_debit_lock_card))
            assertDialogShowsReadable(activity, R.string.manage_debit_pre_lock_dialog_title, R.string.manage_debit_pre_lock_dialog)
            tap(activity, app.getString(R.string.manage_debit_lock_card), dialog = true)
            assertTrue(statuses.poll(5, TimeUnit.SECONDS)!!.contains("\"BLOCKED\""))
            assertDialogShowsReadable(activity, R.string.manage_debit_post_lock_dialog_title)
            tap(activity, app.getString(R.string.ok), dialog = true)
            awaitNoDialog()
            assertEquals(null, statuses.poll(300, TimeUnit.MILLISECONDS))
            tap(activity, app.getString(R.string.manage_debit_unlock_card))
            assertTrue(statuses.poll(5, TimeUnit.SECONDS)!!.contains("UNBLOCKED"))
        } finally {
            RolloutServices.Feature.DEBIT_LOCK.actionabled = false
            BANKING.getSessionInfo().setRolloutServices(null)
        }
    }

    /** On a wide screen the lock dialogs lay their buttons side by side: the lock button locks the card, and the locked dialog's unlock button unlocks it. */
    @Test
    @Config(qualifiers = "w900dp-h1200dp")
    fun onAWideScreenTheLockDialogsLockAndUnlockTheCard() {
        val statuses = LinkedBlockingQueue<String>()
        val activity = openDebitCardWithLockRollout(statuses)
        try {
            tap(activity, app.getString(R.string.manage_debit_lock_card))
            tap(activity, app.getString(R.string.manage_debit_lock_card), dialog = true)
            assertTrue(statuses.poll(5, TimeUnit.SECONDS)!!.contains("\"BLOCKED\""))
            tap(activity, app.getString(R.string.manage_debit_unlock_card_dialog), dialog = true)
            assertTrue(statuses.poll(5, TimeUnit.SECONDS)!!.contains("UNBLOCKED"))
        } finally {
            RolloutServices.Feature.DEBIT_LOCK.actionabled = false
            BANKING.getSessionInfo().setRolloutServices(null)
        }
    }

    /** The card the client signed on with goes from its lock entry through the continue dialog to its lock warning, whose lock button sends it as blocked. */
    @Test
    fun theSignInCardIsLockedThroughItsContinueDialog() {
        val statuses = LinkedBlockingQueue<String>()
        BANKING.getSessionInfo().setUser(User().apply { customerInfo = UserProfile().apply { id = "4506445512345678" } })
        try {
            val activity = openDebitCardWithLockRollout(statuses)
            tap(activity, app.getString(R.string.manage_debit_lock_card))
            tap(activity, app.getString(R.string.manage_debit_continue), dialog = true)
            tap(activity, app.getString(R.string.manage_debit_lock_card), dialog = true)
            assertTrue(statuses.poll(5, TimeUnit.SECONDS)!!.let { it.contains("4506445512345678") && it.contains("\"BLOCKED\"") })
        } finally {
            BANKING.getSessionInfo().setUser(User().apply { customerInfo = UserProfile() })
            RolloutServices.Feature.DEBIT_LOCK.actionabled = false
            BANKING.getSessionInfo().setRolloutServices(null)
        }
    }

    /** A locked credit card's status banner offers to unlock it; its unlock sends the card's account as unblocked. */
    @Test
    fun aLockedCreditCardsBannerUnlocksItsAccount() {
        val updates = LinkedBlockingQueue<String>()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!.substringBefore('?')
                val json = MockResponse().setHeader("Content-Type", "application/json")
                return when {
                    path.endsWith("/ebm-card/api/v1/json/cards") -> json.setBody("""{"cards":[]}""")
                    path.endsWith("/ebm-card/api/v1/json/cardsInfo") -> json.setBody("""{"cardsInfo":[]}""")
                    request.method == "PUT" && path.endsWith("/accountDetails/c1") -> MockResponse().also { updates.add(request.body.readUtf8()) }
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        BANKING.getSessionInfo().setSessionToken("session-1")
        BANKING.getSessionInfo().setUser(User().apply { customerInfo = UserProfile() })
        BANKING.getSessionInfo().setCardProfile(CardProfile().apply { generateId() })
        FetchAccountsRequest(RequestName.FETCH_ACCOUNTS).onSuccessfulResponse(ByteArrayInputStream(
            """{"accounts":[{"id":"c1","number":"4500123412341234","currency":"CAD","balance":"10.00","capabilities":[],
               "details":{"creditCardStatus":"BLOCKED","blockedDate":"2026-01-05T10:00"},
               "displayAttributes":{"name":"Card"},"categorization":{"category":"CREDIT","subCategory":"CREDIT_CARD"}}],"meta":{}}""".toByteArray()))
        RolloutServices.Feature.DEBIT_LOCK.actionabled = true
        BANKING.getSessionInfo().setRolloutServices(RolloutServices().apply { setFeaturesToShow(listOf(RolloutServices.Feature.DEBIT_LOCK)) })
        try {
            val intent = Intent("com.norledex.mobi.android.MANAGE_CARDS").setPackage(app.packageName)
            intent.component = ComponentName(app.packageName, app.packageManager.queryIntentActivities(intent, 0).first().activityInfo.name)
            val activity = Robolectric.buildActivity(ManageMyCardMenuActivity::class.java, intent).setup().also { opened += it }.get()
            tap(activity, app.getString(R.string.manage_card_mmc_card_number, "1234"))
            tap(activity, app.getString(R.string.manage_debit_unlock_card))
            var body: String? = null
            for (i in 0 until 200) {
                settle()
                body = updates.poll(30, TimeUnit.MILLISECONDS)
                if (body != null) break
            }
            assertTrue(body, body!!.contains("UNBLOCKED"))
        } finally {
            RolloutServices.Feature.DEBIT_LOCK.actionabled = false
            BANKING.getSessionInfo().setRolloutServices(null)
        }
    }

    /** Opens the hub for a signed-on client with the debit lock rollout, its one debit card served (card-status updates into [statuses]), and taps that card. */
    private fun openDebitCardWithLockRollout(statuses: LinkedBlockingQueue<String>): ManageMyCardMenuActivity {
        serveDebitCard("", statuses)
        BANKING.getSessionInfo().setSessionToken("session-1")
        BANKING.getSessionInfo().setCardProfile(CardProfile().apply { generateId() })
        RolloutServices.Feature.DEBIT_LOCK.actionabled = true
        BANKING.getSessionInfo().setRolloutServices(RolloutServices().apply { setFeaturesToShow(listOf(RolloutServices.Feature.DEBIT_LOCK)) })
        val intent = Intent("com.norledex.mobi.android.MANAGE_CARDS").setPackage(app.packageName)
        intent.component = ComponentName(app.packageName, app.packageManager.queryIntentActivities(intent, 0).first().activityInfo.name)
        val activity = Robolectric.buildActivity(ManageMyCardMenuActivity::class.java, intent).setup().also { opened += it }.get()
        tap(activity, app.getString(R.string.manage_card_mmc_card_number, "5678"))
        return activity
    }

    private fun textViews(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Waits for a dialog's text views to show the strings' words, and checks each draws them opaque (colour 0 draws nothing). */
    private fun assertDialogShowsReadable(activity: ManageMyCardMenuActivity, vararg strings: Int) {
        val words = strings.map { app.getString(it) }
        var shown = emptyMap<String, Int>()
        for (i in 0 until 300) {
            ComposeMainDispatcher.revive()
            settle()
            val dialogs = windowRoots() - leftOver - activity.window.decorView
            dialogs.forEach { layOut(it) }
            shown = dialogs.flatMap { textViews(it) }.associate { it.text.toString().trim() to it.currentTextColor }
            if (words.all { it in shown }) break
            Thread.sleep(30)
        }
        words.forEach { assertEquals("$it among $shown", 0xFF, Color.alpha(shown[it] ?: 0)) }
    }

    /** Waits until no dialog of this test's is left open. */
    private fun awaitNoDialog() {
        for (i in 0 until 100) {
            ComposeMainDispatcher.revive()
            settle()
            if ((windowRoots() - leftOver).size == 1) break
            Thread.sleep(30)
        }
        assertEquals(1, (windowRoots() - leftOver).size)
    }

    /** Replacing a listed credit card as damaged from its menu: the evaluation and the address on file lead to the verification, whose replace button sends the replacement and shows that it is done. */
    @Test
    fun aListedCreditCardIsReplacedAsDamagedFromItsMenu() {
        val replacements = LinkedBlockingQueue<String>()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!.substringBefore('?')
                val json = MockResponse().setHeader("Content-Type", "application/json")
                return when {
                    path.endsWith("/ebm-card/api/v1/json/cards") -> json.setBody("""{"cards":[]}""")
                    path.endsWith("/ebm-card/api/v1/json/cardsInfo") -> json.setBody("""{"cardsInfo":[]}""")
                    path.endsWith("/cardManagement/replacementEvaluations") && request.path!!.contains("accountId=c1") -> json.setBody("""{"forceReissue":false}""")
                    path.endsWith("/addressPhoneInfos") -> json.setBody("""[{"address":{"street":"1 Main St","city":"Toronto","province":"ON","postalCode":"M5V 1A1"}}]""")
                    path.endsWith("/cardManagement/replacements") && request.method == "POST" -> MockResponse().also { replacements.add(request.body.readUtf8()) }
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        BANKING.getSessionInfo().setCardProfile(CardProfile().apply { generateId() })
        // The card's options are offered with the debit PIN rollout.
        RolloutServices.Feature.DEBIT_PIN.actionabled = true
        BANKING.getSessionInfo().setRolloutServices(RolloutServices().apply { setFeaturesToShow(listOf(RolloutServices.Feature.DEBIT_PIN)) })
        try {
            val activity = openWithCreditCard("UNBLOCKED")
            tap(activity, app.getString(R.string.manage_card_mmc_card_number, "1234"))
            tap(activity, app.getString(R.string.tertiary_menu_action_item_replace_damaged_card))
            tap(activity, app.getString(R.string.replacedamagedcard_verification_button_replace))
            assertTrue(replacements.poll(5, TimeUnit.SECONDS)!!.contains("c1"))
            tap(activity, app.getString(R.string.replacedamagedcard_confirmation_button_ok))
        } finally {
            RolloutServices.Feature.DEBIT_PIN.actionabled = false
            BANKING.getSessionInfo().setRolloutServices(null)
        }
    }
}
