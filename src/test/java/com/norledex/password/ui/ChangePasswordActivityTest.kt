package com.norledex.password.ui

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.norledex.android.mobi.banking.modules.sidepanel.SidePanelDrawerController
import com.norledex.password.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import org.robolectric.android.controller.ActivityController

/** The Change Password screen, opened by its launcher action, shows the current and new password form. */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordActivityTest {

    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun stop() {
        opened.forEach { it.close() }
        stopKoin()
    }

    @Test
    fun changePasswordActionShowsThePasswordForm() {
        val intent = Intent("com.norledex.mobi.android.CHANGE_PASSWORD")
        SidePanelDrawerController().resolveLauncher(ApplicationProvider.getApplicationContext(), intent)
        assertEquals(ChangePasswordActivity::class.java.name, intent.component?.className)

        val activity = Robolectric.buildActivity(ChangePasswordActivity::class.java, intent).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()

        assertNotNull(activity.findViewById<View>(R.id.currentPassword))
        assertNotNull(activity.findViewById<View>(R.id.newPassword))
    }
}
