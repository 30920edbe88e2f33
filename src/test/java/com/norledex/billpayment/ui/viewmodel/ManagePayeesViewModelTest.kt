/*
 * Exercises the payee-management view model against a local mock server. A real repository and
 * service client are built over that server, and an error repository is added; both are handed to
 * the view model. Each test queues canned JSON replies in the order the view model will ask for
 * them. It then polls the view model's state until a loaded state appears. Request counts at the
 * end show how many calls each flow made.
 */
package com.norledex.billpayment.ui.viewmodel

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.norledex.android.mobi.banking.base.data.APIErrorsRepo
import com.norledex.android.mobi.banking.base.data.ObjectMapper
import com.norledex.android.mobi.banking.base.data.ResourceFactory
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.service.clients.HttpClientProvider
import com.norledex.android.mobi.banking.service.factories.ServiceClientFactory
import com.norledex.android.mobi.banking.service.interceptors.ProblemsParsingInterceptor
import com.norledex.billpayment.data.BillPaymentRepository
import com.norledex.billpayment.data.service.BillPaymentService
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Locale

/** Manage payees: the list shows each payee under its nickname else its name; a deleted payee refreshes the list, a refused one shows the problem. */
@RunWith(RobolectricTestRunner::class)
class ManagePayeesViewModelTest {

    /**
     * Started as soon as it is built, and declared before the repository, so its URL already
     * exists when the repository below is built.
     */
    private val server = MockWebServer().apply { start() }
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val moshi = Moshi.Builder().build()
    private val repository = BillPaymentRepository(
        BANKING.getRules().customerRules,
        ServiceClientFactory.create(BillPaymentService::class.java, object : HttpClientProvider {
            // The client carries the problems-parsing interceptor, the chain that the
            // refused-delete test's 422 body passes through.
            override val okHttpClient = OkHttpClient.Builder().addInterceptor(ProblemsParsingInterceptor()).build()
        }, server.url("/").toString())
    )
    /**
     * The locale lambda pins English, so the problem text checked in the refused-delete test does
     * not depend on the JVM's default locale.
     */
    private val errors = APIErrorsRepo(moshi, ResourceFactory(app.resources, CoroutineDispatcherProvider(), ObjectMapper(moshi)), null, "brandA") { Locale.ENGLISH }

    @After
    fun stop() {
        server.shutdown()
        // Koin's context is global and would outlive this test, so it is cleared for the next one.
        stopKoin()
    }

    /**
     * Only id, nickname and name vary; an empty nickname is how a test reaches the fall-back to
     * the name.
     */
    private fun payee(id: String, nickname: String, name: String) =
        """{"id":"$id","preferenceId":"","merchantId":"m","account":"1","nickname":"$nickname","name":"$name","upcomingRecurringFrequencies":[]}"""

    private fun payees(vararg payees: String) =
        MockResponse().setBody(payees.joinToString(",", """{"payees":[""", """],"meta":{"max":99,"code":""}}"""))

    /**
     * Polls for up to 10 seconds. Each round idles the main looper so posted state updates run,
     * then returns the first non-null read; it throws AssertionError when time runs out.
     */
    private fun <T> await(read: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(20)
        } while (System.currentTimeMillis() < deadline)
        throw AssertionError("timed out")
    }

    private fun ManagePayeesViewModel.list() =
        await { (payeeListState.value as ManagePayeesUiState.FetchPayeeListUiLoaded).takeIf { !it.loading && it.payeeList != null } }

    @Test
    fun payeesAreListedUnderTheirNicknameElseTheirName() {
        // The second payee has an empty nickname, so its name is the one expected.
        server.enqueue(payees(payee("p1", "Home power", "Hydro One"), payee("p2", "", "City Water")))
        val viewModel = ManagePayeesViewModel(repository, errors, CoroutineDispatcherProvider())
        assertEquals(listOf("Home power", "City Water"), viewModel.list().payeeList!!.map { it.formattedPayeeName })
    }

    @Test
    fun deletedPayeeIsMarkedAndTheListFetchedAgain() {
        server.enqueue(payees(payee("p1", "", "Hydro One")))
        val viewModel = ManagePayeesViewModel(repository, errors, CoroutineDispatcherProvider())
        // The first load is awaited before the delete replies are queued, because the server hands
        // out queued replies strictly first in, first out.
        viewModel.list()
        server.enqueue(MockResponse().setBody(payee("p1", "", "Hydro One")))
        server.enqueue(MockResponse().setBody(payee("p1", "", "Hydro One")))
        // After the initial list, the delete flow gets two payee bodies and then this empty list
        // on its refetch: four requests, as checked below.
        server.enqueue(payees())
        viewModel.deletePayee("p1")
        val edit = await { (viewModel.editPayeeState.value as ManagePayeesUiState.EditPayeeUiLoaded).takeIf { it.payeeDeleted } }
        assertFalse(edit.displayProblems)
        // The list turning empty is proof that the refetch ran after the delete.
        assertEquals(emptyList<Any>(), await { (viewModel.payeeListState.value as ManagePayeesUiState.FetchPayeeListUiLoaded).payeeList?.takeIf { it.isEmpty() } })
        assertEquals(4, server.requestCount)
    }

    @Test
    fun refusedDeleteShowsTheProblemAndKeepsThePayee() {
        server.enqueue(payees(payee("p1", "", "Hydro One")))
        val viewModel = ManagePayeesViewModel(repository, errors, CoroutineDispatcherProvider())
        viewModel.list()
        // 422 with a business problem whose code must reach the user-facing problem text.
        server.enqueue(MockResponse().setResponseCode(422).setBody("""{"problems":[{"_type":"BusinessError","code":"0073","index":0}]}"""))
        viewModel.deletePayee("p1")
        val edit = await { (viewModel.editPayeeState.value as ManagePayeesUiState.EditPayeeUiLoaded).takeIf { it.displayProblems } }
        assertFalse(edit.payeeDeleted)
        // The code is read out digit by digit: zero-width spaces separate its digits.
        assertTrue(edit.problems!!.contains("0\u200B0\u200B7\u200B3"))
        // Only the initial list and the refused delete: no refetch follows a refusal.
        assertEquals(2, server.requestCount)
    }
}
