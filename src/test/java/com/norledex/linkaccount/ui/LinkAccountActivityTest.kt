/*
 * Drives the link-account screen under Robolectric against a local MockWebServer whose URL is
 * written into the API_OVERRIDES preferences under every base-URL key. Each test starts a plain
 * Activity, fires the launcher action from it, takes the recorded intent from its shadow and
 * builds the screen from that intent. Every controller goes into opened so that stop can close it.
 * The Compose UI is read through semantics nodes gathered from the window's view tree, and waitFor
 * polls the main looper until a condition gives a value. Process-wide state is cleared after each
 * test: pending requests, the session user, the accounts cache and Koin.
 */
package com.norledex.linkaccount.ui

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.app.ComposeMainDispatcher
import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.ebanking.models.User
import com.norledex.ebanking.models.UserProfile
import com.norledex.ebanking.requests.accounts.FetchAccountsRequest
import com.norledex.ebanking.types.Segments
import com.norledex.framework.services.tasks.PendingRequests
import com.norledex.transferfunds.TransferFundsActivity
import java.io.ByteArrayInputStream
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Link account: the launcher action opens the verification screen, which shows the loading shield while the accounts load. */
@RunWith(RobolectricTestRunner::class)
class LinkAccountActivityTest {

    /**
     * Holds every ActivityController a test builds, so stop can close each activity before the
     * next test runs.
     */
    private val opened = mutableListOf<ActivityController<*>>()

    /**
     * The server starts at construction, so server.url is valid when app reads it below. JUnit
     * creates a new instance, and so a new server, for each test.
     */
    private val server = MockWebServer().apply { start() }
    /**
     * Points all five base-URL overrides at this server. commit writes them synchronously, before
     * any activity is built.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>().also { app ->
        val url = server.url("/").toString()
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", url).putString("aemBaseUrl", url).putString("mobileWebBaseUrl", url)
            .putString("onlineBankingBaseUrl", url).putString("placeablesBaseUrl", url).commit()
    }

    @After
    fun stop() {
        opened.forEach { it.close() }
        // PendingRequests, the session user and AccountsManager are singletons that outlive the
        // test instance, so they are flushed to keep one test's requests, user and cached accounts
        // out of the next.
        PendingRequests.get().flush()
        BANKING.getSessionInfo().setUser(null)
        AccountsManager.getInstance().flush()
        server.shutdown()
        // Ends the global Koin context so the next test's application can start a fresh one.
        stopKoin()
    }

    /**
     * Walks the view tree depth-first. A Compose root adds the content descriptions of all its
     * semantics nodes, with merging enabled as true asks. A ViewGroup recurses into each child,
     * and any other view adds nothing. Nodes without a description add an empty list through
     * orEmpty.
     */
    private fun descriptions(view: View): List<String> = when (view) {
        is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(true)
            .flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        is ViewGroup -> (0 until view.childCount).flatMap { descriptions(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun loadingAccountsShowsTheLoadingShield() {
        // The caller is a plain Activity. Robolectric records the intent that
        // navigateLauncherAction starts instead of launching it, and the next line reads that
        // intent back.
        val caller = Robolectric.buildActivity(Activity::class.java).setup().also { opened += it }.get()
        caller.navigateLauncherAction("com.norledex.mobi.android.LINK_ACCOUNT")
        val intent = shadowOf(caller).nextStartedActivity
        // component!! makes the test fail at once if the action resolved to no explicit component.
        assertEquals(LinkAccountActivity::class.java.name, intent.component!!.className)

        val activity = Robolectric.buildActivity(LinkAccountActivity::class.java, intent).setup().also { opened += it }.get()
        // Idling the main looper runs the posted work, such as the first composition, so the
        // semantics tree exists before it is read.
        shadowOf(Looper.getMainLooper()).idle()

        val shown = descriptions(activity.window.decorView)
        // The loading shield is found by its content description, the loading string. If it is
        // missing, the failure message lists every description that was shown.
        assertTrue(shown.toString(), app.getString(com.norledex.composeui.R.string.loading) in shown)
    }

    /**
     * Uses the same walk as descriptions but keeps the semantics nodes themselves, for tests that
     * need their texts and click actions.
     */
    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(true)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Text holds a list of annotated strings, mapped here to plain strings. A node with no Text
     * gives an empty list.
     */
    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /**
     * Runs up to 150 rounds, with 30 ms of sleep each, or about 4.5 s plus idling. Each round
     * calls ComposeMainDispatcher.revive, runs the main looper, and returns the first non-null
     * value of what. A null result means the condition never held, and callers turn it into an
     * error or a failed assertion.
     */
    private fun <T> waitFor(what: () -> T?): T? {
        repeat(150) {
            ComposeMainDispatcher.revive()
            shadowOf(Looper.getMainLooper()).idle()
            what()?.let { return it }
            // The sleep gives work off the main thread, such as calls to the server, time to
            // finish between rounds.
            Thread.sleep(30)
        }
        return null
    }

    /** Opens the screen for card cc1 and presses its confirm button; the server answers the link (PUT) with linkAnswer. */
    private fun confirmLinkOfCard(linkAnswer: (String) -> MockResponse): LinkAccountActivity {
        // A single credit-card account, cc1, with the TRANSFER_TO capability. The same JSON is
        // served by the accounts endpoint and also passed straight to the fetch request below.
        val accounts = """{"accounts":[{"id":"cc1","number":"4500123456789012","currency":"CAD","balance":"80.00","capabilities":["TRANSFER_TO"],
            "displayAttributes":{"name":"My card"},"categorization":{"category":"CREDIT","subCategory":"CREDIT_CARD"}}],"meta":{}}"""
        // Serves the module's raw localization file with the first English primaryButton label
        // replaced by "Link this card", which gives the test a known text to find the confirm
        // button by. Group 1 keeps the key and the opening of its en value, and only the quoted
        // string after it is replaced.
        val content = app.resources.openRawResource(com.norledex.linkaccount.R.raw.account_link_localizations_v2).reader().readText()
            .replaceFirst(Regex("(\"primaryButton\"\\s*:\\s*\\{\\s*\"en\"\\s*:\\s*)\"[^\"]*\""), "$1\"Link this card\"")
        // The linkable-accounts answer, where slot s1 in PRIMARY_CREDIT holds cc1. The LINKED
        // placeholder becomes false for the GET and true in the JSON handed to linkAnswer for the
        // PUT.
        val linkable = """{"meta":{"slotGroups":["PRIMARY_CREDIT"],"cardNumber":"4506"},"linkableAccount":{"id":"dc1","accountId":"dc1","slotNumber":null,"slotGroup":null,"linked":false,
            "linkableAccounts":[{"id":"s1","accountId":"cc1","slotNumber":"1","slotGroup":"PRIMARY_CREDIT","linked":LINKED,"linkableAccounts":null}]}}"""
        // Routes requests by path suffix: the localizations, the accounts list, and the cc1
        // linkable-accounts endpoint, where only a PUT goes to linkAnswer. Any other path gets
        // 404.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when {
                request.path!!.endsWith("/account_link_localizations_v2.json") -> MockResponse().setBody(content)
                request.path!!.endsWith("/ebm-ai/api/v2/json/accounts") -> MockResponse().setBody(accounts)
                request.path!!.endsWith("/linkableAccounts/cc1") ->
                    if (request.method == "PUT") linkAnswer(linkable.replace("LINKED", "true")) else MockResponse().setBody(linkable.replace("LINKED", "false"))
                else -> MockResponse().setResponseCode(404)
            }
        }
        // What the sign-on leaves: the user and the accounts.
        BANKING.getSessionInfo().setUser(User().apply { customerInfo = UserProfile(); segment = Segments.PERSONAL_BANKING })
        // Runs the accounts JSON through the fetch request's success handler, as a finished fetch
        // would, without a network round trip.
        FetchAccountsRequest(RequestName.FETCH_ACCOUNTS).onSuccessfulResponse(ByteArrayInputStream(accounts.toByteArray()))
        val caller = Robolectric.buildActivity(Activity::class.java).setup().also { opened += it }.get()
        // The extras name cc1 under KEY_ACCOUNT, the account whose linkable-accounts path the
        // dispatcher answers.
        caller.navigateLauncherAction("com.norledex.mobi.android.LINK_ACCOUNT", Bundle().apply { putString("KEY_ACCOUNT", "cc1") }, 0)
        val activity = Robolectric.buildActivity(LinkAccountActivity::class.java, shadowOf(caller).nextStartedActivity).setup().also { opened += it }.get()

        // The confirm button is the node that both shows the replaced label and has a click
        // action. If no such node appears in time, the error lists every text that was shown.
        val confirm = waitFor { nodes(activity.window.decorView).firstOrNull { "Link this card" in it.texts() && SemanticsActions.OnClick in it.config } }
            ?: error("no confirm button among ${nodes(activity.window.decorView).flatMap { it.texts() }}")
        // Calls the semantics click action directly, with no touch event. The callers then wait
        // for the requests it triggers.
        confirm.config[SemanticsActions.OnClick].action!!.invoke()
        return activity
    }

    @Test
    fun confirmingLinksTheCardAndOpensThePaymentToIt() {
        // The PUT is answered with the linkable JSON where linked is true, which is a successful
        // link.
        val activity = confirmLinkOfCard { MockResponse().setBody(it) }

        // Takes recorded requests in order, waiting up to 5 s for each, and skips the GETs until
        // the first PUT. If no request arrives, takeRequest returns null, which ends the sequence,
        // and first throws NoSuchElementException.
        val put = generateSequence { server.takeRequest(5, TimeUnit.SECONDS) }.first { it.method == "PUT" }
        assertEquals("/ebm-ai/api/v1/json/linkableAccounts/cc1", put.path)
        val body = put.body.readUtf8()
        // The body must name cc1 and set linked to true. The assertion message is the whole body.
        assertTrue(body, body.contains("\"accountId\":\"cc1\"") && body.contains("\"linked\":true"))
        // After the link the accounts are fetched again, and the card that takes transfers opens its payment.
        val next = waitFor { shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS); shadowOf(activity).nextStartedActivity }
        assertEquals(TransferFundsActivity::class.java.name, next?.component?.className)
        // The payment screen is asked to show the link-success message. The extra reads false when
        // it is absent.
        assertTrue(next!!.getBooleanExtra("KEY_SHOW_LINK_CARD_SUCCESS", false))
    }

    /** A link the server refuses shows its error code on the screen, which stays open. */
    @Test
    fun aRefusedLinkShowsTheServersErrorCode() {
        // A 422 whose problems list carries code 4321.
        val activity = confirmLinkOfCard { MockResponse().setResponseCode(422).setBody("""{"problems":[{"_type":"Invalid","code":"4321"}]}""") }

        // The expected message is the link_card_error_result format filled in with 4321.
        val shown = app.getString(com.norledex.linkaccount.R.string.link_card_error_result, "4321")
        assertTrue(nodes(activity.window.decorView).flatMap { it.texts() }.toString(),
            waitFor { nodes(activity.window.decorView).firstOrNull { shown in it.texts() } } != null)
        // No screen was started and the activity is not finishing, so the user stays on the link
        // screen.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        assertFalse(activity.isFinishing)
    }
}
