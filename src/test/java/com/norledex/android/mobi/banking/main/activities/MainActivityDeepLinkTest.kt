package com.norledex.android.mobi.banking.main.activities

import android.app.Application
import android.content.Intent
import android.content.pm.ShortcutManager
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.norledex.aem.models.featureflags.FeatureFlags
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.main.receivers.PushNotificationReceiver
import com.norledex.ebanking.models.User
import com.norledex.ebanking.models.UserProfile
import com.norledex.framework.services.tasks.PendingRequests
import com.norledex.transferfunds.TransferFundsActivity
import com.norledex.welcome.WelcomeActivity
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import com.norledex.android.mobi.banking.views.components.PathSegments

/** The launcher: once the app config is in, MainActivity routes a deep link it was opened with, or opens the welcome screen. */
@RunWith(RobolectricTestRunner::class)
class MainActivityDeepLinkTest {

    private val opened = mutableListOf<ActivityController<*>>()

    private val server = MockWebServer().apply { start() }
    private val app = ApplicationProvider.getApplicationContext<Application>().also { app ->
        val url = server.url("/").toString()
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", url).putString("aemBaseUrl", url).putString("mobileWebBaseUrl", url)
            .putString("onlineBankingBaseUrl", url).putString("placeablesBaseUrl", url).commit()
    }

    @After
    fun stop() {
        opened.forEach { it.close() }
        BANKING.getSessionInfo().setSessionToken("")
        PendingRequests.get().flush()
        server.shutdown()
        stopKoin()
    }

    /** Starts the launcher with [intent] and lets it proceed as its config observer does once the config has arrived. */
    private fun launch(intent: Intent): Intent? {
        BANKING.getSessionInfo().setFeatureFlags(FeatureFlags())
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        activity.proceedWithLaunch()
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(app).nextStartedActivity
    }

    /** A post-sign-on link opened from outside goes to sign-on, carrying the link's action for after it. */
    @Test
    fun deepLinkWhileSignedOffGoesToSignOnWithItsAction() {
        val started = launch(Intent(Intent.ACTION_VIEW, Uri.parse("${PathSegments.DEEPLINK_BASE_URL}://transferFunds")))
        assertEquals("com.norledex.mobi.android.SIGN_ON", started?.action)
        assertEquals("com.norledex.mobi.android.TRANSFER_FUNDS", started?.getStringExtra("EXTRA_DEEP_LINK"))
        assertEquals(WelcomeActivity::class.java.name, started?.component?.className)
    }

    /** The app's start publishes the e-deposit shortcut; its link opens the launcher, which goes on to the deposit after sign-on. */
    @Test
    fun depositShortcutOpensTheDepositAfterSignOn() {
        val shortcut = app.getSystemService(ShortcutManager::class.java).dynamicShortcuts.single { it.id == "talvolor" }
        assertEquals(MainActivity::class.java.name, app.packageManager.resolveActivity(shortcut.intent!!, 0)?.activityInfo?.name)
        val started = launch(shortcut.intent!!)
        assertEquals("com.norledex.mobi.android.SIGN_ON", started?.action)
        assertEquals("com.norledex.mobi.android.E_DEPOSIT", started?.getStringExtra("EXTRA_DEEP_LINK"))
    }

    /** A plain launch while signed off opens the welcome screen. */
    @Test
    fun plainLaunchWhileSignedOffOpensWelcome() {
        val started = launch(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        assertEquals("com.norledex.mobi.android.WELCOME", started?.action)
        assertEquals(WelcomeActivity::class.java.name, started?.component?.className)
    }

    /** An opened push's link while signed on: the launcher that the notification starts opens the link's screen. */
    @Test
    fun pushLinkWhileSignedOnOpensItsScreen() {
        BANKING.getSessionInfo().setSessionToken("session-1")
        BANKING.getSessionInfo().setUser(User().apply { customerInfo = UserProfile() })
        PushNotificationReceiver().onReceive(app, Intent("com.braze.push.intent.NOTIFICATION_OPENED").putExtra("uri", "${PathSegments.DEEPLINK_BASE_URL}://transferFunds"))
        val push = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, app.packageManager.resolveActivity(push, 0)?.activityInfo?.name)

        val started = launch(push)
        assertEquals(TransferFundsActivity::class.java.name, app.packageManager.resolveActivity(started!!, 0)?.activityInfo?.name)
    }
}
