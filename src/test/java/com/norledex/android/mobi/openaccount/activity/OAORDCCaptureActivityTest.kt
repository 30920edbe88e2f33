package com.norledex.android.mobi.openaccount.activity

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.pm.PackageManager
import java.time.Duration
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.norledex.android.mobi.banking.main.fragments.ChequeCaptureCameraFragment
import com.norledex.android.mobi.openaccount.R
import com.norledex.android.mobi.selrora.models.OpenAccountDataStore
import com.norledex.android.mobi.selrora.types.OAChequeImage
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

/**
 * The cheque photo screen of the open-account form, opened as DynamicFormActivity.launchChequeCapture opens it
 * (review mode off, the cheque side): with the camera permitted it shows the camera for that side under its header.
 */
@RunWith(RobolectricTestRunner::class)
class OAORDCCaptureActivityTest {

    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun stop() {
        opened.forEach { it.close() }
        OpenAccountDataStore.getInstance().sessionData.setManualCaptureMode(false)
        stopKoin()
    }

    @Test
    fun backOfChequeOpensTheCamera() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val intent = Intent(app, OAORDCCaptureActivity::class.java)
            .putExtra("INTENT_EXTRA_REVIEW_MODE", false)
            .putExtra("INTENT_EXTRA_CHEQUE_IMAGE_TYPE", OAChequeImage.ChequeImageType.BACK)

        val activity = Robolectric.buildActivity(OAORDCCaptureActivity::class.java, intent).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(app.getString(R.string.fulfillment_cheque_back), activity.headerText.text.toString())
        assertEquals(View.VISIBLE, activity.captureToolbar.visibility)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.oa_rdc_capture_container) is ChequeCaptureCameraFragment)
    }

    /** A camera that finds no cheque within a minute turns to manual capture; cancel then ends with no picture. */
    @Test
    fun noChequeFoundTurnsToManualCaptureAndCancelEnds() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val intent = Intent(app, OAORDCCaptureActivity::class.java).putExtra("INTENT_EXTRA_CHEQUE_IMAGE_TYPE", OAChequeImage.ChequeImageType.FRONT)
        val activity = Robolectric.buildActivity(OAORDCCaptureActivity::class.java, intent).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))

        assertTrue(activity.manualModeSwitch.isChecked)
        assertEquals(app.getString(R.string.openaccount_talvolor_switch_to_automatic_mode), activity.manualModeSwitch.text.toString())
        activity.cancelButton.performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }

    /** A refused camera ends the capture with its refusal result. */
    @Test
    fun refusedCameraReturnsTheRefusal() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA)
        val intent = Intent(app, OAORDCCaptureActivity::class.java).putExtra("INTENT_EXTRA_CHEQUE_IMAGE_TYPE", OAChequeImage.ChequeImageType.BACK)
        val activity = Robolectric.buildActivity(OAORDCCaptureActivity::class.java, intent).setup().also { opened += it }.get()
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(40, asked.requestCode)

        activity.onRequestPermissionsResult(40, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertTrue(activity.isFinishing)
        assertEquals(44, shadowOf(activity).resultCode)
    }

    /** Leaving the camera, as the home button does, and coming back shows the camera again. */
    @Test
    fun comingBackToTheCameraShowsItAgain() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val intent = Intent(app, OAORDCCaptureActivity::class.java).putExtra("INTENT_EXTRA_CHEQUE_IMAGE_TYPE", OAChequeImage.ChequeImageType.FRONT)
        val controller = Robolectric.buildActivity(OAORDCCaptureActivity::class.java, intent).setup().also { opened += it }
        shadowOf(Looper.getMainLooper()).idle()

        controller.pause().stop()
        shadowOf(Looper.getMainLooper()).idle()
        controller.restart().resume()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(controller.get().supportFragmentManager.findFragmentById(R.id.oa_rdc_capture_container) is ChequeCaptureCameraFragment)
    }
}
