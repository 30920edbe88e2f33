package com.norledex.alerts.ui

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.norledex.alerts.R
import com.norledex.alerts.ui.navigation.AlertsScreenRoutes
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.ebanking.models.User
import com.norledex.ebanking.models.UserProfile
import com.norledex.ebanking.types.Segments
import com.norledex.framework.services.tasks.PendingRequests
import com.norledex.network.model.AlertCategories
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Manage alerts: the MANAGE_ALERTS launcher action (the alert prompts' "manage alerts" link) opens the alert categories of a signed-in user. */
@RunWith(RobolectricTestRunner::class)
class ManageAlertSubscriptionsActivityTest {

    private val opened = mutableListOf<ActivityController<*>>()

    private val server = MockWebServer().apply { start() }
    private val app = ApplicationProvider.getApplicationContext<Application>().also { app ->
        val url = server.url("/").toString()
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", url).putString("aemBaseUrl", url).putString("mobileWebBaseUrl", url)
            .putString("onlineBankingBaseUrl", url).putString("placeablesBaseUrl", url).commit()
    }

    @Before
    fun signOn() {
        BANKING.getSessionInfo().setSessionToken("session-1")
        BANKING.getSessionInfo().setUser(User().apply { customerInfo = UserProfile(); segment = Segments.PERSONAL_BANKING })
    }

    @After
    fun stop() {
        opened.forEach { it.close() }
        PendingRequests.get().flush()
        BANKING.getSessionInfo().setSessionToken("")
        server.shutdown()
        stopKoin()
    }

    private fun texts(view: View): List<String> = when (view) {
        is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(true)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun open(): ManageAlertSubscriptionsActivity {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().also { opened += it }.get()
        caller.navigateLauncherAction("com.norledex.mobi.android.MANAGE_ALERTS")
        val intent = shadowOf(caller).nextStartedActivity
        assertEquals(ManageAlertSubscriptionsActivity::class.java.name, intent.component!!.className)

        val activity = Robolectric.buildActivity(ManageAlertSubscriptionsActivity::class.java, intent).setup().also { opened += it }.get()
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        return activity
    }

    @Test
    fun launcherActionOpensTheAlertCategories() {
        val activity = open()
        assertFalse(activity.isFinishing)
        val shown = texts(activity.window.decorView)
        assertTrue(shown.toString(), app.getString(R.string.managealerts_landing_header) in shown)
        assertTrue(shown.toString(), app.getString(R.string.managealerts_header_fraud_prevention) in shown)
    }

    /** A deep link starts on its category's group; a purpose code without a category starts on the categories. */
    @Test
    fun deepLinkStartsOnItsCategory() {
        val activity = open()
        assertEquals(AlertsScreenRoutes.AlertGroupScreen.route, activity.getDeepLinkRoute(AlertCategories.Transaction, null))
        assertEquals(AlertsScreenRoutes.AlertLandingScreen.route, activity.getDeepLinkRoute(null, "36"))
    }
}
