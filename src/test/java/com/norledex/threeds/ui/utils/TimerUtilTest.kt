/*
 * Robolectric tests of TimerUtil.getTimeDiff, which reads an HTTP-format server date and an ISO
 * local expiry and returns the milliseconds left. An expiry five minutes after the server date
 * gives 300000, a null server date gives zero, and an expiry in another form gives a negative
 * result.
 */
package com.norledex.threeds.ui.utils

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** A 3-D Secure push's time left: its expiry against the server's clock; an unreadable server date counts as expired. */
@RunWith(RobolectricTestRunner::class)
class TimerUtilTest {

    private val timer = TimerUtil()

    /**
     * Stops Koin after each test so that no context carries over.
     */
    @After
    fun stop() = stopKoin()

    @Test
    fun timeLeftIsExpiryLessServerTime() {
        timer.serverTime = "Mon, 14 Dec 2026 16:00:00 GMT"
        timer.payloadTime = "2026-12-14T16:05:00"
        assertEquals(300_000L, timer.getTimeDiff())
    }

    @Test
    fun missingServerDateGivesNoTimeLeft() {
        timer.serverTime = null
        timer.payloadTime = "2026-12-14T16:05:00"
        assertEquals(0L, timer.getTimeDiff())
    }

    @Test
    fun unreadableExpiryHasLongExpired() {
        timer.serverTime = "Mon, 14 Dec 2026 16:00:00 GMT"
        timer.payloadTime = "14/12/2026"
        assertTrue(timer.getTimeDiff() < 0)
    }
}
