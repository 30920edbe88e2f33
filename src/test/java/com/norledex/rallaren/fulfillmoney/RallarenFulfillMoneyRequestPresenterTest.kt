package com.norledex.rallaren.fulfillmoney

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.test.core.app.ApplicationProvider
import com.norledex.app.MainApplication
import com.norledex.app.SingletonComponentImpl
import com.norledex.ebanking.models.EmtTransferMoneyRequest
import com.norledex.ebanking.models.rallaren.remittancedata.RemittanceInfo
import com.norledex.rallaren.R
import com.norledex.rallaren.models.RallarenErrorListViewModel
import com.norledex.tools.core.CoroutineDispatcherProvider
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import java.util.Date

/** Accept or decline a money request: the titles and reason the confirmation shows, and when the invoice card appears. */
@RunWith(RobolectricTestRunner::class)
class RallarenFulfillMoneyRequestPresenterTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val screen = object : LifecycleOwner {
        override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
    }
    /** The error list view model as the app's Hilt graph builds it. */
    private val errors = ((app as MainApplication).generatedComponent() as SingletonComponentImpl).let {
        @Suppress("UNCHECKED_CAST")
        RallarenErrorListViewModel(it.remoteContentRepository(), CoroutineDispatcherProvider(), it.localeProvider() as () -> java.util.Locale)
    }
    private val presenter = RallarenFulfillMoneyRequestPresenter(screen, app, RallarenFulfillMoneyRequestViewModel(), errors)

    @After
    fun stop() = stopKoin()

    @Test
    fun aDeclineIsTitledAsADeclineFromTheRequesterAndKeepsItsReason() {
        val declined = EmtTransferMoneyRequest().apply { isDeclined = true }
        assertEquals(app.getString(R.string.rallaren_fulfill_money_decline_title), presenter.getAcceptDeclineFulfillMoneyRequestTitle(declined))
        assertEquals(app.getString(R.string.rallaren_fulfill_money_decline_from_title), presenter.getAcceptDeclineFulfillMoneyRequestRecipientTitle(declined))
        assertEquals(app.getString(R.string.rallaren_fulfill_money_decline_reason_hint), presenter.getFulfillMoneyRequestDenialReason(declined))
        declined.reason = "Already paid"
        assertEquals("Already paid", presenter.getFulfillMoneyRequestDenialReason(declined))

        val accepted = EmtTransferMoneyRequest()
        assertEquals(app.getString(R.string.rallaren_fulfill_money_accept_title), presenter.getAcceptDeclineFulfillMoneyRequestTitle(accepted))
        assertEquals(app.getString(R.string.rallaren_fulfill_money_accept_to_title), presenter.getAcceptDeclineFulfillMoneyRequestRecipientTitle(accepted))
    }

    /** A screen that reads the request's message as soon as the texts stop loading finds it there. */
    @Test
    fun theMessageIsThereWhenTheTextsStopLoading() {
        val message = runBlocking {
            withTimeout(20_000) {
                // The screen reacts on the thread that ends the loading, as a collector does that is not held back.
                val seen = async(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) {
                    errors.fmrUiState.first { !it.loading }
                    errors.getFMRMessage()
                }
                errors.fetchFMRInlineErrors()
                seen.await()
            }
        }
        assertTrue(message.isNotEmpty())
        assertEquals(message, presenter.messageComponentState.single().stateText)
    }

    @Test
    fun theInvoiceCardShowsForADueDateOrNumberUnlessRemittanceDetailsReplaceIt() {
        assertFalse(presenter.shouldShowInvoiceDetailsCardView(EmtTransferMoneyRequest()))
        assertTrue(presenter.shouldShowInvoiceDetailsCardView(EmtTransferMoneyRequest().apply { invoiceNumber = "INV-7" }))
        assertTrue(presenter.shouldShowInvoiceDetailsCardView(EmtTransferMoneyRequest().apply { invoiceDueDate = Date() }))
        assertFalse(presenter.shouldShowInvoiceDetailsCardView(EmtTransferMoneyRequest().apply { invoiceNumber = "INV-7"; remittanceInfo = RemittanceInfo() }))
    }
}
