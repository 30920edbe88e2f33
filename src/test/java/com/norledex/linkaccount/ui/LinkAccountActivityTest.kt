package com.norledex.linkaccount.ui

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.framework.services.tasks.PendingRequests
import okhttp3.mockwebserver.MockWebServer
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

/** Link account: the launcher action opens the verification screen, which shows the loading shield while the accounts load. */
@RunWith(RobolectricTestRunner::class)
class LinkAccountActivityTest {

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
        server.shutdown()
        stopKoin()
    }

    private fun descriptions(view: View): List<String> = when (view) {
        is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(true)
            .flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        is ViewGroup -> (0 until view.childCount).flatMap { descriptions(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun loadingAccountsShowsTheLoadingShield() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().also { opened += it }.get()
        caller.navigateLauncherAction("com.norledex.mobi.android.LINK_ACCOUNT")
        val intent = shadowOf(caller).nextStartedActivity
        assertEquals(LinkAccountActivity::class.java.name, intent.component!!.className)

        val activity = Robolectric.buildActivity(LinkAccountActivity::class.java, intent).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()

        val shown = descriptions(activity.window.decorView)
        assertTrue(shown.toString(), app.getString(com.norledex.composeui.R.string.loading) in shown)
    }
}
