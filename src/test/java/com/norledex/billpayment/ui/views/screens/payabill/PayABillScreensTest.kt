package com.norledex.billpayment.ui.views.screens.payabill

import com.norledex.ebanking.types.Frequency
import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.LocalDate

/** The pay-a-bill form's end date: one period after the start date, for the chosen frequency. */
class PayABillScreensTest {

    @Test
    fun endDateIsOnePeriodAfterTheStart() {
        val start = LocalDate.of(2024, 1, 31)
        assertEquals(LocalDate.of(2024, 2, 7), updateEndDate(start, Frequency.WEEKLY.code))
        assertEquals(LocalDate.of(2024, 2, 14), updateEndDate(start, Frequency.BIWEEKLY.code))
        // Month lengths clamp the day: the last day of January goes to the last day of February.
        assertEquals(LocalDate.of(2024, 2, 29), updateEndDate(start, Frequency.MONTHLY.code))
        assertEquals(LocalDate.of(2024, 4, 30), updateEndDate(start, Frequency.QUARTERLY.code))
        assertEquals(LocalDate.of(2024, 7, 31), updateEndDate(start, Frequency.BIANNUALLY.code))
        assertEquals(LocalDate.of(2025, 1, 31), updateEndDate(start, Frequency.ANNUALLY.code))
    }

    @Test
    fun aOneTimeOrUnknownFrequencyKeepsTheStart() {
        val start = LocalDate.of(2024, 3, 1)
        assertEquals(start, updateEndDate(start, Frequency.ONCE.code))
        assertEquals(start, updateEndDate(start, ""))
    }
}
