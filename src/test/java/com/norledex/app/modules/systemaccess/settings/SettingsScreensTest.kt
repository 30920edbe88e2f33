package com.norledex.app.modules.systemaccess.settings

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.app.R
import com.norledex.ebanking.models.User
import com.norledex.ebanking.models.UserProfile
import com.norledex.ebanking.types.Segments
import com.norledex.framework.services.tasks.PendingRequests
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/**
 * Settings, security hub and nickname: each screen opens from its launcher action, as navigateLauncherAction resolves it in the app's package.
 * The user settings open for a signed-in user.
 * Each needs its mends in t3-requests.md: the settings, nickname and contact information layouts, the security hub's view model factory.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest {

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
        PendingRequests.get().flush()
        BANKING.getSessionInfo().setSessionToken("")
        server.shutdown()
        stopKoin()
    }

    private fun open(action: String): Activity {
        val intent = Intent(action).setPackage(app.packageName)
        val resolved = app.packageManager.queryIntentActivities(intent, 0).first().activityInfo.name
        intent.component = ComponentName(app.packageName, resolved)
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(resolved) as Class<Activity>, intent).setup().also { opened += it }.get()
    }

    @Test
    fun appSettingsOpenFromTheirLauncherAction() {
        assertNotNull(open("com.norledex.mobi.android.SETTINGS").findViewById<View>(R.id.clear_data_button))
    }

    @Test
    fun nicknameOpensFromItsLauncherAction() {
        assertNotNull(open("com.norledex.mobi.android.NICKNAME").findViewById<View>(R.id.component_nickname))
    }

    @Test
    fun securityHubOpensFromItsLauncherAction() {
        // The hub reads the signed-in client's segment.
        (BANKING.getSessionInfo() as SessionInfo).user = User().apply { segment = Segments.PERSONAL_BANKING }
        assertNotNull(open("com.norledex.mobi.android.SETTINGS_SECURITY_HUB").findViewById<View>(R.id.nav_host_fragment))
    }

    @Test
    fun userSettingsOpenFromTheirLauncherActionForASignedInUser() {
        BANKING.getSessionInfo().setSessionToken("session-1")
        BANKING.getSessionInfo().setUser(User().apply { customerInfo = UserProfile(); segment = Segments.PERSONAL_BANKING })
        assertNotNull(open("com.norledex.mobi.android.SETTINGS_USER").findViewById<View>(R.id.component_security_hub))
    }

}
