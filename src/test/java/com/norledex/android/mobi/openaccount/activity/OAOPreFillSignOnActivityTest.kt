package com.norledex.android.mobi.openaccount.activity

import android.app.Application
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.norledex.android.mobi.banking.DeepLinkHelper
import com.norledex.android.mobi.openaccount.fragment.OAOPreFillDialogFragment
import com.norledex.framework.services.tasks.PendingRequests
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The pre-fill sign-on link of the open-account pages opens the sign-on screen with its pre-fill sign-on form. */
@RunWith(RobolectricTestRunner::class)
class OAOPreFillSignOnActivityTest {

    private val opened = mutableListOf<ActivityController<*>>()

    private val server = MockWebServer().apply { start() }

    @After
    fun stop() {
        opened.forEach { it.close() }
        PendingRequests.get().flush()
        server.shutdown()
        stopKoin()
    }

    @Test
    fun preFillLinkShowsTheSignOnForm() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", server.url("/").toString()).commit()
        val intent = DeepLinkHelper().prepare(Uri.parse("cibcbanking://oaoPreFillSignon?appId=1312&successUrl=%2Fdone&backUrl=%2Fback"))
        assertEquals("com.norledex.mobi.android.OAO_PRE_FILL_SIGN_ON", intent.action)
        val screen = app.packageManager.resolveActivity(intent, 0)!!.activityInfo
        assertEquals(OAOPreFillSignOnActivity::class.java.name, screen.name)

        val activity = Robolectric.buildActivity(OAOPreFillSignOnActivity::class.java, intent.setClassName(app, screen.name)).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = activity.supportFragmentManager.findFragmentByTag("OAOPreFillDialogFragment") as OAOPreFillDialogFragment
        assertNotNull(dialog.loginFragment.passwordView)
        assertEquals(View.VISIBLE, dialog.loginFragment.requireView().visibility)
    }
}
