package com.norledex.android.mobi.banking.main

import android.app.Application
import android.content.ComponentName
import androidx.test.core.app.ApplicationProvider
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.app.home.LandingActivity
import com.norledex.session.SessionTimeoutManager
import com.norledex.welcome.WelcomeActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The session's foreground service: started at sign-on, shows the signed-in notification, reports its state. */
@RunWith(RobolectricTestRunner::class)
class BankingServiceTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun stop() {
        // The started flag is static: a service left running would make the next tests' screens bind to it.
        BankingService.startedState.value = false
        // The service's session manager collects the timeout warning for good: a later test's warning would reach it.
        (BANKING.getSessionIntegration() as? SessionTimeoutManager)?.let {
            (SessionTimeoutManager::class.java.getDeclaredField("scope").apply { isAccessible = true }.get(it) as CoroutineScope).cancel()
        }
        BANKING.setSessionIntegration(null)
        stopKoin()
    }

    @Test
    fun signOnStartsTheServiceInTheForegroundWithItsNotification() {
        BANKING.getSessionInfo().onLogin()
        val intent = shadowOf(app).nextStartedService
        assertEquals(ComponentName(app, BankingService::class.java), intent.component)

        val controller = Robolectric.buildService(BankingService::class.java, intent).create().startCommand(0, 1)
        assertTrue(BankingService.getBankingServiceStarted())
        assertEquals(1, shadowOf(controller.get()).lastForegroundNotificationId)
        assertNotNull(shadowOf(controller.get()).lastForegroundNotification)

        controller.destroy()
        assertFalse(BankingService.getBankingServiceStarted())
    }

    /** Tapping the signed-in notification returns to the accounts screen; its action offers sign-out on the welcome screen. */
    @Test
    fun signedInNotificationOpensAccountsAndOffersSignOut() {
        val service = Robolectric.buildService(BankingService::class.java).create().startCommand(0, 1).get()
        val notification = shadowOf(service).lastForegroundNotification
        assertEquals(LandingActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component?.className)
        val signOut = shadowOf(notification.actions[0].actionIntent).savedIntent
        assertEquals(WelcomeActivity::class.java.name, signOut.component?.className)
        assertTrue(signOut.getBooleanExtra("DISPLAY_SIGNOUT", false))
    }

    @Test
    fun boundClientsReachTheRunningService() {
        val service = Robolectric.buildService(BankingService::class.java).create().get()
        val binder = service.onBind(null) as BankingService.BankingServiceBinder
        assertSame(service, binder.service)
    }
}
