package com.norledex.app.modules.systemaccess.settings.contactinformation

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.modules.sidepanel.SidePanelDrawerController
import com.norledex.app.R
import com.norledex.ebanking.models.User
import com.norledex.ebanking.models.UserProfile
import com.norledex.ebanking.types.Segments
import com.norledex.framework.services.tasks.PendingRequests
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The contact-information link opens the security hub, which starts the contact information screen; it opens under its title. */
@RunWith(RobolectricTestRunner::class)
class EditContactInformationActivityTest {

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

    @Test
    fun securityHubOpensTheContactInformationScreen() {
        BANKING.getSessionInfo().setSessionToken("session-1")
        BANKING.getSessionInfo().setUser(User().apply { customerInfo = UserProfile(); segment = Segments.PERSONAL_BANKING })
        val hub = Intent("com.norledex.mobi.android.SETTINGS_SECURITY_HUB").putExtra("VERIFICATION_CONTACT_INFO", true)
        SidePanelDrawerController().resolveLauncher(app, hub)
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildActivity(Class.forName(hub.component!!.className) as Class<Activity>, hub).setup().also { opened += it }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(EditContactInformationActivity::class.java.name, intent.component?.className)

        val activity = Robolectric.buildActivity(EditContactInformationActivity::class.java, intent).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.isFinishing)
        assertEquals(app.getString(R.string.systemaccess_myprofile_edit_verification_contact_information_title), activity.title.toString())
    }
}
