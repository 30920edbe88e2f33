package com.norledex.android.mobi.openaccount.activity

import android.Manifest
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.norledex.android.mobi.banking.main.fragments.ChequeCaptureCameraFragment
import com.norledex.android.mobi.openaccount.R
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
}
