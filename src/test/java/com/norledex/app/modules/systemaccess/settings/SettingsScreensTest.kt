package com.norledex.app.modules.systemaccess.settings

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.norledex.alerts.ui.ManageAlertSubscriptionsActivity
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.android.mobi.banking.main.helpers.preferences.CardProfilesManager
import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile
import com.norledex.android.mobi.banking.modules.web.WebActivity
import com.norledex.app.R
import com.norledex.app.fingerTap
import com.norledex.app.home.LandingActivity
import com.norledex.app.modules.managedebitcard.ManageMyCardMenuActivity
import com.norledex.app.modules.welvilia.activity.WelviLiaSettingsActivity
import com.norledex.ebanking.managers.WelviLiaExternalSiteRegistrationManager
import com.norledex.ebanking.models.User
import com.norledex.ebanking.models.UserProfile
import com.norledex.ebanking.types.Segments
import com.norledex.framework.services.tasks.PendingRequests
import com.norledex.framework.views.component.SimpleComponentView
import com.norledex.googlepushpay.activities.GooglePushPayLandingActivity
import com.norledex.openbanking.OpenBankingActivity
import com.norledex.profile.ui.ProfileActivity
import com.norledex.rallaren.autodepositsettings.RallarenAutodepositSettingsActivity
import com.norledex.welcome.DigitalPreferencesActivity
import com.norledex.welcome.WelcomeActivity
import java.util.concurrent.TimeUnit
import com.norledex.ebanking.models.config.RolloutServices
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Settings, security hub and nickname: each screen opens from its launcher action, as navigateLauncherAction resolves it in the app's package.
 * The user settings open for a signed-in user. Then each screen's jobs: clear data, the user settings rows and back, the nickname,
 * the insights settings switch.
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
        BANKING.getSessionInfo().setCardProfile(null)
        WelviLiaExternalSiteRegistrationManager.flush()
        RolloutServices.Feature.IGNITE.actionabled = false
        RolloutServices.Feature.OPEN_BANKING.actionabled = false
        RolloutServices.Feature.MMC_MENU.actionabled = false
        BANKING.getSessionInfo().setRolloutServices(null)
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

    /** Clear data, under its message, asks first: cancel keeps the stored preferences, clear now empties them and returns to the welcome screen. */
    @Test
    fun clearDataConfirmedEmptiesTheStoredPreferences() {
        val activity = open("com.norledex.mobi.android.SETTINGS") as FragmentActivity
        assertEquals(activity.getString(R.string.settings_clear_text), activity.findViewById<TextView>(R.id.settings_clear_message).text.toString())
        app.getSharedPreferences("Prefs", Application.MODE_PRIVATE).edit().putString("stored", "value").commit()
        fun tapInDialog(button: Int) {
            activity.findViewById<View>(R.id.clear_data_button).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val dialog = activity.supportFragmentManager.findFragmentByTag("clear") as DialogFragment
            dialog.requireDialog().findViewById<View>(button).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        tapInDialog(R.id.negative)
        assertTrue(app.getSharedPreferences("Prefs", Application.MODE_PRIVATE).contains("stored"))
        tapInDialog(R.id.positive)
        assertFalse(app.getSharedPreferences("Prefs", Application.MODE_PRIVATE).contains("stored"))
        assertTrue(activity.isFinishing)
        assertEquals(WelcomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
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

    /** The drawer (opened by a finger on the bar's menu button) shows its header's buttons and its sign-out bar by their words; a finger on its settings button opens the user settings. */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    fun drawerHeaderSettingsButtonOpensTheUserSettings() {
        BANKING.getSessionInfo().setSessionToken("session-1")
        BANKING.getSessionInfo().setUser(User().apply { customerInfo = UserProfile(); segment = Segments.PERSONAL_BANKING })
        val activity = open("com.norledex.mobi.android.SETTINGS")
        val bar = activity.findViewById<androidx.appcompat.widget.Toolbar>(R.id.actionbar)
        assertTrue((0 until bar.childCount).map { bar.getChildAt(it) }.single { it.contentDescription == activity.getString(R.string.drawer_open) }.fingerTap())
        // The drawer slides in as frames are drawn.
        val frame = android.graphics.Canvas(android.graphics.Bitmap.createBitmap(360, 720, android.graphics.Bitmap.Config.ARGB_8888))
        repeat(60) { activity.window.decorView.draw(frame); shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16)) }
        fun shown(words: Int) = textViews(activity.window.decorView).single { it.isShown && it.text.toString() == activity.getString(words) }
        shown(R.string.systemaccess_targeted_offers_products_title)
        shown(R.string.systemaccess_drawer_signout)
        assertTrue(shown(R.string.systemaccess_settings_drawer).fingerTap())
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertEquals(UserSettingsActivity::class.java.name, app.packageManager.resolveActivity(shadowOf(activity).nextStartedActivity, 0)!!.activityInfo.name)
    }

    /** The app settings' title (the app's name) shows inside the red bar, whole, in a colour that reads on the bar; so does the insights settings' beside the bar's search buttons. */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun appSettingsTitleShowsInsideTheBar() {
        BANKING.getSessionInfo().setSessionToken("session-1")
        BANKING.getSessionInfo().setUser(User().apply { customerInfo = UserProfile(); segment = Segments.PERSONAL_BANKING })
        fun rect(v: View) = IntArray(2).also { v.getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }
        for (activity in listOf("com.norledex.mobi.android.SETTINGS.MX_REGISTRATION", "com.norledex.mobi.android.SETTINGS").map(::open)) {
            val title = textViews(activity.window.decorView).single { it.isShown && it.text.toString() == activity.getString(R.string.app_name) }
            assertTrue(title.lineCount == 1 && title.layout.getEllipsisCount(0) == 0 && rect(activity.findViewById(R.id.actionbar)).contains(rect(title)))
            val bar = (activity.findViewById<View>(R.id.appBarLayout).background as com.google.android.material.shape.MaterialShapeDrawable).fillColor!!.defaultColor
            assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(title.currentTextColor, bar) >= 3.0)
        }
    }

    private fun textViews(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Back on user settings opened on their own (the task's root, as from a deep link) goes to my accounts instead of closing the app. */
    @Test
    fun backOnUserSettingsOpenedOnTheirOwnGoesToMyAccounts() {
        BANKING.getSessionInfo().setSessionToken("session-1")
        BANKING.getSessionInfo().setUser(User().apply { customerInfo = UserProfile(); segment = Segments.PERSONAL_BANKING })
        val activity = open("com.norledex.mobi.android.SETTINGS_USER") as FragmentActivity
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(LandingActivity::class.java.name, app.packageManager.resolveActivity(shadowOf(activity).nextStartedActivity, 0)!!.activityInfo.name)
        assertFalse(activity.isFinishing)
    }

    /** A nickname typed by finger into the field labelled nickname is saved by the Save button to the card profile's store and the session, which closes with OK. */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    fun nicknameTypedInItsLabelledFieldIsSavedBySave() {
        val profile = CardProfile().apply { generateId() }
        BANKING.getSessionInfo().setCardProfile(profile)
        val activity = open("com.norledex.mobi.android.NICKNAME")
        try {
            val field = activity.findViewById<SimpleComponentView>(R.id.component_nickname)
            val label = field.findViewById<TextView>(R.id.title)
            assertEquals(activity.getString(R.string.nickname_title), label.text.toString())
            val at = IntArray(2).also { label.getLocationInWindow(it) }[1]
            assertTrue("the label sits below its field", at + label.height <= IntArray(2).also { field.contentView.getLocationInWindow(it) }[1])
            assertTrue(field.contentView.fingerTap())
            assertTrue(field.contentView.onCheckIsTextEditor() && field.contentView.hasFocus())
            field.contentView.text = "Travel card"
            val save = activity.findViewById<TextView>(R.id.positive)
            assertEquals(activity.getString(R.string.save), save.text.toString())
            assertTrue(save.fingerTap())
            assertEquals("Travel card", CardProfilesManager.getInstance().get(profile.id)!!.nickname)
            assertEquals("Travel card", BANKING.getSessionInfo().cardProfile.nickname)
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
            assertTrue(activity.isFinishing)
        } finally {
            CardProfilesManager.getInstance().remove(profile.id, true)
        }
    }

    /** Opens the insights settings of a signed-in user and taps their switch; returns the screen once it asks to confirm. */
    private fun tapInsightsSwitch(optedIn: Boolean, dialogTag: String): Pair<WelviLiaSettingsActivity, DialogFragment> {
        BANKING.getSessionInfo().setSessionToken("session-1")
        BANKING.getSessionInfo().setUser(User().apply { customerInfo = UserProfile(); segment = Segments.PERSONAL_BANKING })
        val intent = Intent("com.norledex.mobi.android.SETTINGS.MX_REGISTRATION").putExtra("KEY_MICRO_MOBILE_INSIGHTS_OPT_IN_STATUS", optedIn)
        val activity = Robolectric.buildActivity(WelviLiaSettingsActivity::class.java, intent).setup().also { opened += it }.get()
        val switch = activity.findViewById<SwitchCompat>(R.id.welvi_lia_enrollment_status_switch)
        for (i in 0 until 100) { shadowOf(Looper.getMainLooper()).idle(); if (switch.text.isNotEmpty()) break; Thread.sleep(20) }
        assertEquals(optedIn, switch.isChecked)
        switch.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        shadowOf(Looper.getMainLooper()).idle()
        return activity to activity.supportFragmentManager.findFragmentByTag(dialogTag) as DialogFragment
    }

    /** Insights switched off on their settings ask first; confirmed, the insights registration is deleted on the server and the switch stays off. */
    @Test
    fun insightsSwitchedOffDeleteTheirRegistration() {
        val (activity, dialog) = tapInsightsSwitch(true, "TAG_MICRO_MOBILE_INSIGHTS_OPT_OUT_VERIFICATION")
        dialog.requireDialog().findViewById<View>(R.id.positive).performClick()
        var deleted: RecordedRequest? = null
        for (i in 0 until 100) { shadowOf(Looper.getMainLooper()).idle(); deleted = server.takeRequest(20, TimeUnit.MILLISECONDS)?.takeIf { it.method == "DELETE" }; if (deleted != null) break }
        assertNotNull("no opt-out request", deleted)
        assertTrue(deleted!!.path, deleted.path!!.substringBefore('?').endsWith("/externalSiteRegistration") && "siteId=MMI" in deleted.path!!)
        assertFalse(activity.findViewById<SwitchCompat>(R.id.welvi_lia_enrollment_status_switch).isChecked)
    }

    /** Insights switched on and confirmed (no planner feature, so no registration request) turn the switch on and open the insights. */
    @Test
    fun insightsSwitchedOnOpenTheInsights() {
        val (activity, dialog) = tapInsightsSwitch(false, "TAG_MICRO_MOBILE_INSIGHTS_OPT_IN_VERIFICATION")
        dialog.requireDialog().findViewById<View>(R.id.positive).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.findViewById<SwitchCompat>(R.id.welvi_lia_enrollment_status_switch).isChecked)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(app.packageManager.resolveActivity(Intent("com.norledex.mobi.android.MICRO_MOBILE_INSIGHTS").setPackage(app.packageName), 0)!!.activityInfo.name, started?.component?.className)
    }

    /** With the planner feature on, insights switched on and confirmed send the registration, and on its success open the planner. */
    @Test
    fun insightsSwitchedOnWithThePlannerRegisterAndOpenThePlanner() {
        RolloutServices.Feature.IGNITE.actionabled = true
        BANKING.getSessionInfo().setRolloutServices(RolloutServices().apply { setFeaturesToShow(listOf(RolloutServices.Feature.IGNITE)) })
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.method == "POST" && "/externalSiteRegistration" in request.path!!) MockResponse().setBody("{}")
                else MockResponse().setResponseCode(404)
        }
        val (activity, dialog) = tapInsightsSwitch(false, "TAG_MICRO_MOBILE_INSIGHTS_OPT_IN_VERIFICATION")
        dialog.requireDialog().findViewById<View>(R.id.positive).performClick()
        var started: Intent? = null
        for (i in 0 until 200) { shadowOf(Looper.getMainLooper()).idle(); started = shadowOf(activity).nextStartedActivity; if (started != null) break; Thread.sleep(20) }
        val posted = generateSequence { server.takeRequest(0, TimeUnit.SECONDS) }.firstOrNull { it.method == "POST" }?.body?.readUtf8()
        assertTrue(posted.toString(), "MMI" in posted.orEmpty())
        assertEquals(app.packageManager.resolveActivity(Intent("com.norledex.mobi.android.IGNITE").setPackage(app.packageName), 0)!!.activityInfo.name, started?.component?.className)
        assertTrue(WelviLiaExternalSiteRegistrationManager.cache.isRegistered)
    }

    /** Each row of the user settings shows its title (the profile row the client's name) and, under a finger, opens the screen it names, one the manifest holds (a web row with its page). */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    fun userSettingsRowsOpenTheirScreens() {
        BANKING.getSessionInfo().setSessionToken("session-1")
        BANKING.getSessionInfo().setUser(User().apply { customerInfo = UserProfile().apply { firstName = "Ada"; lastName = "Lovelace" }; segment = Segments.PERSONAL_BANKING })
        RolloutServices.Feature.OPEN_BANKING.actionabled = true
        RolloutServices.Feature.MMC_MENU.actionabled = true
        BANKING.getSessionInfo().setRolloutServices(RolloutServices().apply { setFeaturesToShow(listOf(RolloutServices.Feature.OPEN_BANKING, RolloutServices.Feature.MMC_MENU)) })
        val activity = open("com.norledex.mobi.android.SETTINGS_USER")
        val profileRow = activity.findViewById<View>(R.id.profile_component)
        assertEquals("Ada Lovelace", profileRow.findViewById<TextView>(R.id.simple_content).text.toString())
        assertEquals(activity.getString(R.string.systemaccess_myprofile_drawer), profileRow.findViewById<TextView>(R.id.subtitle).text.toString())
        mapOf(
            R.id.profile_component to ProfileActivity::class.java.name,
            R.id.review_kyc to WebActivity::class.java.name + ":KnowYourCustomer",
            R.id.component_security_hub to SecurityHubActivity::class.java.name,
            R.id.component_marketing_preferences to WebActivity::class.java.name + ":MarketingPreferences",
            R.id.component_digital_privacy_preferences to DigitalPreferencesActivity::class.java.name,
            R.id.open_banking to OpenBankingActivity::class.java.name,
            R.id.manage_my_card to ManageMyCardMenuActivity::class.java.name,
            R.id.component_autodeposit_settings to RallarenAutodepositSettingsActivity::class.java.name,
            R.id.component_google_push_pay to GooglePushPayLandingActivity::class.java.name,
            R.id.manage_alerts to ManageAlertSubscriptionsActivity::class.java.name,
        ).forEach { (row, screen) ->
            // The user reads the row's title, scrolls it into view and taps it.
            val view = activity.findViewById<View>(row)
            if (view is SimpleComponentView) assertTrue(view.findViewById<TextView>(R.id.title).text.isNotBlank())
            view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
            assertTrue(view.fingerTap())
            val started = shadowOf(activity).nextStartedActivity
            val page = started?.getSerializableExtra("ARG_LAUNCH")?.let { ":" + it.javaClass.simpleName }.orEmpty()
            assertEquals(screen, app.packageManager.resolveActivity(started, 0)!!.activityInfo.name + page)
        }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.open_banking).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.manage_my_card).visibility)
    }

    /** The open banking and manage my card rows are hidden when the client's rollout shows neither feature. */
    @Test
    fun userSettingsHideOpenBankingAndManageMyCardOutsideTheirRollout() {
        BANKING.getSessionInfo().setSessionToken("session-1")
        BANKING.getSessionInfo().setUser(User().apply { customerInfo = UserProfile(); segment = Segments.PERSONAL_BANKING })
        BANKING.getSessionInfo().setRolloutServices(RolloutServices().apply { setFeaturesToShow(emptyList()) })
        val activity = open("com.norledex.mobi.android.SETTINGS_USER")
        assertEquals(View.GONE, activity.findViewById<View>(R.id.open_banking).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.manage_my_card).visibility)
    }
}
