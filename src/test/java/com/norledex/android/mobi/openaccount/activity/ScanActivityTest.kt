package com.norledex.android.mobi.openaccount.activity

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.pm.PackageManager
import android.view.View
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.norledex.android.mobi.openaccount.R
import common.mobile.cart.ui.dialog.fragment.ScanHelpDialogFragment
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

/**
 * The licence scanner of the open-account form, opened as BaseDynamicFormActivity.startScan opens it the first time
 * (the help texts, help shown once): with the camera permitted it shows the scanner and the help with those texts.
 */
@RunWith(RobolectricTestRunner::class)
class ScanActivityTest {

    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun stop() {
        opened.forEach { it.close() }
        stopKoin()
    }

    @Test
    fun firstScanShowsTheScannerAndItsHelp() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val intent = Intent(app, ScanActivity::class.java).putExtra("ScanActivity_ShowInfoPopup", true)
            .putExtra("titleKey", "Scan your licence").putExtra("textKey", "Hold the back of the licence in the frame")

        val activity = Robolectric.buildActivity(ScanActivity::class.java, intent).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()

        @Suppress("DEPRECATION")
        assertNotNull(activity.fragmentManager.findFragmentById(R.id.container))
        val help = activity.supportFragmentManager.findFragmentByTag("Help") as ScanHelpDialogFragment
        assertEquals("Scan your licence", help.title)
        assertEquals("Hold the back of the licence in the frame", help.text)
    }

    /** With no camera open the flash button hides, and cancel ends the scan with no result. */
    @Test
    fun noCameraHidesTheFlashAndCancelEndsTheScan() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val controller = Robolectric.buildActivity(ScanActivity::class.java, Intent(app, ScanActivity::class.java)).setup().also { opened += it }
        controller.windowFocusChanged(true)
        val activity = controller.get()
        assertEquals(View.INVISIBLE, activity.flashButton.visibility)

        activity.findViewById<View>(R.id.iv_cancel).performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }

    /** A refused camera ends the scan. */
    @Test
    fun refusedCameraEndsTheScan() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA)
        val activity = Robolectric.buildActivity(ScanActivity::class.java, Intent(app, ScanActivity::class.java)).setup().also { opened += it }.get()
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())

        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertTrue(activity.isFinishing)
    }

    /** The camera asked for at the first scan: its prompt pauses the screen, and once it is granted the scanner shows. */
    @Test
    fun cameraGrantedAtTheFirstScanShowsTheScanner() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA)
        val controller = Robolectric.buildActivity(ScanActivity::class.java, Intent(app, ScanActivity::class.java)).setup().also { opened += it }
        val activity = controller.get()
        val asked = shadowOf(activity).lastRequestedPermission

        controller.pause()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        controller.resume()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(activity.isFinishing)
        @Suppress("DEPRECATION")
        assertNotNull(activity.fragmentManager.findFragmentById(R.id.container))
    }
}
