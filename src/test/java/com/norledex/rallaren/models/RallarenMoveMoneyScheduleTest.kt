/*
 * Tests the send-money view model's schedule, with the view model built from the app's Hilt
 * singleton component the way the e-Transfer screens get it. Setters change the schedule, and
 * schedule() idles the main looper before reading transferSchedule's current value. Dates are
 * compared as days, with the time removed by stripTimeComponent. The first test walks the
 * start-date and stop-condition rules; the second checks the schedule on the transfer that is
 * generated.
 */
package com.norledex.rallaren.models

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.norledex.android.mobi.banking.base.data.APIErrorsRepository
import com.norledex.app.MainApplication
import com.norledex.app.SingletonComponentImpl
import com.norledex.data.WelviLiaRepository
import com.norledex.ebanking.models.EmtRecipient
import com.norledex.ebanking.types.Frequency
import com.norledex.ebanking.types.StopCondition
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.tools.extensions.stripTimeComponent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal
import java.util.Calendar
import java.util.Date

/** Send money's schedule: when a recurring transfer may start, and what the sent transfer says about when it stops. */
@RunWith(RobolectricTestRunner::class)
class RallarenMoveMoneyScheduleTest {

    /** Built as the app's Hilt graph builds it for the e-Transfer screens. */
    private val viewModel = (ApplicationProvider.getApplicationContext<MainApplication>().generatedComponent() as SingletonComponentImpl).let {
        RallarenMoveMoneyViewModel(it.remoteContentRepository(), CoroutineDispatcherProvider(),
            @Suppress("UNCHECKED_CAST") (it.localeProvider() as () -> java.util.Locale),
            it.welviLiaRepositoryProvider.get() as WelviLiaRepository, it.lowerNavigationBarUseCase(),
            it.apiErrorsRepositoryProvider.get() as APIErrorsRepository)
    }

    @After
    fun stop() = stopKoin()

    /**
     * Idles first, so updates the setters posted are applied before the value is read.
     */
    private fun schedule() = shadowOf(Looper.getMainLooper()).idle().let { viewModel.transferSchedule.value }

    /**
     * daysAhead(0) is today with the time removed, so it compares equal to any date on the same
     * day that has also been stripped.
     */
    private fun daysAhead(days: Int): Date = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, days) }.time.stripTimeComponent()

    @Test
    fun aRecurringTransferStartsTomorrowAtTheEarliestAndNeverStopsByDefault() {
        viewModel.setTransferStartDate(daysAhead(0))
        // Switching to weekly pushes a start date of today to tomorrow: daysAhead(0) becomes
        // daysAhead(1).
        viewModel.setTransferFrequency(Frequency.WEEKLY)
        assertEquals(daysAhead(1), schedule().startDate)
        assertEquals(StopCondition.NEVER, schedule().stopCondition)
        // A one-off transfer has no stop condition, so NEVER is cleared to null.
        viewModel.setTransferFrequency(Frequency.ONCE)
        assertNull(schedule().stopCondition)
        // A later start date is kept.
        viewModel.setTransferStartDate(daysAhead(9))
        // A start nine days out is already past tomorrow, so monthly keeps it.
        viewModel.setTransferFrequency(Frequency.MONTHLY)
        assertEquals(daysAhead(9), schedule().startDate)
    }

    @Test
    fun aTransferStoppedAfterANumberOfTransfersIsSentWithoutAnEndDate() {
        // A recipient and an amount are set before generateEmtTransfer is called.
        viewModel.recipient.value = EmtRecipient().apply { name = "Sam"; emailAddress = "sam@example.com" }
        viewModel.amount = BigDecimal("25.00")
        viewModel.setTransferFrequency(Frequency.WEEKLY)
        // An end date 60 days out is set first, then replaced by a stop after a number of
        // transfers.
        viewModel.setTransferEndDate(daysAhead(60))
        viewModel.setTransferStopCondition(StopCondition.NUMBER)
        viewModel.setTransferCount(5)
        // Applies the pending updates before the transfer is generated.
        schedule()
        val sent = viewModel.generateEmtTransfer().emtTransferSchedule!!
        // The count of 5 is sent, and the earlier end date is dropped.
        assertEquals(5, sent.transferCount)
        assertNull(sent.endDate)
    }
}
