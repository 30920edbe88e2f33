/*
 * Checks the month filter of RallarenTransactionHistoryViewModel. initializeDateFilter builds the
 * selected tab's rows: "recent", then the current month, then earlier months. The chosen row and
 * its index are stored per tab. The expected months come from monthsBack, so the tests do not
 * depend on the run date.
 */
package com.norledex.rallaren.transactionhistory.models

import com.norledex.common.FeatureCheckerUseCaseImp
import com.norledex.common.LowerNavigationBarUseCaseImpl
import com.norledex.rallaren.transactionhistory.models.RallarenTransactionHistoryViewModel.RallarenTransactionHistoryTab
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

/** e-Transfer history's month filter: how far back each tab reaches, and each tab keeps its own choice. */
@RunWith(RobolectricTestRunner::class)
class RallarenTransactionHistoryDateFilterTest {

    private val viewModel = RallarenTransactionHistoryViewModel(LowerNavigationBarUseCaseImpl(FeatureCheckerUseCaseImp()))

    @After
    fun stop() = stopKoin()

    /**
     * Calendar.MONTH is zero-based, hence the +1. Going back across January rolls the year, so
     * from a January, monthsBack(1) gives the previous year with month 12.
     */
    private fun monthsBack(months: Int) = Calendar.getInstance().apply { add(Calendar.MONTH, -months) }
        .let { Pair(it.get(Calendar.YEAR), it.get(Calendar.MONTH) + 1) }

    /** The tab's (year, month) rows, "recent" being (0, 0). */
    private fun months() = viewModel.getSelectedDateFilterPairList().map { Pair(it.first, it.second) }

    @Test
    fun sentHistoryOffersRecentThenThisMonthAndTwelveBefore() {
        viewModel.setSelectedTab(RallarenTransactionHistoryTab.SENT)
        viewModel.initializeDateFilter()
        // Called twice on purpose: the row count below stays at 14, so a second call rebuilds the
        // list rather than adding to it.
        viewModel.initializeDateFilter()
        val pairs = months()
        // 14 rows are recent, this month and 12 earlier months.
        assertEquals(14, viewModel.getSelectedDateFilterRowList().size)
        assertEquals(listOf(Pair(0, 0), monthsBack(0), monthsBack(1)), pairs.take(3))
        assertEquals(monthsBack(12), pairs.last())
    }

    @Test
    fun requestsReachTwoYearsBackAndAStopOnlyLastMonth() {
        viewModel.setSelectedTab(RallarenTransactionHistoryTab.REQUESTED)
        viewModel.initializeDateFilter()
        // The requested tab reaches 23 months back.
        assertEquals(monthsBack(23), months().last())
        viewModel.setStopTransaction(true)
        // In stop mode the same tab is cut to recent, this month and last month.
        viewModel.initializeDateFilter()
        assertEquals(listOf(Pair(0, 0), monthsBack(0), monthsBack(1)), months())
    }

    @Test
    fun eachTabKeepsItsOwnChosenMonth() {
        viewModel.setSelectedTab(RallarenTransactionHistoryTab.SENT)
        viewModel.initializeDateFilter()
        val sentRecent = viewModel.getSelectedDateFilterRow()
        val march = viewModel.getSelectedDateFilterRowList()[3]
        viewModel.setSelectedDateFilterRow(march)
        // The row and its index are set separately, as the screen would do.
        viewModel.setSelectedDateFilterRowIndex(3)

        viewModel.setSelectedTab(RallarenTransactionHistoryTab.RECEIVED)
        assertEquals(1, viewModel.getSelectedTabIndex())
        // A tab with no month chosen yet starts at row 0.
        assertEquals(0, viewModel.getSelectedDateFilterRowIndex())
        assertEquals(true, viewModel.getSelectedDateFilterRow() != march)

        viewModel.setSelectedTab(RallarenTransactionHistoryTab.SENT)
        assertEquals(march, viewModel.getSelectedDateFilterRow())
        assertEquals(3, viewModel.getSelectedDateFilterRowIndex())
        // A reset drops the chosen month: the tab shows its recent entry again.
        viewModel.reset()
        assertEquals(sentRecent, viewModel.getSelectedDateFilterRow())
    }
}
