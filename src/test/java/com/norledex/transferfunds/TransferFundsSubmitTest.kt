package com.norledex.transferfunds

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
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
import androidx.test.core.app.ApplicationProvider
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.app.ComposeMainDispatcher
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.ebanking.models.User
import com.norledex.ebanking.models.UserProfile
import com.norledex.ebanking.types.Frequency
import com.norledex.ebanking.types.Segments
import com.norledex.ebanking.types.StopCondition
import com.norledex.framework.services.tasks.PendingRequests
import com.norledex.transferfunds.R
import com.norledex.transferfunds.ui.viewmodel.TransferFundsUiState
import java.math.BigDecimal
import java.time.LocalDate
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

/** Transfer funds' main action: the form's transfer is validated, confirmed and sent, and the confirmation shows its reference; a recurring one carries its frequency and ending. */
@RunWith(RobolectricTestRunner::class)
class TransferFundsSubmitTest {

    private val opened = mutableListOf<ActivityController<*>>()
    private var toCurrency = "CAD"
    private var refused = false

    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when {
                request.path!!.endsWith("/ebm-ai/api/v2/json/accounts") -> MockResponse().setBody(
                    """{"accounts":[{"id":"a1","number":"1111","currency":"CAD","balance":"100.00","capabilities":["TRANSFER_FROM"],"categorization":{"category":"DEPOSIT"}},""" +
                        """{"id":"a2","number":"2222","currency":"$toCurrency","balance":"5.00","capabilities":["TRANSFER_FROM","TRANSFER_TO"],"categorization":{"category":"DEPOSIT"}}]}""")
                request.path!!.endsWith("/json/fxRates") -> MockResponse().setBody(
                    """{"id":"fx1","amount":"25.00","convertedAmount":"18.25","exchangeRate":"0.7300","exchangeRateCounterCurrency":"1.3699","rateAvailableForPeriod":"1800000",""" +
                        """"fromAccountId":"a1","toAccountId":"a2","selectedCurrencyCode":"CAD","toAccountCurrencyCode":"USD","fromAccountCurrencyCode":"CAD"}""")
                // The bank refuses the transfer itself (its check passed).
                refused && request.path!!.endsWith("/json/transfers") -> MockResponse().setResponseCode(422).setBody("""{"problems":[{"_type":"Invalid","code":"5110"}]}""")
                // A recurring transfer comes back as sent.
                "MONTHLY" in request.body.clone().readUtf8() -> MockResponse().setBody(request.body.clone().readUtf8()
                    .let { if (request.path!!.contains("validate")) it else it.dropLast(1) + ""","referenceNumber":"R-43"}""" })
                request.path!!.contains("/ebm-mm/api/v1/json/transfers") -> MockResponse().setBody(
                    """{"id":"t1","fromAccountId":"a1","toAccountId":"a2","amount":"25.00","frequency":"ONCE","startDate":"2024-05-01",""" +
                        """"referenceNumber":"${if (request.path!!.contains("validate")) "" else "R-42"}"}""")
                else -> MockResponse().setResponseCode(404)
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

    private fun texts(view: View): List<String> = nodes(view).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    /** Robolectric draws no frame: lay the Compose views out (as Compose's test rule does) before reading their nodes. */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> view.run { measureAndLayoutForTest(); semanticsOwner.getAllSemanticsNodes(true) }
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun Context.owner(): Context = if (this is ContextWrapper && this !is Activity) baseContext.owner() else this

    /** The nodes of the activity's window and of its own dialogs' windows (none that other tests left). */
    private fun windowNodes(activity: Activity): List<SemanticsNode> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        return (global.getMethod("getViewRootNames").invoke(instance) as Array<*>)
            .map { global.getMethod("getRootView", String::class.java).invoke(instance, it) as View }
            .flatMap { root -> composeViews(root).filter { it.context.owner() === activity }.flatMap { nodes(it) } }
    }

    private fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    private fun composeViews(view: View): List<View> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun windowTexts(activity: Activity) = windowNodes(activity).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    /** Taps the last node of the screen or its dialogs showing [text], or an image of that name. */
    private fun click(activity: Activity, text: String) {
        val node = waitFor { windowNodes(activity).lastOrNull { SemanticsActions.OnClick in it.config && (it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == text } || text in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()) } }
            ?: error("no '$text' among ${windowTexts(activity)}")
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun <T> waitFor(what: () -> T?): T? {
        repeat(150) {
            ComposeMainDispatcher.revive()
            shadowOf(Looper.getMainLooper()).idle()
            what()?.let { return it }
            Thread.sleep(30)
        }
        return null
    }

    /** Transfer funds opened by its launcher action, the form's accounts set as its pickers do and the amount typed in the field labelled amount. */
    private fun openFilledForm(): TransferFundsActivity {
        BANKING.getSessionInfo().setUser(User().apply { customerInfo = UserProfile(); segment = Segments.PERSONAL_BANKING })
        val caller = Robolectric.buildActivity(Activity::class.java).setup().also { opened += it }.get()
        caller.navigateLauncherAction("com.norledex.mobi.android.TRANSFER_FUNDS")
        val intent = shadowOf(caller).nextStartedActivity
        val activity = Robolectric.buildActivity(TransferFundsActivity::class.java, intent).setup().also { opened += it }.get()
        val vm = activity.viewModel
        val accounts = waitFor { (vm.accountsState.value as? TransferFundsUiState.FetchAccountsUiState.AccountSuccessState)?.takeIf { it.fromAccounts.size == 2 } }!!
        vm.setFromAccount(accounts.fromAccounts.first { it.id == "a1" })
        vm.setToReceiver(accounts.toAccounts.single())
        views(activity.window.decorView).filterIsInstance<com.norledex.framework.views.component.CurrencyComponent>()
            .single { it.isShown && it.title.toString() == app.getString(R.string.label_amount) }.contentView.setText("25.00")
        return activity
    }

    /** The form shows its step's title in its bar and the chosen accounts; the transfer continued, confirmed and sent shows its reference. */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    fun confirmedTransferIsSentAndConfirmed() {
        val activity = openFilledForm()
        val vm = activity.viewModel
        val title = waitFor { windowNodes(activity).firstOrNull { app.getString(R.string.transfer_details_title) in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } } }!!
        assertTrue("${title.size}", title.size.height > 0)
        // The pickers show the chosen accounts by their numbers, and the frequency its words.
        val form = windowTexts(activity)
        assertTrue(form.toString(), form.containsAll(listOf("1111", "2222", app.getString(Frequency.ONCE.resId))) && form.none { "Account{" in it })

        // Then Continue.
        val filled = waitFor { (vm.transferUiState.value as TransferFundsUiState.TransferFunds).takeIf { it.amount != null && it.toReceiver != null } }!!
        vm.onContinueClicked(filled, false, {}, {})
        waitFor { (vm.transferUiState.value as TransferFundsUiState.TransferFunds).displayValidation.takeIf { it } }
        val validate = generateSequence { server.takeRequest(5, TimeUnit.SECONDS) }.first { it.path!!.contains("/transfers") }
        assertEquals("/ebm-mm/api/v1/json/transfers?action=validate", validate.path)
        assertTrue(validate.body.clone().readUtf8().contains("\"amount\":\"25.00\""))

        vm.onVerificationConfirmed()
        val sent = generateSequence { server.takeRequest(5, TimeUnit.SECONDS) }.first { it.path!!.endsWith("/json/transfers") }
        assertEquals("POST", sent.method)
        assertEquals(TransferFundsSteps.CONFIRM, waitFor { (vm.transferUiState.value as TransferFundsUiState.TransferFunds).currentStep.takeIf { it == TransferFundsSteps.CONFIRM } })
        val shown = waitFor { texts(activity.window.decorView).takeIf { it.any { text -> "R-42" in text } } } ?: texts(activity.window.decorView)
        assertTrue(shown.toString(), shown.any { "R-42" in it })
    }

    /** A future-dated monthly transfer ending on a date: the form's frequency and ending go into the request, and the confirmation shows them. */
    @Test
    fun recurringTransferCarriesItsFrequencyAndEndDate() {
        val activity = openFilledForm()
        val vm = activity.viewModel
        // The frequency as its drop-down sets it (its menu's popup polls its position on every frame, which Robolectric's idle never ends).
        vm.setFrequency(Frequency.MONTHLY)
        // The ending's date button, named by its image.
        click(activity, app.getString(R.string.label_date))
        // The start and end dates as their pickers set them.
        vm.setStartDate(LocalDate.of(2030, 6, 1))
        vm.setEndDate(LocalDate.of(2031, 6, 1))
        val filled = waitFor { (vm.transferUiState.value as TransferFundsUiState.TransferFunds).takeIf { it.frequency == "MONTHLY" && it.stopCondition == StopCondition.DATE.code && it.endDate != null } }!!
        vm.onContinueClicked(filled, false, {}, {})
        val validate = generateSequence { server.takeRequest(5, TimeUnit.SECONDS) }.first { it.path!!.contains("/transfers") }
        val body = validate.body.clone().readUtf8()
        assertTrue(body, listOf("\"frequency\":\"MONTHLY\"", "\"stopCondition\":\"${StopCondition.DATE.code}\"", "\"startDate\":\"2030-06-01\"", "\"endDate\":\"2031-06-01\"").all { it in body })

        waitFor { (vm.transferUiState.value as TransferFundsUiState.TransferFunds).displayValidation.takeIf { it } }
        vm.onVerificationConfirmed()
        generateSequence { server.takeRequest(5, TimeUnit.SECONDS) }.first { it.path!!.endsWith("/json/transfers") }
        val shown = waitFor { texts(activity.window.decorView).takeIf { it.any { text -> "R-43" in text } } } ?: texts(activity.window.decorView)
        assertTrue(shown.toString(), app.getString(Frequency.MONTHLY.resId) in shown && shown.any { "2031" in it })
    }

    /** To an account in another currency: Next fetches the rate, whose screen shows it; its Next checks and the confirmed transfer is sent with the rate. */
    @Test
    fun transferInAnotherCurrencyGoesThroughTheExchangeRate() {
        toCurrency = "USD"
        val activity = openFilledForm()
        val vm = activity.viewModel
        waitFor { (vm.transferUiState.value as TransferFundsUiState.TransferFunds).takeIf { it.amount != null && it.toReceiver != null } }!!
        click(activity, app.getString(R.string.label_next))
        val fx = generateSequence { server.takeRequest(5, TimeUnit.SECONDS) }.first { it.path!!.contains("/fxRates") }.body.clone().readUtf8()
        assertTrue(fx, listOf("\"amount\":\"25.00\"", "\"fromAccountCurrencyCode\":\"CAD\"", "\"toAccountCurrencyCode\":\"USD\"").all { it in fx })
        val rateShown = waitFor { windowTexts(activity).takeIf { it.any { t -> "18.25" in t } } } ?: windowTexts(activity)
        assertTrue(rateShown.toString(), rateShown.any { "18.25" in it })

        click(activity, app.getString(R.string.label_next))
        val validate = generateSequence { server.takeRequest(5, TimeUnit.SECONDS) }.first { it.path!!.contains("/transfers") }
        assertEquals("/ebm-mm/api/v1/json/transfers?action=validate", validate.path)
        assertTrue(validate.body.clone().readUtf8().contains("\"exchangeRate\":\"0.7300\""))
        click(activity, app.getString(android.R.string.yes))
        val sent = generateSequence { server.takeRequest(5, TimeUnit.SECONDS) }.first { it.path!!.endsWith("/json/transfers") }.body.clone().readUtf8()
        assertTrue(sent, listOf("\"exchangeRate\":\"0.7300\"", "\"convertedAmount\":\"18.25\"").all { it in sent })
        assertEquals(TransferFundsSteps.CONFIRM, waitFor { (vm.transferUiState.value as TransferFundsUiState.TransferFunds).currentStep.takeIf { it == TransferFundsSteps.CONFIRM } })
    }

    /** The bank refuses a confirmed transfer: its reason is shown in the error dialog and the form stays. */
    @Test
    fun refusedTransferShowsTheReason() {
        refused = true
        val activity = openFilledForm()
        val vm = activity.viewModel
        waitFor { (vm.transferUiState.value as TransferFundsUiState.TransferFunds).takeIf { it.amount != null && it.toReceiver != null } }!!
        click(activity, app.getString(R.string.label_next))
        click(activity, app.getString(android.R.string.yes))

        // The code is spelled digit by digit for screen readers (zero-width spaces between).
        val shown = waitFor { windowTexts(activity).map { it.replace("\u200B", "") }.takeIf { it.any { t -> "(5110)" in t } } } ?: windowTexts(activity)
        assertTrue(shown.toString(), shown.any { "(5110)" in it })
        assertEquals(TransferFundsSteps.FORM, (vm.transferUiState.value as TransferFundsUiState.TransferFunds).currentStep)
    }
}
