/*
 * Tests LocaleChangedReciever. A receiver on LocalBroadcastManager listens for the in-app locale
 * action and collects each action it hears. One test sends the system's locale-change broadcast;
 * the other calls the receiver's onReceive directly with a different action. Idling the main
 * looper lets local delivery run before the collected list is checked.
 */
package com.norledex.android.mobi.selrora.extras

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The system's locale change is relayed in-app, where open account-opening forms (DynamicFormActivity) listen to close. */
@RunWith(RobolectricTestRunner::class)
class LocaleChangedRecieverTest {

    /**
     * Read when the instance is built; each test method gets its own instance.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Holds, in order, the actions the local listener hears.
     */
    private val relayed = mutableListOf<String?>()

    @After
    fun stop() = stopKoin()

    /**
     * The filter string has to equal LocaleChangedReciever.R25_ACTION_LOCALE_CHANGED for the first
     * test to hear anything.
     */
    private fun listen() = LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            relayed += intent.action
        }
    }, IntentFilter("com.norledex.android.mobi.r25.extras.locale_changed"))

    @Test
    fun systemLocaleChangeIsRelayedInApp() {
        listen()
        // Sent through the system, so it reaches the receiver through its manifest registration
        // rather than by direct call.
        app.sendBroadcast(Intent(Intent.ACTION_LOCALE_CHANGED))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(LocaleChangedReciever.R25_ACTION_LOCALE_CHANGED), relayed)
    }

    @Test
    fun otherActionsAreNotRelayed() {
        listen()
        // Calling onReceive directly skips any manifest filter, so only the receiver's own check
        // on the action can keep this from being relayed.
        LocaleChangedReciever().onReceive(app, Intent(Intent.ACTION_TIMEZONE_CHANGED))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<String?>(), relayed)
    }
}
