/*
 * Follows a fraud-alert push from the notification to the screen. launchFrmPushNotification posts
 * a notification, and the test builds TransparentDialogActivity from the intent saved in its
 * content PendingIntent, as a tap would. Compose content is read through semantics nodes that
 * nodes collects by walking the view tree down to each Compose root. The signed-on case invokes
 * the review button's click action and builds the web activity from the intent that was started.
 * The signed-out case checks the redirect to sign-on. Every controller built goes into opened, so
 * stop can close them all before clearing the token and stopping Koin.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.frmpush.ui.views

import android.app.Application
import android.app.NotificationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.modules.ember.EmberWebKitActivity
import com.norledex.android.mobi.banking.modules.sidepanel.SidePanelDrawerController
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.app.R
import com.norledex.app.modules.systemaccess.pushnotifications.frmpush.launchFrmPushNotification
import com.norledex.app.modules.systemaccess.pushnotifications.frmpush.models.FRMPushData
import com.norledex.ebanking.models.User
import com.norledex.ebanking.models.UserProfile
import com.norledex.ebanking.types.Segments
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** A fraud alert push, tapped by a signed-on user: the alert dialog shows, and its review button opens the fraud case review page. */
@RunWith(RobolectricTestRunner::class)
class TransparentDialogActivityTest {

    /**
     * Holds every activity a test builds, the review page included, so all of them are closed
     * after the test.
     */
    private val opened = mutableListOf<ActivityController<*>>()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun stop() {
        opened.forEach { it.close() }
        BANKING.getSessionInfo().setSessionToken("")
        stopKoin()
    }

    /**
     * A ViewRootForTest is a Compose root. getAllSemanticsNodes(true) returns its merged nodes, so
     * a button's text and its click action sit on one node. Other groups are searched child by
     * child, and plain views add nothing.
     */
    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(true)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Joins all Text values of a node with the default separator. A node without text gives an
     * empty string.
     */
    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text }

    @Test
    fun alertShowsAndReviewOpensTheFraudCasePage() {
        BANKING.getSessionInfo().setSessionToken("session-1")
        // The segment is set because the review page's URL carries it, and that URL is checked
        // below for segment=pb.
        BANKING.getSessionInfo().setUser(User().apply { customerInfo = UserProfile(); segment = Segments.PERSONAL_BANKING })
        launchFrmPushNotification(app, FRMPushData("u-1", "frm", "Fraud alert", "Did you make this purchase?"))
        // single() also checks that exactly one notification was posted.
        val tapped = shadowOf(shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single().contentIntent).savedIntent

        val activity = Robolectric.buildActivity(TransparentDialogActivity::class.java, tapped).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        val shown = nodes(ShadowDialog.getLatestDialog().window!!.decorView)
        // first throws if no node carries the title, so this line fails unless the dialog's title
        // is shown.
        assertEquals(app.getString(R.string.frm_dialog_title), shown.first { it.text() == app.getString(R.string.frm_dialog_title) }.text())

        // Semantics actions run the click handler without a touch. The second !! fails if the
        // button has no OnClick action.
        shown.first { it.text() == app.getString(R.string.review) }.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        val review = shadowOf(activity).nextStartedActivityForResult
        assertEquals(100020, review.requestCode)
        // The web activity is built from the started intent, as the system would launch it.
        val page = Robolectric.buildActivity(EmberWebKitActivity::class.java, review.intent).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.frm_fraud_masthead), page.title.toString())
        // The URL must end with the native channel and the personal-banking segment set above.
        assertTrue(page.webViewFragment.url, page.webViewFragment.url.endsWith("&channel=native&segment=pb"))
    }

    /** Tapped while signed out, the alert sends the user to sign-on, marked as coming from the fraud alert, and closes. */
    @Test
    fun signedOutAlertGoesToSignOn() {
        // No session token is set here, so the push is handled as if the user were signed out.
        launchFrmPushNotification(app, FRMPushData("u-1", "frm", "Fraud alert", "Did you make this purchase?"))
        val tapped = shadowOf(shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single().contentIntent).savedIntent

        val activity = Robolectric.buildActivity(TransparentDialogActivity::class.java, tapped).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        val signOn = shadowOf(activity).nextStartedActivity
        assertEquals(SidePanelDrawerController().getLaunchIntent(SidePanelDrawerType.SIGN_ON).action, signOn.action)
        assertTrue(signOn.getBooleanExtra("KEY_IS_FROM_FRAUD_CASE_REVIEW_PUSH_NOTIFICATION", false))
        // After sending the user to sign-on, the dialog activity must already be finishing.
        assertTrue(activity.isFinishing)
    }
}
