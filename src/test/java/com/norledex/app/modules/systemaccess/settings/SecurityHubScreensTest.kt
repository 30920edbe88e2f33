package com.norledex.app.modules.systemaccess.settings

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.norledex.alerts.ui.ManageAlertSubscriptionsActivity
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.main.ErrorAlertFactory
import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile
import com.norledex.android.mobi.banking.modules.web.ChangePinArgs
import com.norledex.app.ComposeMainDispatcher
import com.norledex.app.R
import com.norledex.app.modules.systemaccess.fingerprint.FingerprintSetupActivity
import com.norledex.app.modules.systemaccess.settings.contactinformation.EditContactInformationActivity
import com.norledex.ebanking.models.User
import com.norledex.ebanking.models.UserProfile
import com.norledex.ebanking.models.config.RolloutServices
import com.norledex.ebanking.types.Segments
import com.norledex.framework.services.tasks.PendingRequests
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The security hub's jobs: its landing rows, choosing a card's PIN and the biometric sign-on switch. */
@RunWith(RobolectricTestRunner::class)
class SecurityHubScreensTest {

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
        BANKING.getSessionInfo().setCardProfile(CardProfile().apply { generateId() })
    }

    @After
    fun stop() {
        opened.forEach { it.close() }
        PendingRequests.get().flush()
        RolloutServices.Feature.DEBIT_PIN.actionabled = false
        BANKING.getSessionInfo().setRolloutServices(null)
        BANKING.getSessionInfo().setCardProfile(null)
        BANKING.getSessionInfo().setSessionToken("")
        server.shutdown()
        stopKoin()
    }

    private fun <T : Activity> open(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent).setup().also { opened += it }.get().also { shadowOf(Looper.getMainLooper()).idle() }

    private fun hub(action: String): SecurityHubActivity {
        val intent = Intent(action).setPackage(app.packageName)
        intent.component = ComponentName(app.packageName, app.packageManager.queryIntentActivities(intent, 0).first().activityInfo.name)
        return open(SecurityHubActivity::class.java, intent)
    }

    private fun destination(activity: FragmentActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController.currentDestination!!.id

    /** Taps the row where it listens: a row component hands its listener on to its inner container. */
    private fun tap(view: View): Boolean = if (view.hasOnClickListeners()) view.performClick()
        else (view as ViewGroup).let { group -> (0 until group.childCount).any { tap(group.getChildAt(it)) } }

    /** Each landing row opens its destination: a manifest screen, or the choose-PIN step of the hub's graph. */
    @Test
    fun landingRowsOpenTheirDestinations() {
        val activity = hub("com.norledex.mobi.android.SETTINGS_SECURITY_HUB")
        mapOf(
            R.id.securityHubBiometricsSetup to FingerprintSetupActivity::class.java.name,
            R.id.securityHubVerificationViaPush to app.packageManager.resolveActivity(Intent("com.norledex.mobi.android.OTVC_PUSH_STATUS").setPackage(app.packageName), 0)!!.activityInfo.name,
            R.id.securityHubVerificationContactInformation to EditContactInformationActivity::class.java.name,
            R.id.securityHubChangePassword to app.packageManager.resolveActivity(Intent("com.norledex.mobi.android.CHANGE_PASSWORD").setPackage(app.packageName), 0)!!.activityInfo.name,
            R.id.securityHubFraudPrevention to ManageAlertSubscriptionsActivity::class.java.name,
        ).forEach { (row, screen) ->
            tap(activity.findViewById(row))
            assertEquals(screen, shadowOf(activity).nextStartedActivity?.component?.className)
        }
        tap(activity.findViewById(R.id.securityHubChoosePin))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.choosePinFragment, destination(activity))
    }

    /** The biometrics action opens the fingerprint set-up; on a device without biometrics, turning it on shows the error and leaves it off. */
    @Test
    fun biometricSwitchWithoutBiometricsShowsTheErrorAndStaysOff() {
        val hub = hub("com.norledex.mobi.android.BIOMETRICS")
        val started = shadowOf(hub).nextStartedActivity
        assertEquals(FingerprintSetupActivity::class.java.name, started.component!!.className)
        val setup = open(FingerprintSetupActivity::class.java, started)
        val switch = setup.findViewById<SwitchCompat>(R.id.fingerprint_switch)
        switch.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(switch.isChecked)
        assertFalse(BANKING.getSessionInfo().cardProfile.preferences.isUsesFingerprint)
        assertNotNull(setup.supportFragmentManager.findFragmentByTag(ErrorAlertFactory.ALERT_ERROR))
    }
}
