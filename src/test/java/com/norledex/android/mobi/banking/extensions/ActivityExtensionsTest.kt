/*
 * Calls navigateLauncherAction on a bare Activity and reads back the intent it starts from the
 * Robolectric shadow. The action resolves to a screen class, and extras and a request code travel
 * with it. clearTop adds FLAG_ACTIVITY_CLEAR_TOP without FLAG_ACTIVITY_CLEAR_TASK, and an action
 * with no screen starts nothing.
 */
package com.norledex.android.mobi.banking.extensions

import android.app.Activity
import android.content.Intent
import androidx.core.os.bundleOf
import com.norledex.app.modules.welvilia.activity.WelviLiaSettingsActivity
import com.norledex.app.home.LandingActivity
import com.norledex.transferfunds.TransferFundsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A screen opening another by its launcher action (as upcoming transactions opens a transfer, alerts the MX registration). */
@RunWith(RobolectricTestRunner::class)
class ActivityExtensionsTest {

    /**
     * The activity is only created, not resumed, which is enough for it to start intents that the
     * shadow records.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).create().get()

    @After
    fun stop() = stopKoin()

    @Test
    fun actionStartsItsScreenForResultWithItsExtras() {
        // A request code of 7 makes this a start for result, recorded with that code.
        activity.navigateLauncherAction("com.norledex.mobi.android.TRANSFER_FUNDS", bundleOf("EXTRA_FROM_UPCOMING_TRANSACTIONS" to true), 7)
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(TransferFundsActivity::class.java.name, started.intent.component?.className)
        assertEquals(7, started.requestCode)
        assertTrue(started.intent.getBooleanExtra("EXTRA_FROM_UPCOMING_TRANSACTIONS", false))
    }

    /** Link account's way back to the accounts screen reuses the one already open. */
    @Test
    fun clearTopIsAddedOnlyWhenAsked() {
        activity.navigateLauncherAction("com.norledex.mobi.android.MY_ACCOUNTS", clearTop = true)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(LandingActivity::class.java.name, started.component?.className)
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, started.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Only clear-top is set; the task itself is not cleared.
        assertEquals(0, started.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }

    /** The alert settings' MX registration row (ManageAlertsActionLambda) opens its screen. */
    @Test
    fun mxRegistrationOpensItsScreen() {
        activity.navigateLauncherAction("com.norledex.mobi.android.SETTINGS.MX_REGISTRATION")
        assertEquals(WelviLiaSettingsActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }

    @Test
    fun unresolvedActionStartsNothing() {
        // No screen answers this action, so the call returns without starting anything or
        // throwing.
        activity.navigateLauncherAction("com.norledex.mobi.android.NO_SUCH_SCREEN")
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
