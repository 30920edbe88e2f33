/*
 * Robolectric tests of AccountDetailsGicTransactionsViewModel wired to a real repository, service
 * client and OkHttp client aimed at a MockWebServer. Each test enqueues responses in the order the
 * view model will ask for them and starts a fetch. It then waits with awaitLoaded for the state to
 * stop loading, and checks the transactions or problems in uiState and the requests the server
 * recorded.
 */
package com.norledex.accounts.gic.ui.viewmodel

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.norledex.accounts.gic.data.AccountDetailsGicRepository
import com.norledex.accounts.gic.data.service.AccountDetailsGicService
import com.norledex.android.mobi.banking.base.data.APIErrorsRepo
import com.norledex.android.mobi.banking.base.data.ObjectMapper
import com.norledex.android.mobi.banking.base.data.ResourceFactory
import com.norledex.android.mobi.banking.service.clients.HttpClientProvider
import com.norledex.android.mobi.banking.service.factories.ServiceClientFactory
import com.norledex.android.mobi.banking.service.interceptors.ProblemsParsingInterceptor
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Locale

/** A GIC certificate's transactions: the history from the server, its error, and the next page once the list is scrolled to its end. */
@RunWith(RobolectricTestRunner::class)
class AccountDetailsGicTransactionsViewModelTest {

    private val server = MockWebServer().apply { start() }
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val moshi = Moshi.Builder().build()
    private val viewModel = AccountDetailsGicTransactionsViewModel(
        AccountDetailsGicRepository(ServiceClientFactory.create(AccountDetailsGicService::class.java,
            object : HttpClientProvider {
                // The client carries ProblemsParsingInterceptor, which the failure test relies on
                // to get the problems into its state.
                override val okHttpClient = OkHttpClient.Builder().addInterceptor(ProblemsParsingInterceptor()).build()
            }, server.url("/").toString())),
        APIErrorsRepo(moshi, ResourceFactory(app.resources, CoroutineDispatcherProvider(), ObjectMapper(moshi)), null, "brandA") { Locale.ENGLISH },
        CoroutineDispatcherProvider()
    )

    @After
    fun stop() {
        server.shutdown()
        stopKoin()
    }

    /**
     * One entry per id: page("t1", "t2") gives
     * {"transactions":[{"id":"t1","accountId":"acc-1"},{"id":"t2","accountId":"acc-1"}]}.
     */
    private fun page(vararg ids: String) = MockResponse().setBody(
        ids.joinToString(",", """{"transactions":[""", "]}") { """{"id":"$it","accountId":"acc-1"}""" })

    /**
     * Returns the first state seen with loading false, idling the main looper every 20 ms for up
     * to ten seconds before failing.
     */
    private fun awaitLoaded(): AccountDetailsGicTransactionsViewModel.UiState {
        val deadline = System.currentTimeMillis() + 10_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            viewModel.uiState.value.takeIf { !it.loading }?.let { return it }
            Thread.sleep(20)
        } while (System.currentTimeMillis() < deadline)
        throw AssertionError("timed out")
    }

    @Test
    fun historyShowsTheServersTransactions() {
        server.enqueue(page("t1", "t2"))
        // The arguments are the account, the from and to dates, the holding code, the limit and
        // the offset; the path check shows each one becoming a query parameter in that order.
        viewModel.fetchTransactionsHistory("acc-1", "2024-01-01", "2024-12-31", "H1", 50, 0)
        assertEquals(listOf("t1", "t2"), awaitLoaded().transactionsList.map { it.id })
        assertEquals("/ebm-ai/api/v1/json/transactions?accountId=acc-1&fromDate=2024-01-01&toDate=2024-12-31&holdingCode=H1&limit=50&offset=0",
            server.takeRequest().path)
    }

    @Test
    fun failedHistoryIsEmptyWithItsProblemAndMessage() {
        server.enqueue(MockResponse().setResponseCode(422).setBody("""{"problems":[{"_type":"BusinessError","code":"0121","index":0}]}"""))
        viewModel.fetchTransactionsHistory("acc-1", "2024-01-01", "2024-12-31", "H1", 50, 0)
        val state = awaitLoaded()
        assertEquals(emptyList<Any>(), state.transactionsList)
        assertEquals("0121", state.problems!!.problems.single().code)
        assertNotNull(state.noTransactionsError)
    }

    @Test
    fun nextPageIsFetchedOnlyWhenTheListIsScrolledToItsEnd() {
        server.enqueue(page("t1")); server.enqueue(page("t2"))
        viewModel.fetchTransactionsHistory("acc-1", "2024-01-01", "2024-12-31", "H1", 50, 0)
        // The first request is consumed so the next takeRequest returns the next page's request.
        awaitLoaded(); server.takeRequest()
        viewModel.fetchNextPage(false, "acc-1", "2024-01-01", "2024-12-31", "H1")
        assertEquals(listOf("t1", "t2"), awaitLoaded().transactionsList.map { it.id })
        // One transaction is loaded, so the next page starts at offset 1 with the same limit of
        // 50.
        assertTrue(server.takeRequest().path!!.endsWith("limit=50&offset=1"))

        // One page of 50 is loaded: position 48 is not its end, so no request is sent.
        viewModel.onChangeTransactionsScrollPosition(48)
        viewModel.fetchNextPage(false, "acc-1", "2024-01-01", "2024-12-31", "H1")
        // Twenty rounds of idling and 10 ms sleeps give a stray request about 200 ms to arrive
        // before the count is read.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        // Two requests in all: the history request and the first next page.
        assertEquals(2, server.requestCount)
    }
}
