/*
 * Checks the locale-change flag that LocaleChangeReceiver exposes through static calls: a real
 * system broadcast sets it, and acknowledgedChange clears it. The flag outlives a single test, so
 * the test clears it first and reads it only after the main looper has delivered the broadcast to
 * the receiver.
 */
package com.norledex.android.mobi.banking.main.helpers

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The system's locale change, delivered to the manifest's receiver, is flagged until the app acknowledges it. */
@RunWith(RobolectricTestRunner::class)
class LocaleChangeReceiverTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun stop() = stopKoin()

    @Test
    fun systemLocaleChangeIsFlaggedUntilAcknowledged() {
        // The flag is cleared first, so the assertion below can pass only if this broadcast set
        // it.
        LocaleChangeReceiver.acknowledgedChange()
        app.sendBroadcast(Intent(Intent.ACTION_LOCALE_CHANGED))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(LocaleChangeReceiver.localeHasChanged())

        LocaleChangeReceiver.acknowledgedChange()
        assertFalse(LocaleChangeReceiver.localeHasChanged())
    }
}
