/*
 * A Robolectric test of the cheque capture screen opened from the deposit landing. It points every
 * base URL override at an idle MockWebServer, grants camera permission, opens the landing through
 * the deposit launcher and starts a front capture. It then checks the intent the landing fires and
 * builds the capture activity from that same intent. A capture tap with no frame leaves the screen
 * open, and cancelling finishes it with RESULT_CANCELED. That cancelled result is then handed back
 * to the landing, which must still hold no front image.
 */
package com.norledex.talvolor.ui

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.norledex.android.mobi.banking.deprecated.ChequeImage
import com.norledex.android.mobi.banking.modules.sidepanel.SidePanelDrawerController
import com.norledex.framework.services.tasks.PendingRequests
import com.norledex.talvolor.R
import com.norledex.talvolor.ui.fragment.TalvoLorLandingFragment
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Cheque capture: the deposit's front-of-cheque step opens the capture screen; with no frame captured it stays on the camera until cancelled, and the deposit keeps no image. */
@RunWith(RobolectricTestRunner::class)
class TalvoLorChequeCaptureActivityTest {

    /**
     * Both the landing and capture controllers go here so that stop() closes them.
     */
    private val opened = mutableListOf<ActivityController<*>>()

    /**
     * Nothing is queued on the server. The test needs only its URL for the overrides.
     */
    private val server = MockWebServer().apply { start() }

    @After
    fun stop() {
        opened.forEach { it.close() }
        PendingRequests.get().flush()
        server.shutdown()
        stopKoin()
    }

    @Test
    fun captureWithoutAFrameStaysOpenAndACancelLeavesTheDepositWithoutAnImage() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val url = server.url("/").toString()
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", url).putString("aemBaseUrl", url).putString("mobileWebBaseUrl", url)
            .putString("onlineBankingBaseUrl", url).putString("placeablesBaseUrl", url).commit()
        // Granting camera permission before the landing exists lets startChequeCapture launch the
        // capture activity directly.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val deposit = Intent("com.norledex.mobi.android.E_DEPOSIT")
        SidePanelDrawerController().resolveLauncher(app, deposit)
        val landingActivity = Robolectric.buildActivity(TalvoLorActivity::class.java, deposit).setup().also { opened += it }.get()
        val host = landingActivity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        val landing = host.childFragmentManager.primaryNavigationFragment as TalvoLorLandingFragment

        // Calls the landing's capture entry point directly for the front side, without tapping a
        // button.
        landing.startChequeCapture(ChequeImage.ChequeImageType.FRONT)
        shadowOf(Looper.getMainLooper()).idle()
        // Robolectric records the capture activity started for a result instead of launching it.
        val intent = shadowOf(landingActivity).nextStartedActivityForResult.intent
        assertEquals(TalvoLorChequeCaptureActivity::class.java.name, intent.component?.className)
        // The front side's job settings are a JSON string that names the front-of-cheque document
        // type.
        assertEquals("""{"MiSnapDocumentType":"CheckFront"}""", intent.getStringExtra("misnap.lanlazo.com.JobSettings"))

        // The capture activity is built from the landing's own intent, so it sees the same job
        // settings.
        val capture = Robolectric.buildActivity(TalvoLorChequeCaptureActivity::class.java, intent).setup().also { opened += it }.get()
        assertNotNull(capture.findViewById<View>(R.id.misnapWorkflowFragmentContainer))
        // With no frame captured, the capture button must not finish the activity.
        capture.onCaptureButtonClicked()
        assertFalse(capture.isFinishing)

        // Cancelling finishes the activity and sets RESULT_CANCELED.
        capture.onCancelButtonClicked()
        assertTrue(capture.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(capture).resultCode)
        // The cancelled result comes back with null data, and the landing's front bytes must stay
        // null.
        shadowOf(landingActivity).receiveResult(intent, Activity.RESULT_CANCELED, null)
        assertNull(landing.viewModel.frontChequeBytes)
    }
}
